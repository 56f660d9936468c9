/*
 * Click listener that only dismisses the dialog it was built with.
 */
package com.velvoro.with.Msdhoni;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final msdTextActivity activity;
    final Dialog dialog;

    DialogDismissListener(msdTextActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
