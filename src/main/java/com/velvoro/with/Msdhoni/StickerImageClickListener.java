package com.velvoro.with.Msdhoni;

import android.view.View;

import com.velvoro.with.Msdhoni.adapter.PatternResourceAdapter;

class StickerImageClickListener implements PatternResourceAdapter.OnItemClickListener {
    final msdWWEPhotoActivity activity;

    StickerImageClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Same flow as the face picker, but it reads stickerResIds and delivers to
        // PhotoLoadTarget.
        b.a.a.k.b(activity.getApplicationContext())
                .a((Integer) activity.stickerResIds.get(position))
                .f()
                .a(new PhotoLoadTarget(this));
    }
}
