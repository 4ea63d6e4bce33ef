/*
 * Home screen that shows an InMobi banner, opens the Sun or Moon screen when the matching panel is
 * tapped, and shows a privacy message from the settings menu item. An app-open counter kept in
 * default shared preferences drives a rating prompt: onCreate reads it, and onDestroy writes it
 * back one higher unless the destroy is only a configuration change. The alert field holds the
 * last dialog shown so onDestroy can dismiss it.
 */
package com.cynelio.astro.sunandmoondetails;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cynelio.astro.sunrisesunsetmoonphases.R;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMBanner;

public class MainActivity extends Activity {

	private LinearLayout sun,moon;
	private AlertDialog alert;
	/**
	 * Passed to both InMobi.initialize and the banner so they use the same id.
	 */
	private String APP_ID = "YOUR_INMOBI_APP_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		InMobi.initialize(this, APP_ID);
		IMBanner banner = (IMBanner)findViewById(R.id.banner);
	    banner.setAppId(APP_ID);
	    banner.loadBanner();
		banner.setRefreshInterval(60);
		
		sun = (LinearLayout) findViewById(R.id.sun);
		moon = (LinearLayout) findViewById(R.id.moon);
		
		// Ask for a rating on every fifth app open
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// With the counter starting at 3 and rising by one per destroy, the first three opens read
		// 3, 4 and 5, so the prompt first appears on the third open and then every fifth open
		// after it. The savedInstanceState check keeps it from reappearing when the activity is
		// recreated.
		if(GetAppOpenCounter() % 5  == 0 && savedInstanceState == null && !settings.getBoolean("rated", false))
		{
	  	  final AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
	  	  builder2.setTitle("Rate the App");
	  	  String[] options = {"Rate Now","Remind Me Later","Ignore if already Rated"};
	  	  
	  	  builder2.setItems(options, new DialogInterface.OnClickListener() {    
	  	  @Override
	  	  public void onClick(DialogInterface dialog, int which) {
	  		  // which is the index into options; "Remind Me Later" (1) falls to default and only
	  		  // closes the dialog. "Rate Now" does not set the rated flag, so the prompt can still
	  		  // return.
	  		  switch (which) {
				case 0:
	  		  Intent ps= new Intent(Intent.ACTION_VIEW);
	  		  ps.setData(Uri.parse("market://details?id=com.cynelio.astro.sunandmoondetails"));
	  		  startActivity(ps);
	  			  break;
				case 2:
					// Once set, the rated flag stops every later prompt through the condition
					// above.
					settings.edit().putBoolean("rated", true).commit();
					break;
				default:
					break;
				}
	  	     }
	  	  });

	  	  alert = builder2.create();
	  	  alert.show();
		}
		
		sun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sun=new Intent(MainActivity.this, Sun.class);
			      startActivity(sun);	
			}
		});
		
		moon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent moon=new Intent(MainActivity.this, Moon.class);
			      startActivity(moon);	
			}
		}); 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.login_screen, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		if (item.getItemId() == R.id.action_settings) {
			  AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				// The settings menu item only shows this privacy text; it opens no settings
				// screen.
				builder1.setMessage(R.string.privacy);
				alert = builder1.create();
				alert.show();
			  result=true;
		} else {
			result=super.onOptionsItemSelected(item);
		}
		return result;
	}

	public void onBackPressed() {
			finish();
	}
	/**
	 * Stored as a decimal string under "appCount", or 3 when absent. A non-numeric value makes
	 * parseInt throw.
	 */
	public int GetAppOpenCounter(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		String restoredText=settings.getString("appCount", "");
		if (restoredText != null && restoredText != "") {
			return Integer.parseInt(restoredText);		}
		return 3;
	}
	
	public void CommitAppOpenCounter(String no){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString("appCount", no);
		edit.commit();
	}
	
	@Override
	protected void onDestroy() {
	  if (alert != null) alert.dismiss();
	  if (!isChangingConfigurations())
	  CommitAppOpenCounter(GetAppOpenCounter()+1+"");
	  super.onDestroy();
	}
	
	
}
