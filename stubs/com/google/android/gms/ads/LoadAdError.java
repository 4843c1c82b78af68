/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
	
	public LoadAdError(String message) {
		super(message);
	}
}
