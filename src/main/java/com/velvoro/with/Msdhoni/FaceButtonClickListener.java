/*
 * Click handler for the face button. It highlights the face icon, counts clicks in currentStep to
 * pace full-screen ad loads, and toggles the face list panel. It also hides the thumbnail and
 * sticker panels and the sticker controls.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class FaceButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    FaceButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.faceIcon.setBackgroundResource(R.drawable.ic_noun_person1);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery2);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg);
        activity.stickerIcon.setBackgroundResource(R.drawable.ic_noun_sticker);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text);
        // Once currentStep is in the 1 to 6 cycle, the switch sees 1,2,3,4,5,6,1, so an ad loads on
        // every third click.
        switch (activity.currentStep) {
            case 1:
            case 4:
            case 7:
                activity.loadFullScreenAd();
                break;
            default:
                break;
        }
        // Increments, then wraps 7 back to 1. This method therefore never leaves currentStep at 7,
        // and case 7 above is reached only if another path sets that value.
        activity.currentStep++;
        if (activity.currentStep == 7) {
            activity.currentStep = 1;
        }
        // Only INVISIBLE shows the list. VISIBLE and GONE both hide it.
        if (activity.faceListLayout.getVisibility() == View.INVISIBLE) {
            activity.faceListLayout.setVisibility(View.VISIBLE);
        } else {
            activity.faceListLayout.setVisibility(View.INVISIBLE);
        }
        activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        activity.stickerLayout.setVisibility(View.INVISIBLE);
        msdWWEPhotoActivity.hideControlItems();
    }
}
