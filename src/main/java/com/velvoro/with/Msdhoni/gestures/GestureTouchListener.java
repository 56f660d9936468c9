package com.velvoro.with.Msdhoni.gestures;

import android.view.MotionEvent;
import android.view.View;

import com.velvoro.with.Msdhoni.touch.OnTouchCallback;

/**
 * Moves the view it is set on with one finger and pinch-scales it with two. Every event is also
 * handed to the callback. onTouch returns false, so the view's own touch handling (clicks) still
 * runs.
 */
public class GestureTouchListener implements View.OnTouchListener {

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 5f;
    /** Finger spacing, in pixels, below which a pinch is not started. */
    private static final float MIN_PINCH_SPACING = 10f;

    private final OnTouchCallback callback;

    private int mode = MODE_NONE;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;
    private float startSpacing;
    private float startScale;

    public GestureTouchListener(OnTouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (callback != null) {
            callback.onTouch(view, event);
        }

        // Work in the parent's coordinates, since the view moves and scales under the finger.
        MotionEvent copy = MotionEvent.obtain(event);
        copy.transform(view.getMatrix());
        try {
            switch (copy.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startDrag(copy, 0);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    startZoom(view, copy, -1);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMove(view, copy);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    onPointerUp(view, copy);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = MODE_NONE;
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                default:
                    break;
            }
        } finally {
            copy.recycle();
        }
        return false;
    }

    private void startDrag(MotionEvent event, int index) {
        mode = MODE_DRAG;
        activePointerId = event.getPointerId(index);
        lastX = event.getX(index);
        lastY = event.getY(index);
    }

    /**
     * Starts a pinch with the first two pointers other than {@code skipIndex} (-1 for none).
     * Falls back to dragging when the fingers are too close together.
     */
    private void startZoom(View view, MotionEvent event, int skipIndex) {
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
            if (i == skipIndex) {
                continue;
            }
            if (first < 0) {
                first = i;
            } else {
                second = i;
            }
        }
        if (second < 0) {
            if (first >= 0) {
                startDrag(event, first);
            }
            return;
        }
        float spacing = spacing(event, first, second);
        if (spacing < MIN_PINCH_SPACING) {
            startDrag(event, first);
            return;
        }
        mode = MODE_ZOOM;
        startSpacing = spacing;
        startScale = view.getScaleX();
    }

    private void onMove(View view, MotionEvent event) {
        if (mode == MODE_DRAG) {
            int index = event.findPointerIndex(activePointerId);
            if (index < 0) {
                return;
            }
            float x = event.getX(index);
            float y = event.getY(index);
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            lastX = x;
            lastY = y;
        } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2) {
            float spacing = spacing(event, 0, 1);
            float scale = startScale * spacing / startSpacing;
            scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * When a finger lifts, continue with the remaining ones: a pinch if two or more are left, a
     * drag from the remaining finger's current position otherwise.
     */
    private void onPointerUp(View view, MotionEvent event) {
        int upIndex = event.getActionIndex();
        int remaining = event.getPointerCount() - 1;
        if (remaining >= 2) {
            startZoom(view, event, upIndex);
        } else if (remaining == 1) {
            startDrag(event, upIndex == 0 ? 1 : 0);
        } else {
            mode = MODE_NONE;
            activePointerId = MotionEvent.INVALID_POINTER_ID;
        }
    }

    private static float spacing(MotionEvent event, int first, int second) {
        return (float) Math.hypot(event.getX(first) - event.getX(second),
                event.getY(first) - event.getY(second));
    }
}
