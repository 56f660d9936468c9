/*
 * Handles a tap in the color list: the color at that position in the activity's colorList goes
 * into the first or second color slot, and the preview's gradient is rebuilt from the two slots.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

import com.velvoro.with.Msdhoni.adapters.ColorAdapter;

class ColorSelectListener implements ColorAdapter.OnItemClickListener {
    final msdTextActivity activity;

    ColorSelectListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes colorList, the same list ColorAdapter was built over in onCreate.
        System.out.println("Selected color.....................2.." + this.activity.colorList.get(position));
        if (this.activity.useFirstColor) {
            this.activity.textColor = this.activity.colorList.get(position);
        } else {
            this.activity.gradientColor = this.activity.colorList.get(position);
        }
        // Single mode repeats textColor at both ends for a solid fill; otherwise the two slots
        // form the gradient.
        if (this.activity.singleColorMode) {
            this.activity.applyGradient(this.activity.textColor, this.activity.textColor);
        } else {
            this.activity.applyGradient(this.activity.textColor, this.activity.gradientColor);
        }
    }
}
