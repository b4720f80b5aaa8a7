/*
 * Closes the ad-loading spinner that DesignActivity1 shows, on every callback except
 * onInterstitialDisplayed, and shows the interstitial once it has loaded.
 */
package com.brirolin.gridview;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class DialogAdListener implements InterstitialAdListener {
  final DesignActivity1 activity;
  private final ProgressDialog progressDialog;

  DialogAdListener(DesignActivity1 activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    progressDialog.dismiss();
  }

  @Override
  public void onAdLoaded(Ad ad) {
    progressDialog.dismiss();
    // Reads the interstitial from the activity field, which is assigned before loadAd, so it is
    // set by the time this fires.
    activity.interstitialAd.show();

  }

  @Override
  public void onAdClicked(Ad ad) {
    progressDialog.dismiss();
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    progressDialog.dismiss();
  }

@Override
public void onInterstitialDisplayed(Ad ad) {
	
}

@Override
public void onInterstitialDismissed(Ad ad) {
	progressDialog.dismiss();
}
}
