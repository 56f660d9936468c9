package com.velvoro.with.Msdhoni;

import com.velvoro.with.Msdhoni.event.StickerEventSource;

/**
 * Holds the activity and defines no methods of its own.
 */
class TextEditCallbackListener implements StickerEventSource.StickerEventListener {
    final msdWWEPhotoActivity activity;

    TextEditCallbackListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }
}
