package com.velvoro.with.Msdhoni;

import android.graphics.Bitmap;
import b.a.a.h.a.c_2;
import b.a.a.h.b.g;

class BitmapTarget extends g<Bitmap> {
    final PersonImageClickListener holder;

    BitmapTarget(PersonImageClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void a(Bitmap bitmap, c_2<? super Bitmap> transition) {
        // Passes the delivered bitmap and the holder's activity on; the transition is ignored.
        msdWWEPhotoActivity.access$2100(holder.activity, bitmap);
    }
}
