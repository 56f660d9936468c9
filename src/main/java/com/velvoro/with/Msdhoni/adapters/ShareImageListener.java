/*
 * Shares one gallery file through a chooser, sending a FileProvider content URI in an image/jpeg
 * ACTION_SEND intent.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

class ShareImageListener implements View.OnClickListener {
final GalleryAdapter adapter;
final String path;

ShareImageListener(GalleryAdapter galleryAdapter, String path) {
        this.adapter = galleryAdapter;
        this.path = path;
        }

@Override
public void onClick(View view) {
        // getUriForFile throws IllegalArgumentException unless the authority matches a provider
        // declared for the app and the file lies in one of that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this.adapter.context, "com.velvoro.with.Msdhoni.myfileprovider", new File(this.path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        this.adapter.context.startActivity(Intent.createChooser(intent, "Share image using"));
        }
}
