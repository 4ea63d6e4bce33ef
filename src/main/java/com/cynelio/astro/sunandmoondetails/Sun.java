/*
 * Shows today's sunrise and sunset from the last network location using the sunrise equation, or a
 * fallback text when no location is known.
 */
package com.cynelio.astro.sunandmoondetails;

import static java.lang.Math.*;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

public class Sun extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Location unknown");
		Location loc = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation("network");
		if (loc != null) {
			// Sunrise equation; days since 2000-01-01 12:00 UTC
			double lat = toRadians(loc.getLatitude()), lng = loc.getLongitude() / 360;
			// Day count rounded to the nearest solar noon at this longitude, with longitude held
			// as a fraction of a day.
			double j = round(System.currentTimeMillis() / 864e5 - 10957.5 + lng) - lng;
			double m = toRadians(357.5291 + 0.98560028 * j);
			double l = m + toRadians(1.9148 * sin(m) + 0.02 * sin(2 * m) + 282.9372);
			double noon = (j + 10957.5 + 0.0053 * sin(m) - 0.0069 * sin(2 * l)) * 864e5;
			double d = asin(sin(l) * sin(toRadians(23.44)));
			// Half the day length in ms, from the hour angle where the sun's centre is 0.83° below
			// the horizon; at the equator with zero declination that is about 90.8°, near 6 h 3
			// min.
			double w = acos((sin(toRadians(-0.83)) - sin(lat) * sin(d)) / (cos(lat) * cos(d))) * 864e5 / 2 / PI;
			text.setText(String.format("Sunrise %tR\nSunset %tR", (long) (noon - w), (long) (noon + w)));
		}
		setContentView(text);
	}
}
