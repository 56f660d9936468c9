/*
 * Receives a bitmap loaded by Glide and hands it to the activity held by the given
 * PersonImageClickListener, which adds it as a sticker view.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BitmapTarget extends SimpleTarget<Bitmap> {
    final PersonImageClickListener holder;

    BitmapTarget(PersonImageClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
        holder.activity.addStickerView(bitmap);
    }
}
