package com.velvoro.with.Msdhoni.filter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the filter previews and renders them as thumbnails.
 */
public class ImageRepository {
    /** Thumbnail side in dp, the size of one item in the filter list. */
    private static final int THUMBNAIL_DP = 80;
    private static final List<FilterImage> images = new ArrayList<>();

    public static void clear() {
        images.clear();
    }

    public static void add(FilterImage image) {
        images.add(image);
    }

    /**
     * Scales each image to a thumbnail and runs it through its own filter. The previews may share
     * one source bitmap, so each is filtered on its own scaled copy.
     */
    public static List<FilterImage> getImages(Context context) {
        int size = (int) (THUMBNAIL_DP * context.getResources().getDisplayMetrics().density);
        for (FilterImage filterImage : images) {
            Bitmap thumbnail = Bitmap.createScaledBitmap(filterImage.image, size, size, false);
            filterImage.image = filterImage.filter.processFilter(thumbnail);
        }
        return images;
    }
}
