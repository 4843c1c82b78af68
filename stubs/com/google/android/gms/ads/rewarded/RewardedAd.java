/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
	
	private FullScreenContentCallback callback;
	
	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
		loadCallback.answer(new RewardedAd());
	}
	
	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}
	
	/** Pays an amount of 3, as the offer's layout promises (triple coins). */
	public void show(Activity activity, final OnUserEarnedRewardListener listener) {
		MobileAds.post(() -> {
			if (callback != null) callback.onAdShowedFullScreenContent();
			// Always rewards at once, whereas the SDK rewards only a watched ad.
			listener.onUserEarnedReward(new RewardItem() {
				public int getAmount() { return 3; }
			});
			if (callback != null) callback.onAdDismissedFullScreenContent();
		});
	}
}
