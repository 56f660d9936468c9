/*
 * Reset button handler that deactivates all stickers and hides the sticker controls, leaving
 * panels and icons as they are.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    ResetClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        msdWWEPhotoActivity.deactivateAllStickers();
        msdWWEPhotoActivity.hideControlItems();
    }
}
