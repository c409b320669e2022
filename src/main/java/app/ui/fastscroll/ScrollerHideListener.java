/*
 * Clears a fast scroller's popup state when an animation stops: whether the animation ends or is
 * cancelled, it makes the scroller's bubble INVISIBLE and sets the scroller's currentAnimator to
 * null.
 */
package app.ui.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import telleren.punjabi.caller_ringtone.telleren_Views.telleren_FastScroller;

public class ScrollerHideListener extends AnimatorListenerAdapter {

    public final telleren_FastScroller scroller;

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        scroller.bubble.setVisibility(View.INVISIBLE);
        // The cancel path gets the same cleanup as the end path, so an interrupted animation still
        // hides the bubble.
        scroller.currentAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        scroller.bubble.setVisibility(View.INVISIBLE);
        scroller.currentAnimator = null;
    }

    public ScrollerHideListener(telleren_FastScroller scroller) {
        this.scroller = scroller;
    }

}
