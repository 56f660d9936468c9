/*
 * Loads the tapped font from the app's assets into the activity's typeface field and applies it to
 * the preview text.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Typeface;
import android.view.View;

import com.velvoro.with.Msdhoni.adapters.FontAdapter;

class FontSelectListener implements FontAdapter.OnItemClickListener {
    final msdTextActivity activity;

    FontSelectListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // fontNames entries are asset paths; the Activity field set in onCreate supplies the
        // AssetManager, and a missing asset makes createFromAsset throw out of this handler.
        this.activity.typeface = Typeface.createFromAsset(this.activity.activity.getAssets(), this.activity.fontNames.get(position));
        this.activity.previewText.setTypeface(this.activity.typeface);
    }
}
