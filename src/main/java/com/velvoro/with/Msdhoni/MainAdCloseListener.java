package com.velvoro.with.Msdhoni;

class MainAdCloseListener extends com.google.android.gms.ads.a_2 {
    final msdMainActivity activity;

    MainAdCloseListener(msdMainActivity activity) {
        this.activity = activity;
    }

    /**
     * super.d() runs first, then the activity's adMobInterstitial is called.
     */
    @Override
    public void d() {
        super.d();
        activity.adMobInterstitial.a();
    }
}
