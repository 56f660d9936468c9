/*
 * Draws one bitmap over the whole view through a single matrix, and touch edits that matrix.
 * setBitmap and onSizeChanged share the placed flag, so the bitmap is centred once, as soon as
 * both a bitmap and a size exist. onTouchEvent hands a down to onDown, which maps the bitmap's
 * corners and picks a mode: delete at the top-left handle, resize/rotate at the bottom-right one,
 * or drag on the body. onMove then changes the matrix for that mode, and onDraw paints the bitmap,
 * frame and handles from the same matrix and corners.
 */
package com.velvoro.with.Msdhoni.views.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.velvoro.with.Msdhoni.editor.ControlItemsView;
import com.velvoro.with.Msdhoni.views.ControllableView;

/**
 * A sticker laid over the photo. The view itself fills its parent; its bitmap is drawn through a
 * matrix and can be dragged, and in edit mode resized/rotated with the bottom-right handle or
 * removed with the top-left handle. Touches outside the bitmap are not taken, so views below
 * still receive them.
 */
public class StickerView extends View implements ControllableView, ControlItemsView {

    /**
     * Callbacks for the sticker's owner.
     */
    public interface StickerViewListener {
        /** The delete handle was pressed. */
        void removeSticker();

        /** The sticker's bitmap was touched. */
        void onStickerSelected(StickerView sticker);
    }

    /**
     * Which gesture the current touch sequence drives; onDown sets it and endMode clears it.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    /** Handle radius in dp. */
    private static final float HANDLE_RADIUS_DP = 12f;

    /**
     * Maps bitmap pixels to view pixels. Every drag, resize and rotation is posted onto it, so it
     * holds the sticker's whole placement.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch matrix for containsPoint, reused on each call so no object is allocated during touch
     * handling.
     */
    private final Matrix inverse = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint frameOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path framePath = new Path();
    /** Bitmap corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    private final float[] corners = new float[8];
    private final float[] point = new float[2];

    private final float density;
    private final float handleRadius;

    private Bitmap bitmap;
    private StickerViewListener listener;
    private boolean inEdit;
    /**
     * Set once placeInitially has run for the current bitmap, so later size changes keep the
     * user's placement instead of re-centring it.
     */
    private boolean placed;

    private int mode = MODE_NONE;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;
    /**
     * Finger distance and angle in radians from the bitmap centre at the previous resize move;
     * each move applies only the change since then.
     */
    private float lastDistance;
    private float lastAngle;

    public StickerView(Context context) {
        super(context);
        // Stroke widths and the handle radius are given in dp and converted to pixels here; at
        // density 2, for example, the handle radius is 24 px.
        density = getResources().getDisplayMetrics().density;
        handleRadius = HANDLE_RADIUS_DP * density;

        frameOutlinePaint.setStyle(Paint.Style.STROKE);
        frameOutlinePaint.setColor(Color.DKGRAY);
        frameOutlinePaint.setStrokeWidth(3f * density);
        frameOutlinePaint.setStrokeJoin(Paint.Join.ROUND);

        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(1.5f * density);
        framePaint.setStrokeJoin(Paint.Join.ROUND);

        deletePaint.setStyle(Paint.Style.FILL);
        deletePaint.setColor(Color.RED);

        resizePaint.setStyle(Paint.Style.FILL);
        resizePaint.setColor(Color.BLUE);

        handleOutlinePaint.setStyle(Paint.Style.STROKE);
        handleOutlinePaint.setColor(Color.DKGRAY);
        handleOutlinePaint.setStrokeWidth(1f * density);

        handleMarkPaint.setStyle(Paint.Style.STROKE);
        handleMarkPaint.setColor(Color.WHITE);
        handleMarkPaint.setStrokeWidth(2f * density);
        handleMarkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the sticker image. It is centred in the view once the view has a size.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        matrix.reset();
        // Without a size yet, placement waits for onSizeChanged, which still sees placed as false.
        if (getWidth() > 0 && getHeight() > 0) {
            placeInitially(getWidth(), getHeight());
        }
        invalidate();
    }

    public void setOperationListener(StickerViewListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides the frame and handles; the handles only react to touch in edit mode.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    public void deactivate() {
        setInEdit(false);
    }

    /**
     * Hiding the controls ends edit mode; showing them does nothing, edit mode is entered by
     * selecting the sticker.
     */
    @Override
    public void setControlItemsHidden(boolean hidden) {
        if (hidden) {
            setInEdit(false);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            placeInitially(w, h);
        }
    }

    /**
     * Centres the bitmap in a w x h view. A bitmap wider or taller than half the view is scaled
     * down to fit half the view; a smaller one keeps its size.
     */
    private void placeInitially(int w, int h) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // Example: a 1000x800 view and an 800x200 bitmap give min(500/800, 400/200) = 0.625, so
        // the bitmap is drawn at 500x125. The outer min with 1 means a bitmap is never enlarged.
        float scale = Math.min(1f, Math.min((w / 2f) / bw, (h / 2f) / bh));
        matrix.reset();
        matrix.postScale(scale, scale);
        // The translation is posted after the scale, so it works in view pixels and centres the
        // scaled size: (1000-500)/2 = 250 and (800-125)/2 = 337.5.
        matrix.postTranslate((w - bw * scale) / 2f, (h - bh * scale) / 2f);
        placed = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        // Corners are mapped again on every draw because touch may have changed the matrix since
        // the last one.
        updateCorners();

        framePath.reset();
        framePath.moveTo(corners[0], corners[1]);
        framePath.lineTo(corners[2], corners[3]);
        framePath.lineTo(corners[4], corners[5]);
        framePath.lineTo(corners[6], corners[7]);
        framePath.close();
        // The frame is drawn twice: the wider dark stroke under the thin white one keeps it
        // visible on both light and dark photos.
        canvas.drawPath(framePath, frameOutlinePaint);
        canvas.drawPath(framePath, framePaint);

        // Delete handle: red circle with a white cross.
        float dx = corners[0];
        float dy = corners[1];
        float mark = handleRadius * 0.45f;
        canvas.drawCircle(dx, dy, handleRadius, deletePaint);
        canvas.drawCircle(dx, dy, handleRadius, handleOutlinePaint);
        canvas.drawLine(dx - mark, dy - mark, dx + mark, dy + mark, handleMarkPaint);
        canvas.drawLine(dx - mark, dy + mark, dx + mark, dy - mark, handleMarkPaint);

        // Resize/rotate handle: blue circle with a white diagonal line.
        float rx = corners[4];
        float ry = corners[5];
        canvas.drawCircle(rx, ry, handleRadius, resizePaint);
        canvas.drawCircle(rx, ry, handleRadius, handleOutlinePaint);
        canvas.drawLine(rx - mark, ry - mark, rx + mark, ry + mark, handleMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return mode != MODE_NONE;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting the tracked finger ends the gesture instead of jumping to another
                // finger's position; other fingers lifting change nothing.
                if (event.getPointerId(event.getActionIndex()) == activePointerId) {
                    endMode();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endMode();
                return true;
            default:
                return mode != MODE_NONE;
        }
    }

    private boolean onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The corners must be current before the handle hit tests below.
        updateCorners();

        // The handles sit on the bitmap's corners and overlap its body, so they are tested before
        // containsPoint and win over a drag.
        if (inEdit && isNear(x, y, corners[0], corners[1])) {
            endMode();
            if (listener != null) {
                listener.removeSticker();
            }
            return true;
        }
        if (inEdit && isNear(x, y, corners[4], corners[5])) {
            mode = MODE_RESIZE;
            activePointerId = event.getPointerId(0);
            lastDistance = distanceFromCentre(x, y);
            lastAngle = angleAroundCentre(x, y);
            return true;
        }
        if (containsPoint(x, y)) {
            if (listener != null) {
                listener.onStickerSelected(this);
            }
            mode = MODE_DRAG;
            activePointerId = event.getPointerId(0);
            lastX = x;
            lastY = y;
            return true;
        }
        // Returning false for a down outside the bitmap means this view gets no more of the
        // sequence, so the touch goes to the views beneath.
        endMode();
        return false;
    }

    private void onMove(MotionEvent event) {
        if (mode == MODE_NONE) {
            return;
        }
        int index = event.findPointerIndex(activePointerId);
        // This event does not contain the tracked pointer, so the move is ignored.
        if (index < 0) {
            return;
        }
        float x = event.getX(index);
        float y = event.getY(index);

        if (mode == MODE_DRAG) {
            matrix.postTranslate(x - lastX, y - lastY);
            lastX = x;
            lastY = y;
            invalidate();
        } else if (mode == MODE_RESIZE) {
            // The centre is taken before this move's change, and both the scale and the rotation
            // pivot on it, so the bitmap centre stays in place.
            float[] centre = centre();
            float distance = distanceFromCentre(x, y);
            float angle = angleAroundCentre(x, y);
            // Both distances must be positive, which avoids a division by zero and a zero scale.
            // For example, 100 px followed by 150 px gives a scale of 1.5.
            if (lastDistance > 0f && distance > 0f) {
                float scale = distance / lastDistance;
                // Growing is always allowed. Shrinking is allowed only while the diagonal stays at
                // least one handle diameter (48 px at density 2), so the two corner handles do not
                // overlap.
                if (scale >= 1f || currentDiagonal() * scale >= 2f * handleRadius) {
                    matrix.postScale(scale, scale, centre[0], centre[1]);
                }
            }
            // The angle change is converted to degrees for postRotate. When atan2 wraps across ±π,
            // the step is off by 360°, which looks the same as the small real turn.
            matrix.postRotate((float) Math.toDegrees(angle - lastAngle), centre[0], centre[1]);
            lastDistance = distance;
            lastAngle = angle;
            invalidate();
        }
    }

    private void endMode() {
        mode = MODE_NONE;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
    }

    /** Maps the bitmap's corners through the matrix into {@link #corners}. */
    private void updateCorners() {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        corners[0] = 0f;
        corners[1] = 0f;
        corners[2] = bw;
        corners[3] = 0f;
        corners[4] = bw;
        corners[5] = bh;
        corners[6] = 0f;
        corners[7] = bh;
        // mapPoints transforms the four pairs in place, so the array keeps the top-left,
        // top-right, bottom-right, bottom-left order, now in view coordinates.
        matrix.mapPoints(corners);
    }

    /** The bitmap's centre in view coordinates. */
    private float[] centre() {
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    /** Length of the transformed bitmap's diagonal, in view pixels. */
    private float currentDiagonal() {
        updateCorners();
        return (float) Math.hypot(corners[4] - corners[0], corners[5] - corners[1]);
    }

    private float distanceFromCentre(float x, float y) {
        float[] c = centre();
        return (float) Math.hypot(x - c[0], y - c[1]);
    }

    private float angleAroundCentre(float x, float y) {
        float[] c = centre();
        return (float) Math.atan2(y - c[1], x - c[0]);
    }

    private boolean isNear(float x, float y, float cx, float cy) {
        return Math.hypot(x - cx, y - cy) <= handleRadius;
    }

    /** True when (x, y) lies on the transformed bitmap. */
    private boolean containsPoint(float x, float y) {
        // A matrix with zero scale has no inverse, and such a sticker counts as not hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        // The touch point is mapped back into bitmap pixels, so a plain rectangle check works even
        // after rotation; a tap on the rotated sticker's middle maps near (width/2, height/2).
        return point[0] >= 0f && point[0] <= bitmap.getWidth()
                && point[1] >= 0f && point[1] <= bitmap.getHeight();
    }
}
