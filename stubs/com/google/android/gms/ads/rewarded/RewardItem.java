/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
	int getAmount();
}
