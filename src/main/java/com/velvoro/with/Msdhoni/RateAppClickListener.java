/*
 * Rate button handler that opens this app's store page through the market: scheme, or shows a
 * toast if no app can handle the intent.
 */
package com.velvoro.with.Msdhoni;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
    final msdMainActivity activity;

    RateAppClickListener(msdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The market: scheme needs a store app; with none, a toast says so.
        Uri appUri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, appUri);
        // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }
}
