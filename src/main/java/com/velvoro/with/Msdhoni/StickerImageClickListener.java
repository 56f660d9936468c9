/*
 * Sticker list item handler. It loads the chosen drawable from stickerResIds as a bitmap through
 * Glide and passes it to a PhotoLoadTarget that adds it to the editor.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

import com.bumptech.glide.Glide;
import com.velvoro.with.Msdhoni.adapters.PatternResourceAdapter;

class StickerImageClickListener implements PatternResourceAdapter.OnItemClickListener {
    final msdWWEPhotoActivity activity;

    StickerImageClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Glide.with(activity.getApplicationContext())
                .load(activity.stickerResIds.get(position))
                .asBitmap()
                .into(new PhotoLoadTarget(this));
    }
}
