package com.velvoro.with.Msdhoni;

import android.net.Uri;
import android.view.View;

import com.velvoro.with.Msdhoni.adapters.BackgroundPatternAdapter.OnItemClickListener;

class ItemClickListener implements OnItemClickListener { final msdTextActivity activity; ItemClickListener(msdTextActivity activity) { this.activity = activity; } @Override public void onItemClick(View view, int position) { Uri backgroundUri = Uri.parse("file:///android_asset/" + activity.patterns.get(position)); b.a.a.k.b(activity.getApplicationContext()).a(backgroundUri).f().a(new ImageTarget(this)); } }
