package com.velvoro.with.Msdhoni.CommonDataUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class msdSquareLayout extends LinearLayout {
    @SuppressLint("NewApi")
    public msdSquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public msdSquareLayout(Context context) {
        super(context);
    }

    public msdSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

   // Square sized to the smaller of the given width and height
   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Children are measured against the smaller spec on both axes, the square reported below.
        int smallerSpec = MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec)
                ? heightMeasureSpec : widthMeasureSpec;
        super.onMeasure(smallerSpec, smallerSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width > height) width = height;

        setMeasuredDimension(width, width);
    }
}
