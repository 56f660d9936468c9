/*
 * Sets the image shown in the fullscreen gallery pager as the wallpaper, then closes the dialog
 * that holds the pager.
 */
package com.velvoro.with.Msdhoni;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The pager's current item is read at click time, so after the user swipes, the visible image is
 * used rather than the one first tapped.
 */
class SetAsClickListener implements View.OnClickListener { final msdMyGallaryActivity activity; final ViewPager pager; final Dialog dialog; SetAsClickListener(msdMyGallaryActivity activity, ViewPager pager, Dialog dialog) { this.activity = activity; this.pager = pager; this.dialog = dialog; } @Override public void onClick(View view) { int currentItem = pager.getCurrentItem(); activity.setAsWallpaper(activity.imagePaths.get(currentItem)); dialog.dismiss(); } }
