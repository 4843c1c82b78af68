/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	
	public void onAdShowedFullScreenContent() {
	}
	
	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}
	
	public void onAdDismissedFullScreenContent() {
	}
}
