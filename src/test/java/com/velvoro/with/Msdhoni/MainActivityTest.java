/*
 * Drives the home screen under Robolectric through its camera, gallery, album and rate entries.
 * Each flow is stepped by hand. A click records a permission request; the test grants permissions
 * and calls onRequestPermissionsResult itself; it then feeds results to the recorded
 * started-for-result intents through receiveResult. After each step it checks the next intent, a
 * toast, or the bitmap left in SharedBitmapHolder. The camera and gallery paths both end in a
 * UCrop request, whose source URI nextCrop checks, and displayBound supplies the display width
 * that scaled bitmaps are measured against.
 */
package com.velvoro.with.Msdhoni;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.velvoro.with.Msdhoni.CommonDataUtils.SharedBitmapHolder;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private msdMainActivity start() throws Exception {
        // There is no @Before in this class, so every test reaches the storage setup only through
        // start().
        DeviceHost.useDeviceStorage();
        msdMainActivity activity = Robolectric.buildActivity(msdMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertRequested(msdMainActivity activity, int code, String... permissions) {
        // Only the most recent request is read; earlier requests are not checked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    /** Takes the next started-for-result intent, checks its request code and crop source. */
    private Intent nextCrop(msdMainActivity activity, Uri source) {
        // This consumes the recorded intent, so a later call sees the one after it.
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(source, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        return crop.intent;
    }

    private int displayBound(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // Only the display width serves as the bound, and the scaling checks are written in
        // multiples of it.
        return size.x;
    }

    @Test
    public void startShowsEntriesAndNativeAd() throws Exception {
        msdMainActivity activity = start();
        for (int id : new int[]{R.id.imgCamera, R.id.imgGallery, R.id.imgAlbum}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // Expects exactly one inflated native ad view holding the title view, and one child in its
        // AdChoices container.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.getChildAt(0).findViewById(R.id.native_ad_title));
        ViewGroup adChoices = container.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
    }

    @Test
    public void cameraPhotoIsCroppedAndOpensInEditor() throws Exception {
        // Cleared first so that a bitmap left behind by another test cannot satisfy the size
        // checks.
        SharedBitmapHolder.bitmap = null;
        msdMainActivity activity = start();
        activity.findViewById(R.id.imgCamera).performClick();
        // Request code 1 asks for storage write first, then camera, and the assertion checks that
        // order.
        assertRequested(activity, 1, WRITE_EXTERNAL_STORAGE, CAMERA);

        // The permissions are granted in the shadow as well, so the app's own permission checks
        // pass, not only the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA},
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The capture output is a content URI from the app's FileProvider, not a file URI.
        assertEquals("com.velvoro.with.Msdhoni.myfileprovider", output.getAuthority());

        // A cancelled camera wrote no photo, so nothing is cropped.
        IntentForResult before = shadowOf(activity).peekNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // peek does not consume, so getting the same object before and after shows the cancel
        // started nothing.
        assertSame(before, shadowOf(activity).peekNextStartedActivityForResult());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The crop source must be the same URI the camera wrote to.
        Intent crop = nextCrop(activity, output);

        // A cropped picture twice as wide as the display bound is scaled to fit it.
        int d = displayBound(activity);
        File file = new File(activity.getCacheDir(), "cropped.png");
        // For example, with a bound d of 1080 the picture is 2160 by 1080 and must come out 1080
        // by 540, with its centre pixel still red.
        Bitmap picture = Bitmap.createBitmap(2 * d, d, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
        assertEquals(msdWWEPhotoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(d, SharedBitmapHolder.bitmap.getWidth());
        assertEquals(d / 2, SharedBitmapHolder.bitmap.getHeight());
        assertEquals(Color.RED, SharedBitmapHolder.bitmap.getPixel(d / 2, d / 4));
    }

    @Test
    public void cameraDenialShowsDialogOrToast() throws Exception {
        msdMainActivity activity = start();
        activity.findViewById(R.id.imgCamera).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA},
                new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        // With a rationale the OK/Cancel dialog shows; OK asks again for what is still missing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Camera was granted, so only WRITE_EXTERNAL_STORAGE is asked for again, still with code
        // 1.
        assertRequested(activity, 1, WRITE_EXTERNAL_STORAGE);

        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        activity.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE},
                new int[]{PERMISSION_DENIED});
        // Without a rationale, the user is pointed to settings by a toast instead.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPickIsCroppedAndFailuresToast() throws Exception {
        msdMainActivity activity = start();
        activity.findViewById(R.id.imgGallery).performClick();
        assertRequested(activity, 3, READ_EXTERNAL_STORAGE);
        // A denial is not asked again at once.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(3, new String[]{READ_EXTERNAL_STORAGE},
                new int[]{PERMISSION_DENIED});
        // The same request object means no new request followed the denial.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(3, new String[]{READ_EXTERNAL_STORAGE},
                new int[]{PERMISSION_GRANTED});
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser uses request code 1, apart from the permission code 3.
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Opening the gallery must also have created the interstitial.
        assertNotNull(activity.adMobInterstitial);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        Intent crop = nextCrop(activity, picked);

        // A result with no data URI cannot be cropped, so only a toast is shown.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertEquals("cannot retrieve selected image", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).receiveResult(crop, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("crop failed")));
        // The toast shows the message of the Throwable carried in EXTRA_ERROR.
        assertEquals("crop failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumAndRateTapsOpenTheirScreens() throws Exception {
        msdMainActivity activity = start();
        activity.findViewById(R.id.imgAlbum).performClick();
        assertEquals(msdMyGallaryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.imgRate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.velvoro.with.Msdhoni"), rate.getData());
        // With no store app to open it, a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.imgRate).performClick();
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scaleToDisplayFitsTheLongerSide() throws Exception {
        msdMainActivity activity = start();
        int d = displayBound(activity);
        // A d/2 by 2d bitmap has height as its longer side; halving it gives height d and width
        // d/4.
        Bitmap portrait = activity.scaleToDisplay(Bitmap.createBitmap(d / 2, 2 * d, Bitmap.Config.ARGB_8888));
        assertEquals(d / 4, portrait.getWidth());
        assertEquals(d, portrait.getHeight());
        // A 4d by 2d bitmap is scaled by a quarter to d by d/2.
        Bitmap landscape = activity.scaleToDisplay(Bitmap.createBitmap(4 * d, 2 * d, Bitmap.Config.ARGB_8888));
        assertEquals(d, landscape.getWidth());
        assertEquals(d / 2, landscape.getHeight());
        Bitmap small = Bitmap.createBitmap(d / 2, d / 2, Bitmap.Config.ARGB_8888);
        // A bitmap already within the bound comes back as the same instance, not a copy.
        assertSame(small, activity.scaleToDisplay(small));
    }
}
