package com.velvoro.with.Msdhoni;

class PhotoAdCloseListener extends com.google.android.gms.ads.a_2 {
    final msdWWEPhotoActivity activity;

    PhotoAdCloseListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * super.d() runs first, then the activity's AdMob interstitial ad is shown.
     */
    @Override
    public void d() {
        super.d();
        activity.ad.a();
    }
}
