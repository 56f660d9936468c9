/*
 * Drives the album screen under Robolectric against real files. open() writes two JPEGs into
 * Pictures/modi, using the storage layout that the @Before step sets through DeviceHost. It then
 * launches msdMyGallaryActivity and drains the main looper so the grid has its rows. The tests
 * click rows, dialog buttons and the toolbar, and read back what Robolectric recorded: started
 * intents, toasts, the wallpaper bitmap and content resolver deletes. The field dir is set by each
 * open() and is used to find a row's file from the name shown in that row.
 */
package com.velvoro.with.Msdhoni;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvoro.with.Msdhoni.CommonDataUtils.msdSquareLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Set only by open(), so it stays null in tests that never call it.
     */
    private File dir;

    @Before
    public void storage() throws Exception {
        // Runs before every test so the Pictures folder and the FileProvider roots agree within
        // each test.
        DeviceHost.useDeviceStorage();
    }

    // Two small JPEGs in Pictures/modi, then the album as the home screen opens it.
    private msdMyGallaryActivity open() throws Exception {
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "modi");
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File f = new File(dir, name);
            // Existing files are kept, so a picture deleted by a test is only written again on a
            // later open().
            if (!f.exists()) {
                // The widths 40 and 30 make the two files differ, so comparing a wallpaper with a
                // decoded file tells which picture was set.
                Bitmap b = Bitmap.createBitmap(name.equals("a.jpg") ? 40 : 30, 20, Bitmap.Config.ARGB_8888);
                b.eraseColor(0xFF3366CC);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        msdMyGallaryActivity a = Robolectric.buildActivity(msdMyGallaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), msdMyGallaryActivity.class)).setup().get();
        // Idling runs the work posted during setup, so the grid holds its rows before a test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static RecyclerView grid(msdMyGallaryActivity a) {
        return a.findViewById(R.id.recyclerViewGalleryPhoto);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.photo_name)).getText().toString();
    }

    private static void assertShares(Intent chooser, String name) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected URI is the app's FileProvider authority, its "external" root, then the path
        // below external storage. It only matches because useDeviceStorage placed Pictures
        // directly in that root.
        assertEquals(Uri.parse("content://com.velvoro.with.Msdhoni.myfileprovider/external/Pictures/modi/" + name),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void assertHome(Intent intent) {
        assertEquals(msdMainActivity.class.getName(), intent.getComponent().getClassName());
    }

    private static float scale(ImageView v) {
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        // MSCALE_X is the horizontal scale of the image matrix and serves here as the zoom level.
        return m[Matrix.MSCALE_X];
    }

    /**
     * Builds one event with a pointer per x value, with pointer ids 0, 1 and so on, all at y 100.
     */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xs[i];
            c[i].y = 100;
        }
        // After the coordinates come meta and button state 0, x and y precision 1, then device id,
        // edge flags, source and flags, all 0.
        return MotionEvent.obtain(0, 0, action, xs.length, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void albumListsPicturesInTwoColumnGrid() throws Exception {
        RecyclerView grid = grid(open());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getItemDecorationAt(0) instanceof GridSpacingItemDecoration);
        // Two files give two rows, but their order is not fixed, so the names are compared as
        // sets.
        assertEquals(2, grid.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("a.jpg", "b.jpg")),
                new HashSet<>(Arrays.asList(name(grid.getChildAt(0)), name(grid.getChildAt(1)))));
    }

    @Test
    public void gridSpacingFollowsItsEdgeRule() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            public int getItemCount() {
                return 6;
            }
        });
        // A 300 by 300 list is measured and laid out so all six children exist for getItemOffsets.
        rv.measure(makeMeasureSpec(300, EXACTLY), makeMeasureSpec(300, EXACTLY));
        rv.layout(0, 0, 300, 300);
        // left, top, right, bottom of items 0..5: edge rule, then inner-only rule
        int[][] expected = {
                {30, 30, 10, 30, 20, 30, 20, 30, 10, 30, 30, 30, 30, 0, 10, 30, 20, 0, 20, 30, 10, 0, 30, 30},
                {0, 0, 20, 0, 10, 0, 10, 0, 20, 0, 0, 0, 0, 30, 20, 0, 10, 30, 10, 0, 20, 30, 0, 0}};
        for (int e = 0; e < 2; e++) {
            // With 3 columns and spacing 30, the edge rule expects left and right offsets of
            // 30/10, 20/20 and 10/30 for columns 0 to 2, top 30 on the first row only, and bottom
            // 30 on every row. The inner rule expects 0/20, 10/10 and 20/0, top 30 only below the
            // first row, and bottom 0.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, e == 0);
            int[] got = new int[24];
            for (int i = 0; i < 6; i++) {
                Rect r = new Rect();
                decoration.getItemOffsets(r, rv.getChildAt(i), rv, null);
                // Each item's four offsets go into slots 4i to 4i+3, in the same order as the
                // table.
                System.arraycopy(new int[]{r.left, r.top, r.right, r.bottom}, 0, got, 4 * i, 4);
            }
            assertArrayEquals(expected[e], got);
        }
    }

    @Test
    public void tappedPictureOpensZoomablePagerThatSharesAndSetsWallpaper() throws Exception {
        msdMyGallaryActivity a = open();
        // Taps the second row, so the pager must open at index 1 rather than 0.
        View row = grid(a).getChildAt(1);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager pager = dialog.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        // Spread two fingers on a page: its image grows past the fit scale.
        ImageView page = (ImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        // The scale before any touch is the fit scale that the pinch must exceed.
        float fit = scale(page);
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150));
        // The second pointer goes down at index 1, encoded in the action's pointer-index bits; the
        // fingers start 20 px apart.
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 170));
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 270));
        // The finger spread goes 20, 220, then 520 px, but the assertion only asks for more than
        // 1.5 times the fit scale.
        page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -100, 420));
        assertTrue(scale(page) > fit * 1.5f);

        dialog.findViewById(R.id.imgShare).performClick();
        // The share intent must name the file of the row the pager was opened from.
        assertShares(shadowOf(a).getNextStartedActivity(), name(row));

        row = grid(a).getChildAt(0);
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgSetAs).performClick();
        // Robolectric's WallpaperManager shadow keeps the last system wallpaper bitmap, which must
        // equal the decoded file of row 0.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(BitmapFactory.decodeFile(new File(dir, name(row)).getPath())));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());

        // A picture gone from storage is not set, and the toast says so.
        row = grid(a).getChildAt(1);
        // Removing the file behind row 1 makes the later attempt to set it as wallpaper fail.
        new File(dir, name(row)).delete();
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgSetAs).performClick();
        assertEquals("Wallpaper not set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowSharesAndDeletesItsPicture() throws Exception {
        msdMyGallaryActivity a = open();
        View row = grid(a).getChildAt(0);
        File file = new File(dir, name(row));
        // This is the row's own share button, pressed without opening the pager.
        row.findViewById(R.id.share).performClick();
        assertShares(shadowOf(a).getNextStartedActivity(), file.getName());

        row.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel must close the dialog and leave the file on disk.
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());

        // Robolectric's fake media provider deletes only by row id and throws otherwise: record.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        row.findViewById(R.id.delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(file.exists());
        assertEquals("File deleted succesfully", ShadowToast.getTextOfLatestToast());
        // The first recorded delete targets the external Files table, with the file's canonical
        // path as its first selection argument.
        ShadowContentResolver.DeleteStatement media = shadowOf(a.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Files.getContentUri("external"), media.getUri());
        assertEquals(file.getCanonicalPath(), media.getSelectionArgs()[0]);
        // After a successful delete, the screen starts msdMyGallaryActivity again.
        assertEquals(msdMyGallaryActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backArrowAndBackKeyOpenHome() throws Exception {
        msdMyGallaryActivity a = open();
        Toolbar bar = a.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, so every ImageButton child is
        // clicked; only the next started intent is then checked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertHome(shadowOf(a).getNextStartedActivity());
        // A fresh activity is opened, so the next started intent comes from the back key and not
        // the toolbar.
        a = open();
        a.onBackPressed();
        assertHome(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void squareLayoutTakesTheSmallerSide() {
        msdSquareLayout square = new msdSquareLayout(RuntimeEnvironment.getApplication());
        // A 1080 by 720 spec must measure 720 square, and 400 by 800 must measure 400 square: the
        // smaller side wins in either orientation.
        square.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(720, EXACTLY));
        assertEquals(720, square.getMeasuredWidth());
        assertEquals(720, square.getMeasuredHeight());
        square.measure(makeMeasureSpec(400, EXACTLY), makeMeasureSpec(800, EXACTLY));
        assertEquals(400, square.getMeasuredWidth());
        assertEquals(400, square.getMeasuredHeight());
    }
}
