package com.velvoro.with.Msdhoni.editor;

/**
 * Holds the editor's sticker event listener type.
 */
public interface TextEditor {

    /**
     * Marks a listener for sticker events; it declares no callbacks.
     */
    interface StickerEventListener {
    }
}
