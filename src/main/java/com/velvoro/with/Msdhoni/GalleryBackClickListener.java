/*
 * Back button on the gallery screen that calls the activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class GalleryBackClickListener implements View.OnClickListener {
    final msdMyGallaryActivity activity;

    GalleryBackClickListener(msdMyGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
