/*
 * Opens a confirmation dialog for one gallery file when its delete button is tapped. The dialog's
 * yes button gets a ConfirmDeleteListener, which deletes the stored path through the adapter. Its
 * cancel button gets a CancelDialogListener, which just closes the dialog.
 */
package com.velvoro.with.Msdhoni.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.velvoro.with.Msdhoni.R;

class DeleteDialogListener implements View.OnClickListener {
final GalleryAdapter adapter;
final String path;

DeleteDialogListener(GalleryAdapter galleryAdapter, String path) {
        this.adapter = galleryAdapter;
        this.path = path;
        }

@Override
public void onClick(View view) {
        // A new dialog is built on each tap, using the adapter's context, which is the Activity
        // passed to GalleryAdapter.
        Dialog dialog = new Dialog(this.adapter.context);
        dialog.setContentView(R.layout.delete_dialog);
        Button yesButton = (Button) dialog.findViewById(R.id.yes);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        yesButton.setOnClickListener(new ConfirmDeleteListener(this, dialog));
        cancelButton.setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        // A fully transparent background, so the default window background is not drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        }
}
