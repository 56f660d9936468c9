package com.velvoro.with.Msdhoni.CommonDataUtils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * An image view that shows its image fit-centred, pinch-zooms it between 1x and 4x and pans it
 * with one finger while zoomed. Unzoomed, horizontal swipes are left to an enclosing ViewPager.
 */
public class msdTouchImageView extends ImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    /** The fit-centre matrix for the current drawable and view size. */
    private Matrix fitMatrix;
    /** The matrix in use: the fit matrix with zoom and pan applied. */
    private Matrix currentMatrix;
    private final RectF bounds = new RectF();
    private ScaleGestureDetector scaleDetector;

    private float zoom = MIN_ZOOM;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX;
    private float lastY;

    public msdTouchImageView(Context context) {
        super(context);
        init(context);
    }

    public msdTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        fitMatrix = new Matrix();
        currentMatrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setScaleType(ScaleType.MATRIX);
        resetToFit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetToFit();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetToFit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToFit();
    }

    /**
     * Computes the fit-centre matrix and drops any zoom. Called when the drawable (setImageBitmap
     * goes through setImageDrawable) or the view size changes; the super constructor may call it before init, hence the null check.
     */
    private void resetToFit() {
        if (currentMatrix == null) {
            return;
        }
        fitMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            fitMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        zoom = MIN_ZOOM;
        currentMatrix.set(fitMatrix);
        setImageMatrix(currentMatrix);
    }

    private boolean isZoomed() {
        return zoom > MIN_ZOOM + 0.001f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    if (isZoomed() && !scaleDetector.isInProgress()) {
                        currentMatrix.postTranslate(x - lastX, y - lastY);
                        keepInView();
                        setImageMatrix(currentMatrix);
                    }
                    lastX = x;
                    lastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    int newIndex = upIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }

        if (isZoomed()) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }

    /**
     * Only while zoomed, and only if the image still extends past the view edge in that
     * direction (positive: more image to the right).
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!isZoomed() || getDrawable() == null) {
            return false;
        }
        mapBounds();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (direction > 0) {
            return bounds.right > viewWidth + 0.5f;
        } else if (direction < 0) {
            return bounds.left < -0.5f;
        }
        return false;
    }

    /** The drawable's rectangle under the current matrix, into {@link #bounds}. */
    private void mapBounds() {
        Drawable drawable = getDrawable();
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        currentMatrix.mapRect(bounds);
    }

    /**
     * Shifts the image so it does not leave the view: centred on an axis where it is smaller than
     * the view, otherwise with no gap at either edge.
     */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mapBounds();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        currentMatrix.postTranslate(
                correction(bounds.left, bounds.right, viewWidth),
                correction(bounds.top, bounds.bottom, viewHeight));
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0f) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    /**
     * Applies pinch scale factors about the focus point, keeping the total zoom within 1x..4x.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (getDrawable() == null) {
                return true;
            }
            float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
            if (newZoom <= MIN_ZOOM) {
                zoom = MIN_ZOOM;
                currentMatrix.set(fitMatrix);
            } else {
                float factor = newZoom / zoom;
                zoom = newZoom;
                currentMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
            }
            setImageMatrix(currentMatrix);
            return true;
        }
    }
}
