/*
 * Ends a panel's fade-in by setting the view VISIBLE, so visibility changes only after its alpha
 * animation has run to completion.
 */
package com.velvoro.with.Msdhoni;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAnimatorListener extends AnimatorListenerAdapter {
    final msdTextActivity activity;
    final View shownView;

    ShowAnimatorListener(msdTextActivity activity, View view) {
        this.activity = activity;
        this.shownView = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.shownView.setVisibility(View.VISIBLE);
    }
}
