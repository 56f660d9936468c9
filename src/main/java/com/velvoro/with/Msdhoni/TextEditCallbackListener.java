/*
 * Text editor event listener that keeps a reference to the photo activity and adds no method
 * bodies of its own.
 */
package com.velvoro.with.Msdhoni;

import com.velvoro.with.Msdhoni.editor.TextEditor;

class TextEditCallbackListener implements TextEditor.StickerEventListener {
    final msdWWEPhotoActivity activity;

    TextEditCallbackListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }
}
