/*
 * Routes a click on the toolbar's navigation icon to the activity's back handling, which finishes
 * the screen with RESULT_CANCELED.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final msdTextActivity activity;

    BackClickListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
