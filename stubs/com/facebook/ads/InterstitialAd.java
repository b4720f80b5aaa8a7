// Stand-in for the ad network's interstitial: every load answers "no fill" through onError on the
// main looper, and show() shows nothing; the ad network is not rebuilt.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError(InterstitialAd.this, new AdError());
			}
		});
	}

	public void show() {
	}

	public void destroy() {
	}
}
