/*
 * Ends a panel's fade-out by setting the faded view to GONE, so once its alpha reaches zero it no
 * longer takes layout space or touches.
 */
package com.velvoro.with.Msdhoni;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter {
    final msdTextActivity activity;
    final View hiddenView;

    HideAnimatorListener(msdTextActivity activity, View view) {
        this.activity = activity;
        this.hiddenView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.hiddenView.setVisibility(View.GONE);
    }
}
