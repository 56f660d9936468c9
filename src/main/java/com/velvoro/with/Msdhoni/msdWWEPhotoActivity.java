/*
 * Photo editing screen that shows a picture and lets the user replace it through the gallery and a
 * crop step, preview filters, lay bitmap stickers and text images over it, and save the composed
 * result as a JPEG. The starting image comes from SharedBitmapHolder. Stickers are StickerView
 * children added to the static imageLayout, and the static helpers deactivateAllStickers,
 * hideControlItems and clearActiveSticker act on that layout and on the static activeSticker, so
 * onCreate must assign imageLayout and stickerFrame before they run. Results from other screens
 * come back through onActivityResult: a gallery pick goes to UCrop, the crop output replaces
 * currentBitmap, and a text image path becomes a new sticker. Saving draws imageLayout into a
 * bitmap, trims its fully transparent borders, writes the file, has the media scanner index it and
 * opens the gallery screen.
 */
package com.velvoro.with.Msdhoni;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.velvoro.with.Msdhoni.adapters.PatternAdapter;
import com.velvoro.with.Msdhoni.adapters.PatternResourceAdapter;
import com.velvoro.with.Msdhoni.CommonDataUtils.SharedBitmapHolder;
import com.velvoro.with.Msdhoni.filter.FilterCallback;
import com.velvoro.with.Msdhoni.editor.ControlItemsView;
import com.velvoro.with.Msdhoni.editor.TextEditor;
import com.velvoro.with.Msdhoni.gestures.GestureTouchListener;
import com.velvoro.with.Msdhoni.views.ControllableView;
import com.velvoro.with.Msdhoni.views.sticker.StickerView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.yalantis.ucrop.UCrop;
import com.zomato.photofilters.imageprocessors.Filter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements FilterCallback so the thumbnail filters can call onFilterSelected, and the services
 * and show-ad listener interfaces so this activity can be passed as the ad placement's callback;
 * those ad callbacks have empty bodies.
 */
public class msdWWEPhotoActivity extends AppCompatActivity implements FilterCallback, IUnityServicesListener, IShowAdListener {

    ImageView mainImage;
    RecyclerView thumbnailRecyclerView;

    ImageView faceIcon;
    ImageView galleryIcon;
    ImageView effectIcon;
    ImageView stickerIcon;
    ImageView textIcon;

    /**
     * Static so the static helpers can reach it; hideControlItems looks up views inside it, and it
     * gets the frame touch and click listeners that end sticker editing.
     */
    private static FrameLayout stickerFrame;
    public static Bitmap savedBitmap;
    public static Uri selectedUri;
    /**
     * The unfiltered base image: taken from SharedBitmapHolder in onCreate, replaced by crop
     * results and direct picks, and read by onFilterSelected as the starting point of every
     * filter.
     */
    public static Bitmap currentBitmap;
    private int sampleSize = 1;
    LinearLayoutManager thumbnailLayoutManager;
    int defaultColor = Color.BLACK;
    /**
     * Container whose drawing becomes the saved image; it holds the main image and every sticker
     * view added by addStickerView, and deactivateAllStickers walks its children.
     */
    static RelativeLayout imageLayout;
    String[] colorPalette = new String[]{

            "#D50000", "#FF1744", "#FF5252", "#FF8A80",
            "#C51162", "#F50057", "#FF4081", "#FF80AB",
            "#AA00FF", "#D500F9", "#E040FB", "#EA80FC",
            "#6200EA", "#651FFF", "#7C4DFF", "#B388FF",
            "#304FFE", "#3D5AFE", "#536DFE", "#8C9EFF",
            "#2962FF", "#2979FF", "#448AFF", "#82B1FF",
            "#0091EA", "#00B0FF", "#40C4FF", "#80D8FF",
            "#00B8D4", "#00E5FF", "#18FFFF", "#84FFFF",
            "#00BFA5", "#1DE9B6", "#64FFDA", "#A7FFEB",
            "#00C853", "#00E676", "#69F0AE", "#B9F6CA",
            "#64DD17", "#76FF03", "#B2FF59", "#CCFF90",
            "#AEEA00", "#C6FF00", "#EEFF41", "#F4FF81",
            "#FFD600", "#FFEA00", "#FFFF00", "#FFFF8D",
            "#FF6D00", "#FF9100", "#FFAB40", "#FFD180",
            "#DD2C00", "#FF3D00", "#FF6E40", "#FF9E80",
            "#5D4037", "#795548", "#A1887F",
            "#37474F", "#546E7A", "#78909C", "#B0BEC5",
            "#212121", "#616161", "#9E9E9E", "#E0E0E0", "#FAFAFA"

    };
    static {
        // Loads the native code that Filter.processFilter from the photo filters library relies
        // on; it runs once when the class is first loaded, before any filter can be applied.
        System.loadLibrary("NativeImageProcessor");
    }
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    public static Bitmap originalBitmap;
    private RecyclerView faceRecyclerView;
    private RecyclerView stickerRecyclerView;

    ArrayList<Integer> faceResIds;
    ArrayList<Integer> stickerResIds;
    ArrayList<Integer> faceSelectionList = new ArrayList<>();
    LinearLayout mainLinearLayout;
    Activity activityContext;
    LinearLayout galleryButton;
    public static int defaultQuality = 100;
    File externalStorageDir;
    LinearLayout faceButton;
    LinearLayout stickerButton;
    LinearLayout textButton;
    LinearLayout effectButton;
    public static Integer[] rotationSteps = {0, 30, 60, 90, 150, 180, 210, 240, 270, 300, 330, 360, 150, 180, 200};
    /**
     * The 4x5 identity color matrix: red, green, blue and alpha each keep their own value and get
     * no added offset.
     */
    public float[] colorMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private String unityGameId = "YOUR_UNITY_GAME_ID";
    private String placementId = "video";
    /**
     * Placement id read by showPlacementAd; placementId holds the same value.
     */
    private String videoPlacementId = "video";
    int delayMillis = 1000;
    int currentStep = 1;
    public static Matrix transformMatrix = new Matrix();
    public static int frameWidth = 0;
    public static int frameHeight = 0;
    /**
     * The sticker currently in edit mode, shared statically; setActiveSticker swaps it, while
     * clearActiveSticker only turns its edit flag off and keeps the reference.
     */
    public static StickerView activeSticker;
    /**
     * Ids that hideControlItems looks up inside stickerFrame; an id that finds no view, or a view
     * of another type, is skipped.
     */
    private static ArrayList<Integer> stickerViewIds = new ArrayList<>();
    LinearLayout stickerLayout;
    LinearLayout faceListLayout;
    LinearLayout thumbnailLayout;

    File editFolder;
    private ImageView backButton;

    private ImageView saveButton;

    /**
     * Calls deactivate on each ControllableView child of imageLayout and then clears the active
     * sticker's edit flag; other children, such as the main ImageView, are left alone. This needs
     * imageLayout to have been assigned in onCreate.
     */
    public static void deactivateAllStickers() {
        for (int index = 0; index < imageLayout.getChildCount(); ++index) {
            if (imageLayout.getChildAt(index) instanceof ControllableView) {
                ((ControllableView) imageLayout.getChildAt(index)).deactivate();
            }
        }
        clearActiveSticker();
    }

    /**
     * Only sets the hidden flag on each matching view; nothing is removed from the frame. This
     * needs stickerFrame to have been assigned.
     */
    public static void hideControlItems() {
        for (int index = 0; index < stickerViewIds.size(); ++index) {
            View stickerView = stickerFrame.findViewById(stickerViewIds.get(index));
            if (stickerView instanceof ControlItemsView) {
                ((ControlItemsView) stickerView).setControlItemsHidden(true);
            }
        }
    }
    public static void clearActiveSticker() {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so when called from onCreate the filter
     * runnable runs on the main thread on a later loop turn, after onCreate has returned and
     * currentBitmap has been set.
     */
    private void initAfterLayout() {
        Handler handler = new Handler();
        handler.post(new ScaledBitmapFilterRunnable(this, getApplication()));
    }

    /**
     * Expects the caller to have shown progressDialog, because both the empty case here and
     * saveBitmapToFile dismiss it. A capture with no visible pixel makes trimTransparentBorders
     * return null, and the save stops with a toast instead of writing a file.
     */
    final void saveEditedImage() {
        Log.v("TAG", "saveImageInCache is called");

        savedBitmap = captureCanvasBitmap();
        if (savedBitmap == null) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "Nothing to save", Toast.LENGTH_SHORT).show();
            return;
        }
        saveBitmapToFile(savedBitmap);
    }

    private Bitmap captureCanvasBitmap() {
        // ARGB_8888 keeps an alpha channel, so areas of imageLayout that draw nothing stay at
        // alpha 0 and can be trimmed. The layout must already be measured, because a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(imageLayout.getWidth(),
                imageLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        imageLayout.draw(c);

        return trimTransparentBorders(bitmap);
    }

    private void setupThumbnails() {
        thumbnailLayoutManager = new LinearLayoutManager(this);
        thumbnailLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbnailLayoutManager.scrollToPosition(0);
        thumbnailRecyclerView.setLayoutManager(thumbnailLayoutManager);

        // Tells RecyclerView that adapter changes will not change its own size, so it skips
        // re-measuring itself when items change.
        thumbnailRecyclerView.setHasFixedSize(true);

        initAfterLayout();
    }

    private void initThumbnailView() {
        thumbnailRecyclerView = (RecyclerView) findViewById(R.id.thumbnails);
        setupThumbnails();
    }

    /**
     * onCreate must call this before it builds PatternAdapter, which receives this list; the list
     * order is the order the adapter gets.
     */
    private void loadFaceStickers() {

        this.faceResIds = new ArrayList<>();
        this.faceResIds.add(R.drawable.sp1);
        this.faceResIds.add(R.drawable.sp2);
        this.faceResIds.add(R.drawable.sp4);
        this.faceResIds.add(R.drawable.sp5);
        this.faceResIds.add(R.drawable.sp6);
        this.faceResIds.add(R.drawable.sp7);
        this.faceResIds.add(R.drawable.sp8);
        this.faceResIds.add(R.drawable.sp9);
        this.faceResIds.add(R.drawable.sp10);
        this.faceResIds.add(R.drawable.sp11);
        this.faceResIds.add(R.drawable.sp12);
        this.faceResIds.add(R.drawable.sp13);
        this.faceResIds.add(R.drawable.sp14);
        this.faceResIds.add(R.drawable.sp15);
        this.faceResIds.add(R.drawable.sp16);
        this.faceResIds.add(R.drawable.sp17);
        this.faceResIds.add(R.drawable.dhoni1);
        this.faceResIds.add(R.drawable.dhoni2);
        this.faceResIds.add(R.drawable.dhoni4);
        this.faceResIds.add(R.drawable.dhoni6);
        this.faceResIds.add(R.drawable.dhoni7);
        this.faceResIds.add(R.drawable.dhoni9);
        this.faceResIds.add(R.drawable.dhoni10);
        this.faceResIds.add(R.drawable.dhoni11);
        this.faceResIds.add(R.drawable.dhoni13);
        this.faceResIds.add(R.drawable.dhoni14);
        this.faceResIds.add(R.drawable.dhoni15);
        this.faceResIds.add(R.drawable.dhoni17);
        this.faceResIds.add(R.drawable.dhoni18);
        this.faceResIds.add(R.drawable.dhoni22);
        this.faceResIds.add(R.drawable.d2);
        this.faceResIds.add(R.drawable.d3);
        this.faceResIds.add(R.drawable.d4);
        this.faceResIds.add(R.drawable.d5);
        this.faceResIds.add(R.drawable.d6);
        this.faceResIds.add(R.drawable.d7);
        this.faceResIds.add(R.drawable.d8);
    }
    /**
     * onCreate must call this before it builds PatternResourceAdapter, which receives this list.
     */
    private void loadStickerResources() {

        this.stickerResIds = new ArrayList<>();
        this.stickerResIds.add(R.drawable.st1);
        this.stickerResIds.add(R.drawable.st3);
        this.stickerResIds.add(R.drawable.st2);
        this.stickerResIds.add(R.drawable.st4);
        this.stickerResIds.add(R.drawable.st5);
        this.stickerResIds.add(R.drawable.st6);
        this.stickerResIds.add(R.drawable.st7);
        this.stickerResIds.add(R.drawable.st8);
        this.stickerResIds.add(R.drawable.st9);
        this.stickerResIds.add(R.drawable.st10);
        this.stickerResIds.add(R.drawable.st11);
    }
    /**
     * Opens a chooser for any image type; the pick comes back to onActivityResult with request
     * code 1 and goes on to cropping. showPlacementAd sits outside the try, so it runs whether or
     * not the chooser launched.
     */
    final void openGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)),
                    1);
        }
        catch (Exception e) {
            System.out.println("" + e.toString());
        }
        showPlacementAd();
    }
    public void showPlacementAd() {

        try {
            // A placement is fetched only when it is reported ready, and it is shown only when its
            // content type equals SHOW_AD, ignoring case. Any exception from the ad calls is
            // swallowed, so the editor keeps running.
            if (UnityMonetization.isReady(videoPlacementId)) {
                PlacementContent placementContent = UnityMonetization.getPlacementContent(videoPlacementId);

                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ((ShowAdPlacementContent) placementContent).show(this, this);
                }

            } else {
                Toast.makeText(this, "This Placement is not ready!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
    public void showInterstitialAd() {
        // Without an active, connected network nothing is requested. The new ad object goes to
        // PhotoInterstitialAdHandler, which gets its load callbacks.
        if (isNetworkAvailable()) {
            InterstitialAd fbInterstitialAd = new InterstitialAd(msdWWEPhotoActivity.this, getResources().getString(R.string.fb_full));
            fbInterstitialAd.setAdListener(new PhotoInterstitialAdHandler(this, fbInterstitialAd));

            // Load ads into Interstitial Ads
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * Request codes: 444 brings a text image path, 1 a gallery pick that goes to cropping,
     * UCrop.REQUEST_CROP the crop output, and 4 an image shown directly. Any other request code
     * shows the "could not be loaded" toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Text editor result: the file named by the text_path extra is decoded and placed as a
        // sticker. A missing extra, an empty path or a file that doesn't decode adds nothing.
        if (requestCode == 444) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                    String path = data.getStringExtra("text_path");
                    if (path != null && path.length() != 0) {
                        try {
                            final Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                System.out.println("DevindecodeFile getHeight is " + bitmap.getHeight());
                                System.out.println("DevindecodeFile getHeight is " + bitmap.getWidth());
                                addStickerView(bitmap);
                            }
                        } catch (Exception e) {
                            System.out.println("" + e.toString());
                        }

                    }
                }

            }

        } else if (requestCode == 1) {
            try {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    startCrop(selectedImageUri);
                } else {
                    Toast.makeText(msdWWEPhotoActivity.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                System.out.println("" + e.toString());
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        } else if (requestCode != 4)
            Toast.makeText(getApplicationContext(), "Image could not be loaded..", Toast.LENGTH_SHORT).show();
        // This is checked separately from the request code chain above, so a UCrop error result
        // shows its message after the crop branch has already run.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

        // Get the url from data
        switch (requestCode) {
            // Request code 4 decodes the picked stream into currentBitmap and shows it without
            // cropping; selectedUri holds the uri only while it is read and is then set back to
            // null.
            case 4:
                try {
                    selectedUri = data.getData();

                    try {
                        InputStream pickedStream = getContentResolver().openInputStream(msdWWEPhotoActivity.selectedUri);
                        currentBitmap = BitmapFactory.decodeStream(pickedStream);
                        pickedStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }


                    mainImage.setImageBitmap(currentBitmap);


                    selectedUri = null;

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please Again Select Images", Toast.LENGTH_LONG).show();
                }

        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.activity_wwe_photo);
            findStickerIcons();
            stickerLayout = (LinearLayout) findViewById(R.id.llWWESticker);
            faceListLayout=(LinearLayout) findViewById(R.id.ww_sticker_list);
            thumbnailLayout = (LinearLayout) findViewById(R.id.thumblayout);

            // Must be assigned before deactivateAllStickers runs below, because that helper walks
            // this static layout.
            imageLayout = (RelativeLayout) findViewById(R.id.rel1);
            //Gallery//
            galleryButton = (LinearLayout) findViewById(R.id.btnGallry);
            galleryButton.setOnClickListener(new GalleryButtonClickListener(this));

            // The edit folder is created under the external storage root at startup; mkdirs does
            // nothing when the folder already exists.
            externalStorageDir = Environment.getExternalStorageDirectory();

            editFolder = new File(externalStorageDir.getAbsolutePath() + "/" + getResources().getString(R.string.Edit_Folder_name));
            editFolder.mkdirs();


            loadFaceStickers();
            loadStickerResources();


            mainLinearLayout = (LinearLayout) findViewById(R.id.mainlinear);

            effectButton = (LinearLayout) findViewById(R.id.effect);
            effectButton.setOnClickListener(new EffectButtonClickListener(this));


            this.backButton = findViewById(R.id.Iv_back_img);
            this.backButton.setOnClickListener(new BackClickListener());

            this.mainImage = findViewById(R.id.image_view);
            activityContext = this;


            // Starts from the bitmap another screen left in SharedBitmapHolder; it must be set
            // before initThumbnailView posts the filter runnable.
            currentBitmap = SharedBitmapHolder.bitmap;
            mainImage.setImageBitmap(currentBitmap);
            mainImage.setOnClickListener(new ResetClickListener(this));
            // GestureTouchListener wraps CanvasTouchListener, so touch gestures on the main image
            // reach it alongside the reset click listener.
            mainImage.setOnTouchListener(new GestureTouchListener(new CanvasTouchListener(this)));

            initThumbnailView();


            // Assigned before hideControlItems, which searches inside this static frame; both
            // helpers then run once so no sticker starts in edit mode.
            stickerFrame = findViewById(R.id.fl1);
            this.stickerFrame.setOnTouchListener(new FrameTouchListener());
            this.stickerFrame.setOnClickListener(new FrameClickListener());
            deactivateAllStickers();
            hideControlItems();

            faceButton = (LinearLayout) findViewById(R.id.sticker1);
            faceButton.setOnClickListener(new FaceButtonClickListener(this));
            stickerButton = (LinearLayout) findViewById(R.id.sticker2);
            stickerButton.setOnClickListener(new StickerButtonClickListener(this));

            textButton = (LinearLayout) findViewById(R.id.textbox);
            textButton.setOnClickListener(new TextButtonClickListener(this));

            saveButton = (ImageView) findViewById(R.id.save);
            saveButton.setOnClickListener(new SaveClickListener(this));

            // Face image list
            this.faceRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewWWE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.faceRecyclerView.setLayoutManager(layoutManager);
            this.faceRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // The adapter gets faceResIds, which loadFaceStickers filled earlier in onCreate; taps
            // on an item go to PersonImageClickListener.
            PatternAdapter adapter = new PatternAdapter(this.activityContext, this.faceResIds);
            this.faceRecyclerView.setAdapter(adapter);
            adapter.setListener(new PersonImageClickListener(this));


            //Sticker View

            this.stickerRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewWWESticker);

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.stickerRecyclerView.setLayoutManager(layoutManager1);
            this.stickerRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // The adapter gets stickerResIds from loadStickerResources; taps on an item go to
            // StickerImageClickListener.
            PatternResourceAdapter adapter1 = new PatternResourceAdapter(this.activityContext, this.stickerResIds);
            this.stickerRecyclerView.setAdapter(adapter1);
            adapter1.setListener(new StickerImageClickListener(this));
        }
    }

    public void findStickerIcons() {
        faceIcon = findViewById(R.id.sticker11);
        galleryIcon = findViewById(R.id.btngallery11);
        effectIcon = findViewById(R.id.effect11);
        stickerIcon = findViewById(R.id.sticker22);
        textIcon = findViewById(R.id.text11);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the first check
     * short-circuits before the other calls; otherwise the network must be both available and
     * connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    com.google.android.gms.ads.InterstitialAd ad;

    public void loadFullScreenAd() {
        // Each call builds a new ad object and replaces the field; PhotoAdLoadListener is attached
        // after the request has been sent.
        ad = new com.google.android.gms.ads.InterstitialAd(this);
        ad.setAdUnitId(getResources().getString(R.string.full));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        ad.loadAd(adRequest);
        ad.setAdListener(new PhotoAdLoadListener(this));
    }

    private UCrop configureCrop(@NonNull UCrop uCrop) {
        // Starts the crop frame as a square; applyCropOptions then enables free-style cropping, so
        // the user can still change the ratio.
        uCrop.withAspectRatio(1f, 1f);
        return uCrop;
    }

    /**
     * When UCrop.getError returns null, the generic unexpected-error toast is shown instead.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the crop output through MediaStore and stores it in SharedBitmapHolder as well as
     * currentBitmap. A read failure or a missing output keeps the old image and shows a toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        try {
            final Uri resultUri = UCrop.getOutput(result);
            if (resultUri != null) {
                System.out.println("" + resultUri);
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(msdWWEPhotoActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedBitmapHolder.bitmap = bitmap;
                currentBitmap = SharedBitmapHolder.bitmap;
                mainImage.setImageBitmap(currentBitmap);
            }
            else {
                Toast.makeText(msdWWEPhotoActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    private void startCrop(@NonNull Uri src) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;

        destinationFileName += ".jpg";

        // Every crop writes to the same SampleCropImage.jpg in the cache directory, so each new
        // crop overwrites the previous output. UCrop.start opens its screen, and the result comes
        // back with UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(src, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        uCrop = configureCrop(uCrop);
        uCrop = applyCropOptions(uCrop);
        uCrop.start(msdWWEPhotoActivity.this);
    }

    /**
     * Adds the bitmap as a full-size StickerView on top of imageLayout, so it is drawn into the
     * saved capture. It is recorded in stickerViews and made the only sticker in edit mode. A null
     * bitmap adds nothing.
     */
    void addStickerView(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                hasStickers = true;
                final StickerView stickerView = new StickerView(this);
                stickerView.setBitmap(bitmap);
                stickerView.setOperationListener(new StickerEditCallback(this, stickerView));
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // With MATCH_PARENT on both axes, the sticker view covers the whole image layout.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                this.imageLayout.addView(stickerView, layoutParams);
                stickerViews.add(stickerView);
                setActiveSticker(stickerView);
            } catch (Exception e) {
                System.out.println("" + e.toString());
            }
        }
    }

    private TextEditor.StickerEventListener stickerListener = new TextEditCallbackListener(this);

    /**
     * Saves the bitmap as a JPEG in the app's Pictures folder and opens the gallery screen.
     *
     * @param finalBitmap The android.graphics.Bitmap to be saved.
     */
    private void saveBitmapToFile(Bitmap finalBitmap) {

        // Clears the edit state of all stickers; saveEditedImage has already taken the capture
        // before this runs.
        deactivateAllStickers();

        String curTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_" + "Image";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The JPEG is compressed at quality 100 into memory first, and the file is then written in
        // one call.
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The folder is Pictures/ plus the app folder name under external storage. It and the file
        // are kept in public static fields, which still hold the last save location after this
        // method returns.
        savedDirPath = Environment.getExternalStorageDirectory() + "/Pictures/" + getString(R.string.app_folder) + "/";
        saveDir = new File(savedDirPath);
        if (!saveDir.isDirectory()) {
            saveDir.mkdirs();
        }
        savedFile = new File(saveDir, curTime + ".jpg");
        savedFilePath = savedDirPath + curTime + ".jpg";


        Log.e("imagepath", String.valueOf(savedFile));
        // The dialog is dismissed before the write. On IOException it is checked again and the
        // activity finishes.
        progressDialog.dismiss();
        try {
            savedFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(savedFile);
            fo.write(bytes.toByteArray());
            fo.close();
            // Scanning makes the new JPEG visible to media queries; MediaScanCompletedListener
            // gets the completion callback.
            scanMediaFile(savedFile);
            Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_LONG).show();
            startActivity(new Intent(msdWWEPhotoActivity.this, msdMyGallaryActivity.class));
        } catch (IOException e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            finish();
            e.printStackTrace();
        }
    }

    private UCrop applyCropOptions(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // Sets crop output JPEG quality 90, keeps the bottom controls visible, allows a free-style
        // frame, and dims the area outside the crop with black at alpha 0x50, which is 80 of 255.
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);

        options.setDimmedLayerColor(Color.parseColor("#50000000"));
        uCrop.withOptions(options);

        return uCrop;
    }


    private void setActiveSticker(final StickerView stickerView) {
        try {
            // Turns off edit mode on the previous sticker before switching, so this path leaves at
            // most one sticker in edit mode.
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
            activeSticker = stickerView;
            activeSticker.setInEdit(true);
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    @Override
    public void onFilterSelected(Filter filter) {
        // Every filter starts from currentBitmap, so picking a new filter replaces the last one
        // instead of stacking on it. The filter runs on the view's drawing cache, which is the
        // image as the view renders it, not the full-resolution bitmap.
        originalBitmap = currentBitmap;
        Bitmap thumbImage = null;
        mainImage.setImageBitmap(originalBitmap);

        mainImage.buildDrawingCache();
        thumbImage = mainImage.getDrawingCache();
        mainImage.setImageBitmap(filter.processFilter(thumbImage));
    }


    /**
     * Scans every pixel for alpha above 0 and keeps their bounding box. Example: in a 100x50
     * bitmap whose only visible pixels span x 10..19 and y 5..9, the bounds are minX 10, maxX 19,
     * minY 5 and maxY 9, giving a 10x5 result that starts at (10,5). If no pixel is visible, maxX
     * stays -1, below minX, and null is returned.
     */
    Bitmap trimTransparentBorders(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Shifting the ARGB int right by 24 and masking with 255 isolates the alpha byte.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * A tap on the frame ends editing on every sticker and hides the control items.
     */
    static class FrameClickListener implements View.OnClickListener {
        FrameClickListener() {
        }

        @Override
        public void onClick(View view) {
            deactivateAllStickers();
            hideControlItems();
        }
    }
    public static File saveDir;
    public static File savedFile;


    public static String savedDirPath;
    public static String savedFilePath;

    static class FrameTouchListener implements View.OnTouchListener {
        FrameTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            hideControlItems();
            deactivateAllStickers();
            // Returns false so the touch is not consumed, and the click listener on the same frame
            // still gets the tap.
            return false;
        }
    }
    private void scanMediaFile(File photo) {

        MediaScannerConnection.scanFile(this, new String[]{photo.toString()}, null, new MediaScanCompletedListener(this));

    }
    /**
     * Opens the main screen on top of this one; this activity is not finished.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent backIntent = new Intent(msdWWEPhotoActivity.this, msdMainActivity.class);
            startActivity(backIntent);
        }
    }
    ProgressDialog progressDialog;

    /**
     * These ad service callbacks come here because this activity is passed as the listener, but
     * their bodies do nothing.
     */
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

    }

    @Override
    public void onAdStarted(String s) {

    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

    }


    /**
     * Set to true by addStickerView; stickerViews keeps each sticker added there, in the order
     * they were added.
     */
    boolean hasStickers=false;
    ArrayList<View> stickerViews = new ArrayList<>();


}
