/*
 * Reloads the gallery list in place. It empties imagePaths before refilling it from
 * loadImagePaths, so old entries never remain, and then rebuilds the grid adapter.
 */
package com.velvoro.with.Msdhoni;

class GalleryReloadRunnable implements Runnable {
    final msdMyGallaryActivity activity;

    GalleryReloadRunnable(msdMyGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imagePaths.clear();
        activity.imagePaths.addAll(activity.loadImagePaths());
        activity.setupGridAdapter();
    }
}
