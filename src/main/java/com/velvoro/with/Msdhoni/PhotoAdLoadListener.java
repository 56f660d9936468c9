package com.velvoro.with.Msdhoni;

class PhotoAdLoadListener extends com.google.android.gms.ads.AdListener {
    final msdWWEPhotoActivity activity;

    PhotoAdLoadListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * super.onAdLoaded() runs first, then the activity's AdMob interstitial ad is shown.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.ad.show();
    }
}
