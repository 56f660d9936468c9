/*
 * Takes a color from the line picker, stores it as a hex string in the activity's first or second
 * color slot, then rebuilds the preview text's gradient from those two slots.
 */
package com.velvoro.with.Msdhoni;

import uz.shift.colorpicker.OnColorChangedListener;

class ColorPickerListener implements OnColorChangedListener {
    final msdTextActivity activity;

    ColorPickerListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        System.out.println("Selected color.....................1.." + color);
        System.out.println("Selected color......................." + Integer.toHexString(color));
        // Integer.toHexString keeps the alpha byte, so opaque green 0xFF00FF00 becomes
        // "#ff00ff00", which Color.parseColor reads as #AARRGGBB.
        String colorString = "#" + Integer.toHexString(color);
        if (this.activity.useFirstColor) {
            this.activity.textColor = colorString;
        } else {
            this.activity.gradientColor = colorString;
        }
        // In single-color mode both ends use textColor, so the fill stays solid even when the
        // second slot was just changed.
        if (this.activity.singleColorMode) {
            this.activity.applyGradient(this.activity.textColor, this.activity.textColor);
        } else {
            this.activity.applyGradient(this.activity.textColor, this.activity.gradientColor);
        }
    }
}
