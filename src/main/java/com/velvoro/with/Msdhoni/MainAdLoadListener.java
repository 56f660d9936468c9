package com.velvoro.with.Msdhoni;

class MainAdLoadListener extends com.google.android.gms.ads.AdListener {
    final msdMainActivity activity;

    MainAdLoadListener(msdMainActivity activity) {
        this.activity = activity;
    }

    /**
     * super.onAdLoaded() runs first, then the activity's adMobInterstitial is shown.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adMobInterstitial.show();
    }
}
