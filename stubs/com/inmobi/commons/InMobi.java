// Stand-in for the InMobi SDK 4 ad service.
package com.inmobi.commons;

import android.content.Context;

public class InMobi {

	/**
	 * Does nothing, unlike the real SDK setup.
	 */
	public static void initialize(Context context, String appId) {
	}
}
