/*
 * Scan-complete callback for MediaScannerConnection. It receives the scanned path and content URI
 * and leaves all app state unchanged.
 */
package com.velvoro.with.Msdhoni;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final msdWWEPhotoActivity activity;

    MediaScanCompletedListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
