/*
 * Click handler for a dialog's cancel button: it only dismisses the dialog it was given and leaves
 * the file that DeleteDialogListener targets untouched.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
final DeleteDialogListener owner;
final Dialog dialog;

CancelDialogListener(DeleteDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
        }

@Override
public void onClick(View view) {
        this.dialog.dismiss();
        }
}
