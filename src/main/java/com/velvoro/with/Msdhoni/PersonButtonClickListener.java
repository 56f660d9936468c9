package com.velvoro.with.Msdhoni;

import android.os.Build;
import android.view.View;

class PersonButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    PersonButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides all three panels and gives the gallery icon its gallery22 variant before opening the
     * picker.
     */
    @Override
    public void onClick(View v) {
        activity.stickerListLayout.setVisibility(View.INVISIBLE);
        activity.stickerLayout.setVisibility(View.INVISIBLE);
        activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        activity.sticker11Icon.setBackgroundResource(R.drawable.ic_noun_person);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery22);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg);
        activity.stickerIcon.setBackgroundResource(R.drawable.ic_noun_sticker);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text);
        // Before API 23, permissions are granted at install, so the picker opens directly. A
        // result of 0 means granted.
        if (Build.VERSION.SDK_INT < 23) {
            activity.openGalleryPicker();
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            activity.openGalleryPicker();
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // Request code 3 is also used for the write request in SaveClickListener.
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
        }
    }
}
