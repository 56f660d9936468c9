package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;

/**
 * Passes each delivered bitmap straight to the owning text activity's applyPatternBitmap.
 */
class ImageTarget extends b.a.a.h.b.g<Bitmap> { final ItemClickListener holder; ImageTarget(ItemClickListener holder) { this.holder = holder; } @Override public void a(Bitmap resource, b.a.a.h.a.c_2<? super Bitmap> glideAnimation) { holder.activity.applyPatternBitmap(resource); } }
