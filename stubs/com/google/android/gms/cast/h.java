// Stand-in for the cast SDK's media metadata, as read back from a Parcel by r.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.List;

public class h {
    final List<WebImage> images;
    final Bundle extras;
    final int metadataType;

    h(List<WebImage> images, Bundle extras, int metadataType) {
        this.images = images;
        this.extras = extras;
        this.metadataType = metadataType;
    }
}
