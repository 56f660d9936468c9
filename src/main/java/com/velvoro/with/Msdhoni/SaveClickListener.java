/*
 * Save button handler. It shows a spinner, shows an interstitial, and clears every sticker's edit
 * state. It then saves the edited image if write access is available, and otherwise asks for that
 * access.
 */
package com.velvoro.with.Msdhoni;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    SaveClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Replaces the activity's progressDialog field with a new spinner that is shown right
        // away.
        activity.progressDialog = new ProgressDialog(activity.activityContext);
        activity.progressDialog.setMessage("please wait.");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();
        activity.showInterstitialAd();
        // These three clears run before any save call, so every sticker is inactive at the moment
        // saveEditedImage starts.
        msdWWEPhotoActivity.deactivateAllStickers();
        msdWWEPhotoActivity.hideControlItems();
        msdWWEPhotoActivity.clearActiveSticker();
        // Before API 23, write access is granted at install, so saving starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.saveEditedImage();
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.saveEditedImage();
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 3 is shared with the read request in GalleryButtonClickListener.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        }
    }
}
