// Stand-in for the line colour picker library's view: a row of equal colour cells, the selected
// one drawn full height and the others shorter.
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {
    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    private int selectedColor;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / colors.length;
        // Unselected cells leave a quarter of the height empty at the top.
        float shortTop = getHeight() / 4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float top = colors[i] == selectedColor ? 0 : shortTop;
            canvas.drawRect(i * cellWidth, top, (i + 1) * cellWidth, getHeight(), paint);
        }
    }

    /**
     * On ACTION_UP the cell under x is selected and reported to the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && colors.length > 0 && getWidth() > 0) {
            int index = (int) (event.getX() * colors.length / getWidth());
            index = Math.max(0, Math.min(colors.length - 1, index));
            selectedColor = colors[index];
            invalidate();
            if (listener != null) {
                listener.onColorChanged(selectedColor);
            }
            performClick();
        }
        return true;
    }
}
