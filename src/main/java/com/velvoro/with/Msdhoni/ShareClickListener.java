/*
 * Shares the image shown in the fullscreen gallery pager through the system chooser, then closes
 * the dialog. The file path at the pager's current index is turned into a content URI by
 * FileProvider, using the same authority string the camera capture uses.
 */
package com.velvoro.with.Msdhoni;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;

/**
 * FileProvider.getUriForFile throws IllegalArgumentException when the file is outside the paths
 * configured for that authority. activity.activity is the gallery activity itself, assigned in its
 * onCreate.
 */
class ShareClickListener implements View.OnClickListener { final msdMyGallaryActivity activity; final ViewPager pager; final Dialog dialog; ShareClickListener(msdMyGallaryActivity activity, ViewPager pager, Dialog dialog) { this.activity = activity; this.pager = pager; this.dialog = dialog; } @Override public void onClick(View view) { int currentItem = pager.getCurrentItem(); Uri uri = FileProvider.getUriForFile(activity.activity, "com.velvoro.with.Msdhoni.myfileprovider", new File("" + activity.imagePaths.get(currentItem))); Intent share = new Intent(Intent.ACTION_SEND); share.setType("image/jpeg"); share.putExtra(Intent.EXTRA_STREAM, uri); activity.startActivity(Intent.createChooser(share, "Share image using")); dialog.dismiss(); } }
