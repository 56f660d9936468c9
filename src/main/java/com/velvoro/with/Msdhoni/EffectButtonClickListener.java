/*
 * Click handler for the effect button. It clears sticker and control state, highlights the effect
 * icon while resetting the other four, and toggles the filter thumbnail panel. It also hides the
 * face and sticker panels.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class EffectButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    EffectButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        msdWWEPhotoActivity.deactivateAllStickers();
        msdWWEPhotoActivity.hideControlItems();
        activity.faceIcon.setBackgroundResource(R.drawable.ic_noun_person);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery2);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg1);
        activity.stickerIcon.setBackgroundResource(R.drawable.ic_noun_sticker);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text);
        // Only VISIBLE hides the panel. INVISIBLE and GONE both lead to VISIBLE, so the first
        // click after a GONE state opens it.
        if (activity.thumbnailLayout.getVisibility() == View.VISIBLE) {
            activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        } else {
            activity.thumbnailLayout.setVisibility(View.VISIBLE);
        }
        // The face and sticker panels always end hidden, so after this click only the thumbnail
        // panel can be open.
        activity.faceListLayout.setVisibility(View.INVISIBLE);
        activity.stickerLayout.setVisibility(View.INVISIBLE);
    }
}
