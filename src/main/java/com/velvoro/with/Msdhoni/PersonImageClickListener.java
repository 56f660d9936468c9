/*
 * Face list item handler. It loads the chosen drawable as a bitmap through Glide and hands the
 * decoded result to a BitmapTarget built around this listener.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

import com.bumptech.glide.Glide;
import com.velvoro.with.Msdhoni.adapters.PatternAdapter;

class PersonImageClickListener implements PatternAdapter.OnItemClickListener {
    final msdWWEPhotoActivity activity;

    PersonImageClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * The load runs asynchronously. Because Glide gets the application context, the request is not
     * bound to the activity's lifecycle.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes faceResIds, whose entries are drawable resource ids.
        Glide.with(activity.getApplicationContext())
                .load(activity.faceResIds.get(position))
                .asBitmap()
                .into(new BitmapTarget(this));
    }
}
