/*
 * Click handler for the gallery button. It hides all three panels and highlights the gallery icon.
 * It then opens the image picker once read access to external storage is available, and asks for
 * that access otherwise.
 */
package com.velvoro.with.Msdhoni;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

class GalleryButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    GalleryButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.faceListLayout.setVisibility(View.INVISIBLE);
        activity.stickerLayout.setVisibility(View.INVISIBLE);
        activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        activity.faceIcon.setBackgroundResource(R.drawable.ic_noun_person);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery22);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg);
        activity.stickerIcon.setBackgroundResource(R.drawable.ic_noun_sticker);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text);
        // Before API 23, permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.openGalleryPicker();
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.openGalleryPicker();
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }
}
