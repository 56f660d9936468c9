package com.velvoro.with.Msdhoni;

import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Makes the Robolectric host keep pictures where a device keeps them.
 */
public final class DeviceHost {

    /**
     * Robolectric's own MediaStore shadow hands back a blank 100x100 bitmap; with this one (named
     * in robolectric.properties) getBitmap decodes the file as on a device.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
    }

    /**
     * Puts the public folders (Pictures) in the external storage root, as on a device, and drops
     * the FileProvider roots cached from an earlier test's storage folder.
     */
    static void useDeviceStorage() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
