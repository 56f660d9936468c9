/*
 * Interstitial listener for the main screen. Its only action is to show the ad as soon as it
 * reports loaded, and every other callback returns without acting.
 */
package com.velvoro.with.Msdhoni;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class MainInterstitialAdHandler implements InterstitialAdListener {
    final msdMainActivity activity;
    final InterstitialAd interstitialAd;

    MainInterstitialAdHandler(msdMainActivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad only when the held instance exists and reports itself loaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
