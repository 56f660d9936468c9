// Stand-in for the photo filter library's filter: a colour matrix drawn through a Canvas.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Filter {
    private final ColorMatrix colorMatrix;

    /**
     * A filter that changes nothing.
     */
    public Filter() {
        this(null);
    }

    public Filter(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size; the input is left unchanged.
     */
    public Bitmap processFilter(Bitmap input) {
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        if (colorMatrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        new Canvas(output).drawBitmap(input, 0, 0, paint);
        return output;
    }
}
