/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
	
	private FullScreenContentCallback callback;
	
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.answer(new InterstitialAd());
	}
	
	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}
	
	/** Answers the callback set by the time the answer comes. */
	public void show(Activity activity) {
		MobileAds.post(() -> {
			if (callback != null) {
				// Shows nothing: dismissal follows at once, not on user close.
				callback.onAdShowedFullScreenContent();
				callback.onAdDismissedFullScreenContent();
			}
		});
	}
}
