/*
 * Robolectric tests for the main screen: its banner, a rating prompt, the privacy dialog, and the
 * sun and moon screens opened from its buttons.
 */
package com.cynelio.astro.sunandmoondetails;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.location.*;
import android.widget.TextView;
import com.cynelio.astro.sunrisesunsetmoonphases.R;
import java.util.TimeZone;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity main = setupActivity(MainActivity.class);

	/**
	 * Clicks a button and checks that the started intent targets the screen, then builds that
	 * screen itself, because the intent is only recorded, and returns its text.
	 */
	String open(int choice, Class<? extends Activity> screen) {
		main.findViewById(choice).performClick();
		assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		return ((TextView) shadowOf(setupActivity(screen)).getContentView()).getText().toString();
	}

	@Test
	public void start() {
		assertTrue(main.findViewById(R.id.banner).isShown());
	}

	@Test
	public void ratingPrompt() {
		// Two destroys show no dialog yet; the next launch must show one whose first item opens
		// the store page.
		main.onDestroy();
		main.onDestroy();
		assertNull(getLatestAlertDialog());
		main = setupActivity(MainActivity.class);
		shadowOf(getLatestAlertDialog()).clickOnItem(0);
		assertEquals("market://details?id=com.cynelio.astro.sunandmoondetails", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void privacy() {
		shadowOf(main).clickMenuItem(R.id.action_settings);
		assertEquals(main.getString(R.string.privacy), shadowOf(getLatestAlertDialog()).getMessage());
	}

	@Test
	public void back() throws Exception {
		// Passes only if MainActivity declares onBackPressed itself; otherwise getDeclaredMethod
		// throws and the test fails.
		assertNotNull(MainActivity.class.getDeclaredMethod("onBackPressed"));
	}

	@Test
	public void sun() {
		assertEquals("Location unknown", open(R.id.sun, Sun.class));
		// Longitude 45° is three hours east, matching GMT+3, so solar noon falls near 12:00 and,
		// at latitude 0, sunrise and sunset land near 06 and 18.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+3"));
		var here = new Location("network");
		here.setLongitude(45);
		shadowOf((LocationManager) main.getSystemService("location")).simulateLocation(here);
		assertTrue(open(R.id.sun, Sun.class).matches("Sunrise 0[56]:\\d\\d\nSunset 1[78]:\\d\\d"));
	}

	@Test
	public void moon() {
		assertTrue(open(R.id.moon, Moon.class).matches("[A-Z][a-z]+ [A-Z][a-z]+\n[\\d.]+ days"));
	}
}
