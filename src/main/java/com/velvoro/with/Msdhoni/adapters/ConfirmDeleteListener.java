/*
 * Handles the dialog's confirm button: it asks the owning DeleteDialogListener's GalleryAdapter to
 * delete that listener's file path, then dismisses the dialog.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
final DeleteDialogListener owner;
final Dialog dialog;

ConfirmDeleteListener(DeleteDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
        }

@Override
public void onClick(View view) {
        owner.adapter.deleteImage(owner.path);
        this.dialog.dismiss();
        }
}
