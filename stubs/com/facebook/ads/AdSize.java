// Stand-in for the ad network's banner sizes; the ad network is not rebuilt.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50);

	/** Height in dp. */
	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
