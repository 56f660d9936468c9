/*
 * Click handler for the text button. It highlights the text icon, hides all three panels, opens
 * the text entry screen for a result, and then starts a full-screen ad load.
 */
package com.velvoro.with.Msdhoni;

import android.content.Intent;
import android.view.View;

class TextButtonClickListener implements View.OnClickListener {
    final msdWWEPhotoActivity activity;

    TextButtonClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.faceIcon.setBackgroundResource(R.drawable.ic_noun_person);
        activity.galleryIcon.setBackgroundResource(R.drawable.ic_noun_gallery2);
        activity.effectIcon.setBackgroundResource(R.drawable.ic_enffect_svg);
        activity.stickerIcon.setBackgroundResource(R.drawable.ic_noun_sticker);
        activity.textIcon.setBackgroundResource(R.drawable.ic_noun_text1);
        activity.faceListLayout.setVisibility(View.INVISIBLE);
        activity.thumbnailLayout.setVisibility(View.INVISIBLE);
        activity.stickerLayout.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(activity.activityContext, msdTextActivity.class);
        // Request code 444 lets onActivityResult tell the text screen's result apart from other
        // results.
        activity.startActivityForResult(intent, 444);
        activity.loadFullScreenAd();
    }
}
