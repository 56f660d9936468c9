/*
 * Click listener whose onClick does nothing, so any view it is attached to consumes clicks without
 * effect.
 */
package com.velvoro.with.Msdhoni;

import android.view.View;

class EmptyClickListener implements View.OnClickListener { final msdTextActivity activity; EmptyClickListener(msdTextActivity activity) { this.activity = activity; } @Override public void onClick(View view) { } }
