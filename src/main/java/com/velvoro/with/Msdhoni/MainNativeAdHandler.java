/*
 * Native ad listener for the main screen that passes a freshly loaded ad to populateNativeAd.
 */
package com.velvoro.with.Msdhoni;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class MainNativeAdHandler implements NativeAdListener {
    final msdMainActivity activity;

    MainNativeAdHandler(msdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips filling the ad view when nativeAd is null or is a different object from the one
        // that just loaded, such as an earlier request.
        if (activity.nativeAd != null) {
            if (activity.nativeAd != ad) {
                return;
            }
            activity.populateNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
