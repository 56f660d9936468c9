package com.velvoro.with.Msdhoni;

import android.view.View;

import com.velvoro.with.Msdhoni.adapter.PatternAdapter;

class PersonImageClickListener implements PatternAdapter.OnItemClickListener {
    final msdWWEPhotoActivity activity;

    PersonImageClickListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes faceResIds, whose entries are cast to Integer resource ids.
        b.a.a.k.b(activity.getApplicationContext())
                .a((Integer) activity.faceResIds.get(position))
                .f()
                .a(new BitmapTarget(this));
    }
}
