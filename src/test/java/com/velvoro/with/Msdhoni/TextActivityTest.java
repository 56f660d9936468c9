/*
 * Robolectric tests that drive msdTextActivity at xxhdpi and check what each control does to the
 * preview TextView: its text, typeface, paint shader, shadow, size, alpha and drawn pixels. Each
 * test gets a fresh activity from setUp. The helpers click a view, button, list row or dialog
 * button and then advance the main looper so that posted work runs before any assertion. The
 * dialog helpers work on the most recently shown dialog, and the tests rely on the text dialog
 * already showing once setUp returns. Pixel checks draw the preview into a bitmap and compare the
 * set of fully opaque colours.
 */
package com.velvoro.with.Msdhoni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TextActivityTest {
    /**
     * Rebuilt before every test, so no panel, colour or dialog state carries over between tests.
     */
    private msdTextActivity a;
    private TextView preview;

    @Before
    public void setUp() {
        // As the editor starts it (request 444).
        a = Robolectric.buildActivity(msdTextActivity.class, new Intent()).setup().get();
        // Lets work posted during setup run, such as showing the text dialog, before a test
        // starts.
        idle();
        preview = a.findViewById(R.id.textView);
    }

    private static void idle() {
        // Moves the main looper's clock forward 200 ms and runs every task due by then; an effect
        // posted with a longer delay would not be seen by the next assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void open(int button, int panel) {
        tap(button);
        // Fails at once if the button did not reveal its panel, before any list in that panel is
        // used.
        assertEquals(View.VISIBLE, a.findViewById(panel).getVisibility());
    }

    private RecyclerView list(int id) {
        return a.findViewById(id);
    }

    private void tapItem(int list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // index must be a row on screen or this throws a NullPointerException.
        list(list).findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    private EditText dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if no dialog is showing, which guards the setText calls made on its edt field.
        assertTrue(d.isShowing());
        return d.findViewById(R.id.edt);
    }

    private void dialogButton(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
        // Each dialog button must close the dialog as well as do its work.
        assertFalse(d.isShowing());
    }

    /** Colours of the fully opaque pixels of a view drawn into a bitmap. */
    private static Set<Integer> opaque(Bitmap b) {
        // Only alpha 255 counts, so anti-aliased edge pixels, which mix the text colour with
        // transparency, are left out. For example, an edge pixel at alpha 128 is skipped, and text
        // in one colour gives a one-element set.
        Set<Integer> set = new HashSet<>();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) == 255) set.add(b.getPixel(x, y));
            }
        }
        return set;
    }

    private Set<Integer> drawn() {
        // Sized to the preview's laid-out bounds. A preview with zero width or height would make
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(b));
        return opaque(b);
    }

    @Test
    public void textDialogSetsPreviewAndReopensWithCurrentText() {
        // No tap comes first, because setup leaves the text dialog open.
        dialogText().setText("Hello");
        dialogButton(R.id.ok);
        assertEquals("Hello", preview.getText().toString());

        // Clicking the preview reopens the dialog filled with the current text. Cancel then
        // discards the edit.
        preview.performClick();
        idle();
        assertEquals("Hello", dialogText().getText().toString());
        dialogText().setText("Other");
        dialogButton(R.id.cancel);
        assertEquals("Hello", preview.getText().toString());

        tap(R.id.llAddText);
        assertEquals("Hello", dialogText().getText().toString());
        // An empty text confirmed with OK falls back to the default text rather than an empty
        // preview.
        dialogText().setText("");
        dialogButton(R.id.ok);
        assertEquals("Selfi With Dhoni", preview.getText().toString());
    }

    @Test
    public void fontListPreviewsEveryFontAndSetsTypeface() {
        open(R.id.llFont, R.id.llFontLayout);
        String[] fonts = a.getResources().getStringArray(R.array.FontFamily);
        RecyclerView fontList = list(R.id.recyclerViewFont);
        assertEquals(fonts.length, fontList.getAdapter().getItemCount());
        for (int i = 0; i < fonts.length; i++) {
            TextView label = (TextView) fontList.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Abc", label.getText().toString());
            assertNotNull(label.getTypeface());
        }
        // indexOf gives -1 if that font is missing from the array, and then tapItem fails.
        int mono = java.util.Arrays.asList(fonts).indexOf("fonts/DejaVuSansMono.ttf");
        // In a proportional font, "iii" and "WWW" differ in width by more than 0.5 px. After the
        // monospaced font is picked, they must match within that margin.
        assertNotEquals(preview.getPaint().measureText("iii"), preview.getPaint().measureText("WWW"), 0.5f);
        tapItem(R.id.recyclerViewFont, mono);
        assertEquals(preview.getPaint().measureText("iii"), preview.getPaint().measureText("WWW"), 0.5f);
    }

    @Test
    public void colourListPickerAndTwoColourMode() {
        open(R.id.btn_textColor, R.id.llColorMultiLayout);
        String[] colours = a.getResources().getStringArray(R.array.colorArray);
        tapItem(R.id.recyclerViewColorGallery, 2);
        int red = Color.parseColor(colours[2]);
        assertEquals(Set.of(red), drawn());

        // The line picker: a tap on a cell selects its colour on ACTION_UP.
        View picker = a.findViewById(R.id.picker);
        int cell = 36;
        // x is the centre of cell 36 when the picker width is split equally over colorPalette. For
        // example, a width of 1000 with 100 entries gives 10 px cells and x = 36.5 × 10 = 365.
        float x = (cell + 0.5f) * picker.getWidth() / a.colorPalette.length, y = picker.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, and the UP event follows 50 ms later, as one tap.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        int green = Color.parseColor(a.colorPalette[cell]);
        assertEquals(Set.of(green), drawn());

        // "Color A" unchecked: a pick sets the second colour, unseen in single mode.
        tap(R.id.colorCheckBox);
        tapItem(R.id.recyclerViewColorGallery, 5);
        int second = Color.parseColor(colours[5]);
        assertEquals(Set.of(green), drawn());
        // Two-colour mode must draw both the first colour and the second one picked while
        // unchecked. Switching back to single mode shows only the first colour again.
        tap(R.id.btn_multiColor);
        Set<Integer> two = drawn();
        assertTrue(two.contains(green));
        assertTrue(two.contains(second));
        tap(R.id.btn_singleColor);
        assertEquals(Set.of(green), drawn());
    }

    @Test
    public void textureListLoadsOnceAndFillsText() throws Exception {
        tap(R.id.llTextColor);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llTextColorLayout).getVisibility());
        RecyclerView textures = list(R.id.recyclerViewTexturnPattern);
        // The texture list fills asynchronously. This waits in real time, up to 200 × 25 ms = 5 s,
        // running the looper after each sleep.
        for (int i = 0; i < 200 && (textures.getAdapter() == null || textures.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            idle();
        }
        // There must be one row for each entry in the textures asset folder.
        assertEquals(a.getAssets().list("textures").length, textures.getAdapter().getItemCount());
        RecyclerView.Adapter<?> adapter = textures.getAdapter();
        tapItem(R.id.recyclerViewTexturnPattern, 0);
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);

        // Opening it again starts no second load, which would set a new adapter.
        tap(R.id.llFont);
        tap(R.id.llTextColor);
        // Gives any second load 20 × 25 ms = 0.5 s to replace the adapter before the identity
        // check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            idle();
        }
        assertSame(adapter, textures.getAdapter());
    }

    @Test
    public void shadowColourAndBarsFollowTheirRules() {
        open(R.id.llShadowColor, R.id.textStyleLayout);
        String[] colours = a.getResources().getStringArray(R.array.colorArray);
        tapItem(R.id.recyclerViewShadowcolorGallery, 3);
        int pink = Color.parseColor(colours[3]);
        assertEquals(pink, preview.getShadowColor());
        // Picking a shadow colour also resets the text to the plain text colour.
        assertNull(preview.getPaint().getShader());
        // Expects entry 11 of colorArray to be the plain text colour.
        assertEquals(Color.parseColor(colours[11]), preview.getCurrentTextColor());

        ((SeekBar) a.findViewById(R.id.shadowRadiosSeekBar)).setProgress(41);
        ((SeekBar) a.findViewById(R.id.shadwoXYSeekBar)).setProgress(75);
        // The zero-delta comparisons pin the activity's mapping: progress 41 gives a radius of 10,
        // and progress 75 gives an offset of 5 on both axes. The shadow colour survives both
        // changes.
        assertEquals(10f, preview.getShadowRadius(), 0f);
        assertEquals(5f, preview.getShadowDx(), 0f);
        assertEquals(5f, preview.getShadowDy(), 0f);
        assertEquals(pink, preview.getShadowColor());

        ((SeekBar) a.findViewById(R.id.seekBarTextSize)).setProgress(50);
        // Text size is set in sp, so progress 50 becomes 50 × scaledDensity px. At xxhdpi with the
        // default font scale that is 150 px.
        assertEquals(50 * a.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01f);
        ((SeekBar) a.findViewById(R.id.textOpacitySeekBar)).setProgress(50);
        assertEquals(0.5f, preview.getAlpha(), 0f);
    }

    @Test
    public void styleButtonsSetTypefaceStyle() {
        open(R.id.llTextBoldNormal, R.id.llNormalBoldLayout);
        // Each row pairs a style button with the Typeface style it must set.
        int[][] steps = {{R.id.tvBold, Typeface.BOLD}, {R.id.tvItalic, Typeface.ITALIC},
                {R.id.tvBItalic, Typeface.BOLD_ITALIC}, {R.id.tvNormal, Typeface.NORMAL}};
        for (int[] step : steps) {
            tap(step[0]);
            assertEquals(step[1], preview.getTypeface().getStyle());
        }
    }

    @Test
    public void saveWritesPngAndReturnsPath() {
        // Confirms the opening dialog first, so the save runs with text in the preview.
        dialogButton(R.id.ok);
        tap(R.id.imgSave);
        // The activity must write Text_2.png in its files directory, finish with RESULT_OK and
        // return that absolute path under text_path.
        File file = new File(a.getFilesDir(), "Text_2.png");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(file.getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra("text_path"));
        Bitmap png = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(png);
        // Only the text is opaque, in its colour.
        assertEquals(Set.of(preview.getCurrentTextColor()), opaque(png));
    }

    @Test
    public void backArrowCancels() {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is an ImageButton child, so every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        // A cancel returns no result intent at all.
        assertNull(shadowOf(a).getResultIntent());
    }
}
