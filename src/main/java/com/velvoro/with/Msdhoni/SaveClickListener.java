package com.velvoro.with.Msdhoni;

import android.app.ProgressDialog;
import android.os.Build;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    SaveClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * This method never dismisses the spinner dialog, whether the save runs or permission is
     * requested.
     */
    @Override
    public void onClick(View view) {
        activity.progressDialog = new ProgressDialog(activity.activityContext);
        activity.progressDialog.setMessage("please wait.");
        // Style 0 is ProgressDialog.STYLE_SPINNER.
        activity.progressDialog.setProgressStyle(0);
        activity.progressDialog.show();
        activity.showInterstitialAd();
        // Sticker edit state is cleared before saveEditedImage runs.
        msdWWEPhotoActivity.deactivateAllStickers();
        msdWWEPhotoActivity.hideControlItems();
        msdWWEPhotoActivity.clearActiveSticker();
        if (Build.VERSION.SDK_INT < 23) {
            activity.saveEditedImage();
        } else if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            activity.saveEditedImage();
        } else if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Request code 3 is shared with the read request in PersonButtonClickListener.
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
        }
    }
}
