/*
 * On click, closes the dialog and copies the EditText's text into the activity's preview text
 * view. If the entry is empty, it puts a fixed default caption there instead.
 */
package com.velvoro.with.Msdhoni;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class TextSaveListener implements View.OnClickListener {
    final msdTextActivity activity;
    final Dialog dialog;
    final EditText input;

    TextSaveListener(msdTextActivity activity, Dialog alertDialog, EditText editText) {
        this.activity = activity;
        dialog = alertDialog;
        input = editText;
    }

    
    @Override
    public void onClick(View v) {
        try {
            // A null dialog is allowed, and the text is still applied.
            if (dialog != null)
                dialog.dismiss();

            String value = input.getText().toString();

            activity.previewText.setText(value + "");
            // Fall back to the default caption when nothing was entered
            if (activity.previewText.getText().length() == 0) {
                activity.previewText.setText("Selfi With Dhoni");

            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed instead of reaching the click dispatcher.
            System.out.println(e.toString() + "");
        }


    }
}
