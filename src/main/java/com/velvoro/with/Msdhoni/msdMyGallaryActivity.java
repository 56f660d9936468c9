/*
 * Album screen that lists saved images from a modi folder under Pictures in a two-column grid.
 * imagePaths is shared with the grid adapter, the fullscreen pager and the share and set-as
 * listeners, so all of them index the same list. refreshGallery posts a GalleryReloadRunnable to
 * the activity's handler, and setupGridAdapter builds the adapter from imagePaths. Tapping into
 * showFullscreenDialog opens a ViewPager dialog whose buttons act on the page being shown at click
 * time. setAsWallpaper decodes a file and sets it as the system wallpaper.
 */
package com.velvoro.with.Msdhoni;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvoro.with.Msdhoni.adapters.GalleryAdapter;
import com.velvoro.with.Msdhoni.adapters.ImagePagerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class msdMyGallaryActivity extends android.support.v7.app.AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Created in the constructor; the framework builds activities on the main thread, so posted
     * runnables run there.
     */
    public Handler handler;
    /**
     * Created empty in the constructor so adapters and listeners never see a null list.
     */
    ArrayList<String> imagePaths;
    Activity activity;
    private GalleryAdapter galleryAdapter;

    public msdMyGallaryActivity() {
        handler = new Handler();
        imagePaths = new ArrayList<>();
    }

    /**
     * The pager starts at position, which must be a valid index into imagePaths.
     */
    final void showFullscreenDialog(int position) {
        Dialog dialog = new Dialog(activity, R.style.MyCustomTheme);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dialog.setContentView(R.layout.item_album_fullscreen);

        dialog.setCanceledOnTouchOutside(true);

        ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewPager);
        pager.setAdapter(new ImagePagerAdapter(activity, imagePaths));
        pager.setCurrentItem(position);
        ImageView share = (ImageView) dialog.findViewById(R.id.imgShare);
        ImageView setAs = (ImageView) dialog.findViewById(R.id.imgSetAs);
        ImageView display = (ImageView) dialog.findViewById(R.id.imgDisplay);
        // The static display view shows the image at the tapped position, while share and set-as
        // follow the pager's current page.
        String path = imagePaths.get(position);
        Uri uri = Uri.parse(path);
        display.setImageURI(uri);

        share.setOnClickListener(new ShareClickListener(this, pager, dialog));


        setAs.setOnClickListener(new SetAsClickListener(this, pager, dialog));

        dialog.show();
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewGalleryPhoto);
        // The 2 passed here equals the span count of the GridLayoutManager built in
        // setupGridAdapter.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, 30, true);
        recyclerView.addItemDecoration(decoration);
        refreshGallery();
    }

    /**
     * Builds a new adapter from the current imagePaths, so it reflects the list's contents at the
     * time of the call.
     */
    final void setupGridAdapter() {
        galleryAdapter = new GalleryAdapter(activity, imagePaths);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(galleryAdapter);
        galleryAdapter.setListener(new MyGalleryItemClickListener(this));
    }

    public void refreshGallery() {
        handler.post(new GalleryReloadRunnable(this));
    }

    /**
     * Looks for a modi folder under the public Pictures directory and creates it if missing. If
     * creation fails, it falls back to a modi folder in the storage root. dirCreated becomes false
     * only when that fallback also cannot be created.
     */
    public ArrayList<String> loadImagePaths() {
        ArrayList<String> paths = new ArrayList<>();
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "modi");
        boolean dirCreated = true;
        if (!file.exists()) {
            if (!file.mkdirs()) {
                file = new File(rootPath, "modi");
                if (!file.exists()) {
                    dirCreated = file.mkdirs();
                }
            }
        }
        if (dirCreated && file.isDirectory()) {
            File files[] = file.listFiles();
            // listFiles returns null when the directory cannot be read, which shows the
            // no-creation toast and yields an empty list.
            if (files == null) {
                Toast.makeText(getApplicationContext(), "No Creation Found", Toast.LENGTH_SHORT).show();
            } else {
                for (int j = 0; j < files.length; j++) {
                    // Only files whose absolute path contains Pictures are kept.
                    if (files[j].getAbsolutePath().contains("Pictures")) {
                        paths.add(files[j].getAbsolutePath());
                    }

                }

            }
        }
        // Reverses whatever order listFiles returned; that order is not guaranteed by File.
        Collections.reverse(paths);
        return paths;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity, and the main screen is then started as a new
        // instance.
        startActivity(new Intent(msdMyGallaryActivity.this, msdMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Must be assigned before setupRecyclerView, because the dialog, the adapter and the
        // wallpaper code all use it.
        activity = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");


        TextView textView = (TextView) toolbar.findViewById(R.id.txtTitle);
        textView.setText("My Album");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new GalleryBackClickListener(this));
        setupRecyclerView();

    }

    /**
     * Decodes the file at full size in ARGB_8888, then suggests the screen size. A file that
     * cannot be decoded or set shows "Wallpaper not set".
     */
    void setAsWallpaper(String path) {

        final WallpaperManager wallpaperManager
                = WallpaperManager.getInstance(activity);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixel dimensions of the current display, used to suggest the wallpaper size after the
        // bitmap is set.
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // ARGB_8888 uses 4 bytes per pixel at full resolution, so large photos need
            // correspondingly large memory.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + path);
            }
            wallpaperManager.setBitmap(bitmap);
            // The size hint is passed only after setBitmap succeeds; a failed decode skips both
            // calls.
            wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);
            Toast.makeText(activity, "Wallpaper Set", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }

    }
}
