/* Stand-in for the Google Mobile Ads SDK, which this project does not rebuild: it shows no ad. See README. */
package com.google.android.gms.ads;

public class AdError {
	
	private final String message;
	
	public AdError(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
