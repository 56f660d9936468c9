package com.velvoro.with.Msdhoni.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives every touch event seen by a gesture listener, in addition to the gesture handling.
 */
public interface OnTouchCallback {

    void onTouch(View v, MotionEvent event);
}
