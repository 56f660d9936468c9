package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;

/**
 * Passes each delivered bitmap straight to the owning text activity's applyBitmapShader.
 */
class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> { final ItemClickListener holder; ImageTarget(ItemClickListener holder) { this.holder = holder; } @Override public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) { holder.activity.applyBitmapShader(resource); } }
