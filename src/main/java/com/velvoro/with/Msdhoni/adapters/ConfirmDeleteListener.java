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
        DeleteDialogListener deleteListener = owner;
        // Deletes the file at the path captured when the row's delete icon was bound.
        deleteListener.adapter.deleteImage(deleteListener.path);
        this.dialog.dismiss();
        }
}
