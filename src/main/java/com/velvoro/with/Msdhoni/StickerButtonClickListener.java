/*
 * Click handler for the sticker button. It highlights the sticker icon, hides the face and
 * thumbnail panels, toggles the sticker panel, and hides the sticker controls.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class StickerButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    StickerButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.faceIcon.setBackgroundResource(R.drawable.ic_noun_person);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery2);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg);
        activity.stickerIcon.setBackgroundResource(R.drawable.noun_sticker1);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text);
        activity.faceListLayout.setVisibility(View.INVISIBLE);
        activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        // Only INVISIBLE shows the panel. VISIBLE and GONE both hide it.
        if (activity.stickerLayout.getVisibility() == View.INVISIBLE) {
            activity.stickerLayout.setVisibility(View.VISIBLE);
        } else {
            activity.stickerLayout.setVisibility(View.INVISIBLE);
        }
        msdWWEPhotoActivity.hideControlItems();
    }
}
