/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
	
	private static boolean fill = true;
	
	/**
	 * Empty here; the SDK's version initializes the library.
	 */
	public static void initialize(Context context) {
	}
	
	/** Only a test calls this: with fill off every load answers "No fill". */
	public static void setFill(boolean on) {
		fill = on;
	}
	
	static boolean isFilling() {
		return fill;
	}
	
	/** Answers come on the main looper after the call that asked for them has returned. */
	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
