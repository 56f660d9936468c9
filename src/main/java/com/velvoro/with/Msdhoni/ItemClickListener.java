/*
 * Loads the tapped background pattern from the app's assets as a bitmap through Glide. Glide
 * delivers the decoded bitmap to an ImageTarget, which passes it to the activity's
 * applyBitmapShader.
 */
package com.velvoro.with.Msdhoni;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;

import com.velvoro.with.Msdhoni.adapters.BackgroundPatternAdapter.OnItemClickListener;

class ItemClickListener implements OnItemClickListener { final msdTextActivity activity; ItemClickListener(msdTextActivity activity) { this.activity = activity; } @Override public void onItemClick(View view, int position) { Uri backgroundUri = Uri.parse("file:///android_asset/" + activity.patterns.get(position)); Glide.with(activity.getApplicationContext()).load(backgroundUri).asBitmap().into(new ImageTarget(this)); } }
