/*
 * One listener serves four seek bars, told apart by view id: text size, shadow radius, shadow
 * offset and opacity, each written straight into the activity's fields or the preview text.
 */
package com.velvoro.with.Msdhoni;

import android.graphics.Color;
import android.widget.SeekBar;

class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final msdTextActivity activity;

    TextSeekBarListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarTextSize:
                // setTextSize(float) reads the value in scaled pixels; the gradient built earlier
                // from the old textSize is not moved until applyGradient runs again.
                this.activity.textSize = progress;
                this.activity.previewText.setTextSize(this.activity.textSize);
                return;
            case R.id.shadowRadiosSeekBar:
                // Integer division by 4: progress 10 gives radius 2, and progress 0 to 3 gives
                // radius 0.
                this.activity.shadowRadius = progress / 4;
                // Shadow changes reuse shadowColor and apply the offset to both axes.
                this.activity.previewText.setShadowLayer(this.activity.shadowRadius, this.activity.shadowOffset, this.activity.shadowOffset, Color.parseColor(this.activity.shadowColor));
                this.activity.previewText.invalidate();
                return;
            case R.id.shadwoXYSeekBar:
                // Integer division, then a shift of 10: progress 0 gives -10, 50 gives 0, and 57
                // gives 1.
                this.activity.shadowOffset = (progress / 5) - 10;
                this.activity.previewText.setShadowLayer(this.activity.shadowRadius, this.activity.shadowOffset, this.activity.shadowOffset, Color.parseColor(this.activity.shadowColor));
                this.activity.previewText.invalidate();
                return;
            case R.id.textOpacitySeekBar:
                try {
                    // Progress is read as a percentage: 50 gives alpha 0.5 for the whole preview
                    // view.
                    this.activity.previewText.setAlpha(progress / 100.0f);
                    return;
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
