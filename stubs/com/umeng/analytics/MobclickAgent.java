// Stand-in for the analytics SDK's agent: logs each session resumed or paused under the configured key and channel.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		log("resumed", context);
	}

	public static void onPause(Context context) {
		log("paused", context);
	}

	private static void log(String event, Context context) {
		Log.i(TAG, "session " + event + ": " + context.getClass().getName() + " key=" + AnalyticsConfig.appkey + " channel=" + AnalyticsConfig.channel);
	}
}
