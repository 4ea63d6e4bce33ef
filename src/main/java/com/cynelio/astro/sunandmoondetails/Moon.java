/*
 * Shows today's moon phase name and age in days, counted from a fixed new moon over the mean
 * synodic month.
 */
package com.cynelio.astro.sunandmoondetails;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Moon extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] phases = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"};
		// Days since the new moon of 2000-01-06 18:14 UTC
		double age = (System.currentTimeMillis() - 947182440000L) / 864e5 % 29.530589;
		TextView text = new TextView(this);
		// Rounds to the nearest eighth of the month: age 14.8 gives 4.01, Full Moon; age 29 gives
		// 7.86, rounded to 8, which wraps to New Moon.
		text.setText(phases[(int) Math.round(age * 8 / 29.530589) % 8] + String.format("\n%.1f days", age));
		setContentView(text);
	}
}
