package com.velvoro.with.Msdhoni.adapters;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
final DeleteDialogListener owner;

ConfirmDeleteListener(DeleteDialogListener owner) {
        this.owner = owner;
        }

@Override
public void onClick(View view) {
        DeleteDialogListener deleteListener = owner;
        // Deletes the file at the path captured when the row's delete icon was bound.
        deleteListener.adapter.deleteImage(deleteListener.path);
        }
}
