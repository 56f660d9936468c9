// Stand-in for the photo filter library's preset filters: five colour matrix filters.
package b.c.a;

import android.graphics.ColorMatrix;

import com.zomato.photofilters.imageprocessors.Filter;

public final class a_2 {
    private a_2() {
    }

    /**
     * Warm: more red, less blue.
     */
    public static Filter a() {
        return new Filter(new ColorMatrix(new float[]{
                1.2f, 0, 0, 0, 20,
                0, 1.05f, 0, 0, 10,
                0, 0, 0.8f, 0, -10,
                0, 0, 0, 1, 0}));
    }

    /**
     * Cool: less red, more blue.
     */
    public static Filter b() {
        return new Filter(new ColorMatrix(new float[]{
                0.8f, 0, 0, 0, -10,
                0, 1, 0, 0, 0,
                0, 0, 1.2f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /**
     * Faded: lower contrast, with blacks lifted to grey.
     */
    public static Filter c() {
        return new Filter(new ColorMatrix(new float[]{
                0.7f, 0, 0, 0, 50,
                0, 0.7f, 0, 0, 50,
                0, 0, 0.7f, 0, 50,
                0, 0, 0, 1, 0}));
    }

    /**
     * High contrast: channels stretched by 1.5 around mid grey (128).
     */
    public static Filter d() {
        return new Filter(new ColorMatrix(new float[]{
                1.5f, 0, 0, 0, -64,
                0, 1.5f, 0, 0, -64,
                0, 0, 1.5f, 0, -64,
                0, 0, 0, 1, 0}));
    }

    /**
     * Greyscale.
     */
    public static Filter e() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return new Filter(matrix);
    }
}
