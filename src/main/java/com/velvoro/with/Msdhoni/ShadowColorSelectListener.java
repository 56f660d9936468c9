/*
 * Handles a tap in the shadow color list: stores the chosen color and redraws the preview with a
 * shadow in that color and the current radius and offset.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Color;
import android.view.View;

import com.velvoro.with.Msdhoni.adapters.ColorSwatchAdapter;

class ShadowColorSelectListener implements ColorSwatchAdapter.OnItemClickListener {
    final msdTextActivity activity;

    ShadowColorSelectListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            this.activity.shadowColor = this.activity.colorList.get(position);
            // Clearing the shader drops any gradient or pattern fill, so after a shadow pick the
            // text draws in solid textColor.
            this.activity.previewText.getPaint().setShader( null );
            // The same offset is used for x and y, so the shadow moves diagonally; a bad color
            // string lands in the catch and only prints a trace.
            this.activity.previewText.setShadowLayer(this.activity.shadowRadius, this.activity.shadowOffset, this.activity.shadowOffset, Color.parseColor(this.activity.shadowColor));
            this.activity.previewText.setTextColor(Color.parseColor(this.activity.textColor));
            this.activity.previewText.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
