/*
 * Tapping the preview text reopens the text dialog prefilled with the current text; any exception
 * is only printed.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final msdTextActivity activity;

    PreviewClickListener(msdTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Closes any open panel first; editCurrentText hides them again before opening the
            // dialog.
            this.activity.hideAllViews(null);
            this.activity.editCurrentText();
        } catch (Exception e) {
            System.out.println("" + e.toString());
        }
    }
}
