package com.velvoro.with.Msdhoni.filter;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * One filter preview: the picture and the filter it shows. A new one's filter changes nothing, so
 * it previews the unfiltered picture.
 */
public class FilterImage {
    public Bitmap image;
    public Filter filter = new Filter();
}
