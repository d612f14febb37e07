// Stand-in for the analytics SDK's config (Maven Central serves no version with these setters): keeps the key and channel.
package com.umeng.analytics;

public class AnalyticsConfig {
	static String appkey = null;
	static String channel = null;

	public static void setAppkey(String key) {
		appkey = key;
	}

	public static void setChannel(String name) {
		channel = name;
	}
}
