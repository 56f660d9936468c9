/*
 * Passes a tap on a gallery grid item to the activity, which opens its full-screen dialog at the
 * tapped adapter position.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

import com.velvoro.with.Msdhoni.adapters.GalleryAdapter;

class MyGalleryItemClickListener implements GalleryAdapter.GalleryItemClickListener {
    final msdMyGallaryActivity activity;

    MyGalleryItemClickListener(msdMyGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.showFullscreenDialog(position);
    }
}
