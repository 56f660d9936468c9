/*
 * Listener for one StickerView. It removes that view from the editor, and it makes that view the
 * single active sticker in edit mode.
 */
package com.velvoro.with.Msdhoni;

import com.velvoro.with.Msdhoni.views.sticker.StickerView;

class StickerEditCallback implements StickerView.StickerViewListener {
    final msdWWEPhotoActivity activity;
    final StickerView sticker;

    StickerEditCallback(msdWWEPhotoActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void removeSticker() {
        // Removes the sticker from both the list and the layout, so the two stay in step.
        activity.stickerViews.remove(sticker);
        msdWWEPhotoActivity.imageLayout.removeView(sticker);
    }

    @Override
    public void onStickerSelected(StickerView sticker) {
        // The active sticker must not be null here. The old one leaves edit mode before the stored
        // sticker field, not the argument, takes its place.
        msdWWEPhotoActivity.activeSticker.setInEdit(false);
        msdWWEPhotoActivity.activeSticker = this.sticker;
        activity.hasStickers = true;
        msdWWEPhotoActivity.activeSticker.setInEdit(true);
    }
}
