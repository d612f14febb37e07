// Stand-in for the analytics SDK's agent: logs each session resumed or paused under the configured key and channel.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "session resumed: " + context.getClass().getName() + " key=" + AnalyticsConfig.appkey + " channel=" + AnalyticsConfig.channel);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "session paused: " + context.getClass().getName() + " key=" + AnalyticsConfig.appkey + " channel=" + AnalyticsConfig.channel);
	}
}
