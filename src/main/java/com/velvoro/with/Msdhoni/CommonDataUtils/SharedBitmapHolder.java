/*
 * Holds one Bitmap in a public static field shared process-wide.
 */
package com.velvoro.with.Msdhoni.CommonDataUtils;

import android.graphics.Bitmap;

public class SharedBitmapHolder {
    public static Bitmap bitmap;

}
