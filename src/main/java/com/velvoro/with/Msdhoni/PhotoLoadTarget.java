/*
 * Glide target that receives a decoded sticker bitmap and adds it to the editor through
 * addStickerView on the owning listener's activity.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;

class PhotoLoadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final StickerImageClickListener parent;

    PhotoLoadTarget(StickerImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(Bitmap bm, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        parent.activity.addStickerView(bm);
    }
}
