package com.velvoro.with.Msdhoni;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Turns a picker ARGB int into a "#..." string and applies it like a color list pick.
 */
class ColorPickerListener implements OnColorChangedListener {
    final msdTextActivity activity;

    ColorPickerListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int i) {
        System.out.println("Selected color.....................1.." + i);
        System.out.println("Selected color......................." + Integer.toHexString(i));
        // An opaque color gives eight hex digits, e.g. 0xFFD50000 becomes "#ffd50000", which
        // Color.parseColor reads as ARGB.
        String s = "#" + Integer.toHexString(i);
        if (this.activity.useFirstColor) {
            this.activity.textColor = s;
        } else {
            this.activity.gradientColor = s;
        }
        // In single color mode both stops use textColor, so a pick for the second color is stored
        // but not shown.
        if (this.activity.singleColorMode) {
            this.activity.applyGradient(this.activity.textColor, this.activity.textColor);
        } else {
            this.activity.applyGradient(this.activity.textColor, this.activity.gradientColor);
        }
    }
}
