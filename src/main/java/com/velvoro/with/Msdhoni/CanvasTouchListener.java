/*
 * Canvas touch callback that drops sticker selection and editing through the activity's static
 * helpers. On a press it also sets the activity's hasStickers flag.
 */
package com.velvoro.with.Msdhoni;

import android.view.MotionEvent;
import android.view.View;

import com.velvoro.with.Msdhoni.touch.OnTouchCallback;

class CanvasTouchListener implements OnTouchCallback {
    final msdWWEPhotoActivity activity;

    CanvasTouchListener(msdWWEPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Every touch clears the active sticker and edit state. ACTION_DOWN is the only case that sets
     * hasStickers.
     */
    @Override
    public void onTouch(View v, MotionEvent event) {
        msdWWEPhotoActivity.deactivateAllStickers();
        msdWWEPhotoActivity.clearActiveSticker();
        msdWWEPhotoActivity.deactivateAllStickers();
        // getAction() keeps the pointer-index bits, so only a first-finger press matches
        // ACTION_DOWN. Every other action does only the clearing above.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.hasStickers = true;
                msdWWEPhotoActivity.clearActiveSticker();
                msdWWEPhotoActivity.deactivateAllStickers();
                break;
        }
    }
}
