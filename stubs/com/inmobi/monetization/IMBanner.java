// Stand-in for the InMobi SDK 4 ad banner.
package com.inmobi.monetization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMBanner extends View {

	public IMBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAppId(String appId) {
	}

	/**
	 * Loads no ad, unlike the SDK banner.
	 */
	public void loadBanner() {
	}

	public void setRefreshInterval(int seconds) {
	}
}
