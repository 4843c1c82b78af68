/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
	
	public void onAdLoaded(T ad) {
	}
	
	public void onAdFailedToLoad(LoadAdError error) {
	}
	
	/** Answers a load: the ad while filling is on, else "No fill". */
	public void answer(final T ad) {
		final boolean filled = MobileAds.isFilling();
		MobileAds.post(() -> {
			if (filled) {
				onAdLoaded(ad);
			} else {
				onAdFailedToLoad(new LoadAdError("No fill"));
			}
		});
	}
}
