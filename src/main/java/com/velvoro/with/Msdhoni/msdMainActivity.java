/*
 * Home screen that takes a picture from the camera or gallery and hands it to the photo-editing
 * screen, or opens the saved album. Runtime permissions are checked on API 23 and up, and the
 * camera and gallery flows resume through onRequestPermissionsResult. The image returned by either
 * source goes through a 1:1 UCrop step. The cropped result is decoded and scaled to the display
 * width by scaleToDisplay, then stored in SharedBitmapHolder.bitmap before msdWWEPhotoActivity
 * starts. Request codes tie the steps together, and cameraImageUri must be set by openCamera
 * before the camera result arrives. A native ad loads on create, and interstitials load when the
 * gallery picker or the album opens.
 */
package com.velvoro.with.Msdhoni;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.velvoro.with.Msdhoni.CommonDataUtils.SharedBitmapHolder;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class msdMainActivity extends Activity implements View.OnClickListener {


    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    NativeAd nativeAd;
    /**
     * Both fields are refreshed by readDisplaySize on each scaleToDisplay call, so they reflect
     * the current display width.
     */
    int displayWidth, displayHeight;
    private ImageView cameraView, galleryView, albumView;
    private Activity activity;
    /**
     * Kept in a field because the camera result for request code 202 is cropped from this URI, not
     * from the returned intent.
     */
    private Uri cameraImageUri;
    private LinearLayout nativeAdContainer, nativeAdView;
    /**
     * Only assigned in the request-code-101 branch of onActivityResult.
     */
    private Bitmap selectedBitmap;
    ImageView rateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        activity = msdMainActivity.this;

        // Started before the views are looked up; the ad's listener receives this activity so it
        // can populate the ad into native_ad_container.
        loadNativeAd();


        cameraView = (ImageView) findViewById(R.id.imgCamera);
        galleryView = (ImageView) findViewById(R.id.imgGallery);
        albumView = (ImageView) findViewById(R.id.imgAlbum);

        cameraView.setOnClickListener(this);
        galleryView.setOnClickListener(this);
        albumView.setOnClickListener(this);

        rateView = (ImageView) findViewById(R.id.imgRate);
        rateView.setOnClickListener(new RateAppClickListener(msdMainActivity.this));


    }

    /**
     * Both bounds take the display's width in pixels. On a 1080-pixel-wide screen, for example,
     * images are fitted inside a 1080 by 1080 box.
     */
    private void readDisplaySize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        displayHeight = displayWidth = size.x;
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.Native));
        nativeAd.setAdListener(new MainNativeAdHandler(this));
        nativeAd.loadAd();
    }

    /**
     * Opens a chooser for any image type under request code 1; the selected URI is cropped in
     * onActivityResult. Exceptions are only printed.
     */
    private void openGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)),
                    1);


            // The interstitial is requested right after the picker starts, so it loads while the
            // user is choosing an image.
            loadAdMobInterstitial();
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    /**
     * Asks the camera app to write the photo to a new timestamped JPEG in the external storage
     * root. A millisecond timestamp gives each capture its own file name.
     */
    private void openCamera() {
        try {
            // start default camera
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = new File(Environment.getExternalStorageDirectory(),
                    "nameOfFile" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            // The file is exposed through FileProvider, which grants the camera app a content URI
            // instead of a file path.
            cameraImageUri = FileProvider.getUriForFile(activity,
                    "com.velvoro.with.Msdhoni.myfileprovider", photo);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntent.putExtra("return data", true);
            // Request code 202 routes the result to startCrop(cameraImageUri) in onActivityResult.
            startActivityForResult(cameraIntent, 202);
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    /**
     * Request code 1 is the gallery chooser, 202 the camera, and UCrop.REQUEST_CROP goes to the
     * crop result handler. Code 101 decodes the returned URI directly, and any other code shows a
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4, halving the memory of the decoded
            // bitmap.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
                try {
                    InputStream fileInputStream = getContentResolver().openInputStream(
                            data.getData());
                    selectedBitmap = BitmapFactory.decodeStream(fileInputStream, null,
                            options);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // A null result means either decoding failed or the stream could not be opened;
                // both show the same toast.
                if (selectedBitmap == null) {
                    Toast.makeText(getApplicationContext(),
                            "Image could not be loaded..", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(msdMainActivity.this,
                            msdWWEPhotoActivity.class);
                    // The scaled bitmap is handed over through the static holder, so it must be
                    // set before startActivity.
                    SharedBitmapHolder.bitmap = scaleToDisplay(selectedBitmap);
                    startActivity(intent);
                }
            } else if (requestCode == 202) {
                try {
                    // A cancelled capture leaves resultCode not RESULT_OK, and nothing happens.
                    if (resultCode == Activity.RESULT_OK) {
                        startCrop(cameraImageUri);
                    }
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                }
            } else if (requestCode == 1) {
                try {
                    // If data is null, the call throws, the inner catch prints the error, and no
                    // crop starts.
                    if (data.getData() != null) {
                        startCrop(data.getData());
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    System.out.println("" + e.toString());
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // handleCropResult runs for any result code under REQUEST_CROP; a cancelled crop
                // yields no output URI and shows the cannot-retrieve toast.
                handleCropResult(data);
            } else {
                Toast.makeText(getApplicationContext(), "Image could not be loaded..", Toast.LENGTH_SHORT).show();
            }
            // This is checked apart from the branches above, so UCrop.RESULT_ERROR shows the crop
            // error whatever the request code was.
            if (resultCode == UCrop.RESULT_ERROR) {
                showCropError(data);
            }
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // Camera and gallery go straight to their action below API 23, where permissions are
        // granted at install. From API 23, they first need a runtime permission check.
        switch (view.getId()) {
            case R.id.imgCamera:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openCamera();
                } else {


                    // checkCameraPermissions requests any missing permission under code 1 and
                    // returns false. The camera then opens from onRequestPermissionsResult instead
                    // of here.
                    if (checkCameraPermissions()) {
                        Log.e("checkpermission", String.valueOf(checkCameraPermissions()));
                        openCamera();
                    }
                }
                break;
            case R.id.imgGallery:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openGalleryPicker();
                } else {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        openGalleryPicker();

                    } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 3 makes onRequestPermissionsResult open the picker once the
                        // user grants the permission.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                3);
                    }
                }
                break;
            case R.id.imgAlbum:
                Intent intent = new Intent(activity, msdMyGallaryActivity.class);
                activity.startActivity(intent);
                // The album activity starts first, and the Facebook interstitial loads afterwards.
                loadFacebookInterstitial();
                break;

        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            // On code 5, a grant just returns. A denial re-requests READ_EXTERNAL_STORAGE under
            // the same code while it is still not granted.
            case 5:



                // grantResults[0] is read without a length check, so these cases assume a
                // non-empty result array.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            5);
                }
                return;
            // Code 3 comes from the gallery button; a grant opens the picker directly.
            case 3:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryPicker();
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                // Both permissions start as granted because checkCameraPermissions requests only
                // the missing ones. For example, if only CAMERA was requested,
                // WRITE_EXTERNAL_STORAGE keeps its granted default and only the CAMERA result
                // decides.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty grantResults means the request was interrupted, and nothing happens.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    {
                        Log.d("msdMainActivity", "sms & location services permission granted");

                        openCamera();                    }
                    else {
                        Log.d("msdMainActivity", "Some permissions are not granted ask again ");
                        // The rationale dialog appears when the system says an explanation should
                        // be shown. Otherwise the user is sent to settings by a toast.
                        if (ActivityCompat
                                .shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat
                                .shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                               )
                        {
                            showPermissionDialog("SMS and Location Services Permission required for this app", new PermissionDialogListener());
                        }
                        else {
                            Toast.makeText(this,"Go to settings and enable permissions",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. Otherwise it
     * requests just the missing ones under code 1 and returns false.
     */
    private boolean checkCameraPermissions() {


        int cameraPermission = ContextCompat
                .checkSelfPermission(this, Manifest.permission.CAMERA);


        int storagePermission = ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);




        List<String> listPermissionsNeeded = new ArrayList<>();

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (listPermissionsNeeded.isEmpty()) {

            Log.e("yesno","yes");
            return true;
        }
        // Requesting only the missing permissions keeps the request array in step with the
        // defaults assumed in case 1 of onRequestPermissionsResult.
        ActivityCompat
                .requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        1);
        return false;

    }

    /**
     * Admob Related Methods
     */

    public void loadAdMobInterstitial() {
        // Create the interstitial.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(
                msdMainActivity.this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.full));

        // Create ad request.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        // Begin loading your interstitial.
        adMobInterstitial.loadAd(adRequest);

        // Each call replaces adMobInterstitial with a new instance, so the listener applies only
        // to the latest ad.
        adMobInterstitial.setAdListener(new MainAdLoadListener(msdMainActivity.this));

    }

    /**
     * FacebookAd Related Methods
     */
    public void loadFacebookInterstitial() {
        // Instantiate an InterstitialAd object.
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_full));
        // The listener receives the ad instance as well as the activity, since this InterstitialAd
        // is held only in a local variable.
        InterstitialAdListener listener = new MainInterstitialAdHandler(msdMainActivity.this, interstitialAd);
        // Set the listener to the InterstitialAd.
        interstitialAd.setAdListener(listener);
        // initiate loading of an ad.
        interstitialAd.loadAd();

    }

    /**
     * Image Crop
     */

    /**
     * Shows the error returned by the crop screen, or a generic message when there is none.
     */
    private void showCropError(Intent result) {
        // UCrop.getError reads the error stored in the result intent by the crop screen; a null
        // throwable falls back to the generic toast.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the same UCrop it was given, after attaching the options, so calls can be chained in
     * startCrop.
     */
    private UCrop applyCropOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        // JPEG quality 90 on a 0 to 100 scale for the saved crop.
        options.setCompressionQuality(90);

        options.setHideBottomControls(false);

        options.setFreeStyleCropEnabled(true);

        // #50000000 is black at alpha 0x50, a semi-transparent shade over the area outside the
        // crop frame.
        options.setDimmedLayerColor(Color.parseColor("#50000000"));


        uCrop.withOptions(options);

        return uCrop;
    }

    /**
     * Decodes the cropped file at the output URI, scales it with scaleToDisplay and starts the
     * photo screen with it. If getBitmap fails, bitmap stays null, scaleToDisplay throws, and the
     * outer catch only prints the error.
     */
    private void handleCropResult(Intent result) {
        try {
            // Returns null when the result intent carries no output, for example after a cancelled
            // crop.
            Uri resultUri = UCrop.getOutput(result);

            if (resultUri != null) {
                System.out.println("" + resultUri);

                Intent intent = new Intent(msdMainActivity.this,
                        msdWWEPhotoActivity.class);

                Bitmap bitmap = null;

                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The holder must be set before startActivity, because the photo screen is started
                // right after.
                SharedBitmapHolder.bitmap = scaleToDisplay(bitmap);

                startActivity(intent);

            } else {
                Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }

    /**
     * A 1:1 ratio starts the crop frame as a square.
     */
    private UCrop setCropAspectRatio(UCrop uCrop) {
        uCrop.withAspectRatio(1, 1);
        return uCrop;
    }

    /**
     * Runs for both camera and gallery images. The result returns to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        String destinationFileName = "SampleCropImage";

        destinationFileName += ".jpg";

        // The destination is always SampleCropImage.jpg in the cache directory, so each crop
        // overwrites the previous one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = setCropAspectRatio(uCrop);
        uCrop = applyCropOptions(uCrop);
        uCrop.start(this);
    }

    /**
     * Shrinks a bitmap that exceeds either bound, keeping its aspect ratio; smaller bitmaps are
     * returned unchanged as the same object. A null bitmap throws.
     */
    public Bitmap scaleToDisplay(Bitmap bitmap) {
        readDisplaySize();
        if (bitmap.getHeight() > displayHeight || bitmap.getWidth() > displayWidth) {
            // The longer side decides the scale. For example, 2000 wide by 3000 tall against 1080
            // gives 1080/3000 = 0.36, producing 720 by 1080. A landscape 4000 by 2000 image gives
            // 0.27, producing 1080 by 540. Square images use the width branch.
            float scale = bitmap.getWidth() < bitmap.getHeight() ?
                    (float) displayHeight / (float) bitmap.getHeight() :
                    (float) displayWidth / (float) bitmap.getWidth();
            // Casting to int truncates, so a side can come out one pixel below the exact scaled
            // value.
            int heightNew = (int) (scale * bitmap.getHeight());
            int widthNew = (int) (scale * bitmap.getWidth());
            // here bitmap is scale using the Bitmap's inbuilt tool
            bitmap = Bitmap.createScaledBitmap(bitmap, widthNew, heightNew, true);

        }
        return bitmap;
    }

    /**
     * Fills native_ad_layout_1 with the ad's text and registers the views the ad network tracks.
     */
    void populateNativeAd(NativeAd nativeAd) {
        // Clears any earlier registration before the ad is registered again at the end of this
        // method.
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(msdMainActivity.this);

        // Inflated with attachToRoot false and added explicitly, so the new view is appended to
        // the container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(
                R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(msdMainActivity.this,
                nativeAd, true);
        // Index 0 places the AdChoices icon first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(
                R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView nativeAdSponsoredLabel = (TextView) nativeAdView.findViewById(
                R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(
                R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);


    }

    /**
     * The same listener handles both buttons and tells them apart by the which argument.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", okListener);
        builder.setNegativeButton("Cancel", okListener);

        builder.create().show();
    }

    class PermissionDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // OK re-runs the permission check, which requests the missing permissions
                    // again under code 1; Cancel does nothing.
                    checkCameraPermissions();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    }

}
