/*
 * Stand-in for the StartApp ad SDK (com.startapp.android.publish), an ad service that is not
 * rebuilt here: it lets the app's calls run, shows no ad and calls no network.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
