/*
 * Drives the photo editor msdWWEPhotoActivity under Robolectric. setUp puts a 200 by 150 bitmap in
 * the PHOTO colour into SharedBitmapHolder before building the activity, so each test starts on
 * that photo with no active sticker. Stickers arrive through Glide off the main thread, so add()
 * polls the looper and the wall clock until the new view sits on the canvas and is laid out. A
 * sticker's state is then read from its own drawing: box() gives its painted bounds and inEdit()
 * detects the red delete handle. Other tests step through the gallery, crop, text and save flows
 * by feeding results to recorded intents.
 */
package com.velvoro.with.Msdhoni;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velvoro.with.Msdhoni.CommonDataUtils.SharedBitmapHolder;
import com.velvoro.with.Msdhoni.views.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    /**
     * An opaque colour, so the filter checks can compare the centre pixel with it exactly.
     */
    private static final int PHOTO = 0xFF3080C0;
    private msdWWEPhotoActivity a;
    private Bitmap photo;

    @Before
    public void setUp() throws Exception {
        DeviceHost.useDeviceStorage();
        // The static field outlives a single test within one JVM, so it is cleared before each
        // build.
        msdWWEPhotoActivity.activeSticker = null;
        photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // Set before the activity is built, so the editor starts on this exact bitmap.
        SharedBitmapHolder.bitmap = photo;
        a = Robolectric.buildActivity(msdWWEPhotoActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private ViewGroup canvas() {
        return a.findViewById(R.id.rel1);
    }

    /** Taps item pos of a list and waits for Glide to put the new sticker on the canvas. */
    private StickerView add(int list, int pos) throws InterruptedException {
        // The child count before the tap; the new sticker is expected at index n.
        int n = canvas().getChildCount();
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Glide decodes off the main thread; then the new view needs a layout pass.
        for (int i = 0; i < 200 && (canvas().getChildCount() == n
                || canvas().getChildAt(n).getWidth() == 0); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Fails here with a clear count rather than casting a child that is missing.
        assertEquals(n + 1, canvas().getChildCount());
        return (StickerView) canvas().getChildAt(n);
    }

    private static Bitmap draw(View v) {
        // createBitmap throws on a zero size, so only laid-out views can be drawn.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Bounds of the non-transparent pixels the view draws. */
    private static Rect box(View v) {
        Bitmap b = draw(v);
        Rect r = new Rect();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // Any alpha above 0 counts as drawn, so an all-transparent view leaves r empty.
                if (Color.alpha(b.getPixel(x, y)) > 0) {
                    r.union(x, y, x + 1, y + 1);
                }
            }
        }
        return r;
    }

    /** Edit mode draws the frame with its red delete handle. */
    private static boolean inEdit(View v) {
        Bitmap b = draw(v);
        int red = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                red += b.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        // More than 50 exact Color.RED pixels is taken as the handle, so a few stray pure red
        // pixels do not count.
        return red > 50;
    }

    private static void touch(View v, int action, float x, float y) {
        // A single-pointer event at (x, y) with times and meta state 0. It is recycled after
        // dispatch, and the looper is idled so posted work runs.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    private static File png(File dir, int w, int h) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        // The name is always in.png within dir, so a second call overwrites the first.
        File f = new File(dir, "in.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static Bitmap shown(msdWWEPhotoActivity a) {
        // Expects the main image to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return ((BitmapDrawable) a.mainImage.getDrawable()).getBitmap();
    }

    @Test
    public void showsPhotoAndTouchEndsEditing() throws Exception {
        // The same instance, not a copy, so the holder's bitmap is shown directly.
        assertSame(photo, shown(a));
        click(R.id.sticker1);
        StickerView face = add(R.id.recyclerViewWWE, 0);
        assertTrue(inEdit(face));
        View image = a.findViewById(R.id.image_view);
        // A tap on the photo area outside the sticker ends its edit mode.
        touch(image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(image, MotionEvent.ACTION_UP, 5, 5);
        assertFalse(inEdit(face));
        // Select it again, then touch the frame.
        Rect r = box(face);
        touch(face, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        touch(face, MotionEvent.ACTION_UP, r.centerX(), r.centerY());
        assertTrue(inEdit(face));
        // A click on fl1 must also end edit mode.
        click(R.id.fl1);
        assertFalse(inEdit(face));
    }

    @Test
    public void facesAndStickersLandInEditMode() throws Exception {
        View faces = a.findViewById(R.id.ww_sticker_list);
        click(R.id.sticker1);
        // The first click shows the faces list and must create the ad.
        assertEquals(View.VISIBLE, faces.getVisibility());
        Object ad = a.ad;
        assertNotNull(ad);
        click(R.id.sticker1);
        assertEquals(View.INVISIBLE, faces.getVisibility());
        // The third click must keep the same ad object, and the fourth must replace it. The fifth
        // click shows the list again for the pick.
        click(R.id.sticker1);
        assertSame(ad, a.ad);
        click(R.id.sticker1);
        assertNotSame(ad, a.ad);
        click(R.id.sticker1);
        StickerView face = add(R.id.recyclerViewWWE, 1);
        assertTrue(inEdit(face));

        click(R.id.sticker2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llWWESticker).getVisibility());
        // Opening the sticker list hides the faces list.
        assertEquals(View.INVISIBLE, faces.getVisibility());
        StickerView sticker = add(R.id.recyclerViewWWESticker, 0);
        assertTrue(inEdit(sticker));
        // Adding a sticker takes edit mode away from the face, so only one sticker is in edit at a
        // time.
        assertFalse(inEdit(face));
        assertEquals(2, a.stickerViews.size());

        // Selecting the face ends the sticker's edit mode.
        Rect r = box(face);
        touch(face, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        assertTrue(inEdit(face));
        assertFalse(inEdit(sticker));
    }

    @Test
    public void stickerIsDraggedResizedAndDeleted() throws Exception {
        click(R.id.sticker2);
        StickerView s = add(R.id.recyclerViewWWESticker, 0);
        ViewGroup c = canvas();
        // The touches below go to the canvas c, not to the sticker, so the canvas must route them.
        Rect r = box(s);
        // Drag by 20 px right and 10 px down: the drawn sticker moves with it.
        touch(c, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        touch(c, MotionEvent.ACTION_MOVE, r.centerX() + 20, r.centerY() + 10);
        touch(c, MotionEvent.ACTION_UP, r.centerX() + 20, r.centerY() + 10);
        Rect moved = box(s);
        assertEquals(r.left + 20, moved.left);
        assertEquals(r.top + 10, moved.top);
        assertEquals(r.width(), moved.width());

        // The resize handle sits on the bottom-right corner, inside the drawn box by its radius;
        // pulling it straight out from the centre to 1.5 times the distance scales by 1.5.
        float rad = 12 * a.getResources().getDisplayMetrics().density;
        // For example, at density 1 rad is 12, so for a 124 px box starting at 0 the handle centre
        // sits at 112.
        float hx = moved.right - rad;
        float hy = moved.bottom - rad;
        float tx = moved.exactCenterX() + (hx - moved.exactCenterX()) * 1.5f;
        float ty = moved.exactCenterY() + (hy - moved.exactCenterY()) * 1.5f;
        touch(c, MotionEvent.ACTION_DOWN, hx, hy);
        touch(c, MotionEvent.ACTION_MOVE, tx, ty);
        touch(c, MotionEvent.ACTION_UP, tx, ty);
        Rect big = box(s);
        // Only the width less the two handle radii is expected to grow 1.5 times, within 3 px. A
        // 124 px box at density 1 should therefore reach about 174 px.
        assertEquals(1.5 * (moved.width() - 2 * rad), big.width() - 2 * rad, 3);
        // The centre must stay within 1 px, so the resize grows about the sticker's centre.
        assertEquals(moved.centerX(), big.centerX(), 1);

        // The delete handle on the top-left corner removes it.
        touch(c, MotionEvent.ACTION_DOWN, big.left + rad, big.top + rad);
        // A single down on the delete handle is enough to remove the sticker, with no move or up.
        assertEquals(-1, c.indexOfChild(s));
        assertTrue(a.stickerViews.isEmpty());
    }

    @Test
    public void effectAppliesFilter() {
        click(R.id.effect);
        assertEquals(View.VISIBLE, a.findViewById(R.id.thumblayout).getVisibility());
        RecyclerView list = a.findViewById(R.id.thumbnails);
        // The list holds six filter thumbnails.
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap plain = shown(a);
        // Item 0 leaves the centre pixel at PHOTO, and item 2 must change it.
        assertEquals(PHOTO, plain.getPixel(plain.getWidth() / 2, plain.getHeight() / 2));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Bitmap cool = shown(a);
        assertNotEquals(PHOTO, cool.getPixel(cool.getWidth() / 2, cool.getHeight() / 2));
    }

    @Test
    public void galleryPickIsCroppedAndShown() throws Exception {
        ShadowActivity sa = shadowOf(a);
        click(R.id.btnGallry);
        // With no permission yet, the first click only asks for READ_EXTERNAL_STORAGE with code 3.
        assertEquals(3, sa.getLastRequestedPermission().requestCode);
        assertEquals("android.permission.READ_EXTERNAL_STORAGE",
                sa.getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        click(R.id.btnGallry);
        ShadowActivity.IntentForResult chooser = sa.getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The interstitial is not loaded on the host, so its not-ready toast shows along with the
        // chooser.
        assertEquals("This Placement is not ready!", ShadowToast.getTextOfLatestToast());

        // A 40 by 30 green PNG is picked, and later handed back as the crop output.
        Uri picked = Uri.fromFile(png(a.getFilesDir(), 40, 30));
        sa.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        sa.receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, picked));
        // (20, 15) is the centre of the 40 by 30 picture.
        assertEquals(Color.GREEN, shown(a).getPixel(20, 15));
    }

    @Test
    public void textComesBackAsSticker() throws Exception {
        click(R.id.textbox);
        ShadowActivity.IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        // The text screen is started with code 444, and its result returns a PNG path in the
        // "text_path" extra.
        assertEquals(444, text.requestCode);
        assertEquals(msdTextActivity.class.getName(), text.intent.getComponent().getClassName());
        File f = png(a.getFilesDir(), 60, 20);
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK,
                new Intent().putExtra("text_path", f.getPath()));
        assertTrue(canvas().getChildAt(canvas().getChildCount() - 1) instanceof StickerView);
        assertEquals(1, a.stickerViews.size());
        // showedToast checks every toast shown, so the load-failure message must never have
        // appeared.
        assertFalse(ShadowToast.showedToast("Image could not be loaded.."));
    }

    @Test
    public void saveWritesTrimmedJpegAndOpensAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(R.id.sticker2);
        add(R.id.recyclerViewWWESticker, 0);
        click(R.id.save);
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/modi");
        File[] files = dir.listFiles();
        // Exactly one file is expected, named as eight digits, an underscore, six digits, then
        // _Image.jpg.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d{8}_\\d{6}_Image\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The photo is scaled to the canvas width; the empty bands above and below are trimmed.
        int w = canvas().getWidth();
        assertEquals(w, saved.getWidth());
        // For example, a 480 px canvas with the photo's 200 by 150 ratio gives 360 px, allowing 1
        // px for rounding.
        assertEquals(w * 150 / 200, saved.getHeight(), 1);
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());

        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(msdMyGallaryActivity.class.getName(), album.getComponent().getClassName());
        // The album is built from the intent the editor started, and it must list the saved file.
        msdMyGallaryActivity g = Robolectric.buildActivity(msdMyGallaryActivity.class, album)
                .setup().get();
        idle();
        RecyclerView grid = g.findViewById(R.id.recyclerViewGalleryPhoto);
        assertEquals(1, grid.getAdapter().getItemCount());

        // A fully transparent picture leaves nothing to save: no file, and the spinner closes.
        photo.eraseColor(Color.TRANSPARENT);
        a = Robolectric.buildActivity(msdWWEPhotoActivity.class).setup().get();
        idle();
        click(R.id.save);
        // Still one file, so nothing was written for the blank picture.
        assertEquals(1, dir.listFiles().length);
        assertFalse(a.progressDialog.isShowing());
        assertEquals("Nothing to save", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowOpensHome() {
        click(R.id.Iv_back_img);
        assertEquals(msdMainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trimTransparentBordersCropsToContent() {
        Bitmap b = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // An all-transparent bitmap has no content and yields null.
        assertNull(a.trimTransparentBorders(b));
        b.setPixel(10, 74, Color.BLACK);
        // Alpha 1 is enough to count as content. Together with the black pixel, the bounds run
        // over x 10 to 89 and y 5 to 74, which is 80 by 70.
        b.setPixel(89, 5, 0x01000000);
        Bitmap t = a.trimTransparentBorders(b);
        assertEquals(80, t.getWidth());
        assertEquals(70, t.getHeight());
        // After the crop, the black pixel at (10, 74) moves to (0, 69).
        assertEquals(Color.BLACK, t.getPixel(0, 69));
    }
}
