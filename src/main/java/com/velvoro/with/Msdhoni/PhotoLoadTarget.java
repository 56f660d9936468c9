package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;

class PhotoLoadTarget extends b.a.a.h.b.g<Bitmap> {
    final StickerImageClickListener parent;

    PhotoLoadTarget(StickerImageClickListener parent) {
        this.parent = parent;
    }

    /**
     * Passes the loaded bitmap to the activity of the listener that started the load.
     */
    @Override
    public void a(Bitmap bm, b.a.a.h.a.c_2<? super Bitmap> transition) {
        msdWWEPhotoActivity.access$2100(parent.activity, bm);
    }
}
