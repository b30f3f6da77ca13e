package com.meldatra.tmyl.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/** The animators of a gift banner: fly in, combo count pulse, move out. */
public class AnimatorFactory {

    public static ObjectAnimator createFlyInAnimator(View target, float fromX, float toX, long duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, fromX, toX);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /** One pulse per gift: the animator repeats repeatCount - 1 times after its first play. */
    public static ObjectAnimator createComboAnimator(View target, int repeatCount) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.6f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.6f, 1f));
        animator.setDuration(300);
        animator.setRepeatCount(Math.max(0, repeatCount - 1));
        return animator;
    }

    /** Moves the view vertically while fading it out. */
    public static ObjectAnimator createMoveAnimator(View target, float fromY, float toY, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        return animator;
    }

    public static AnimatorSet createAnimatorSet(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animators);
        return set;
    }
}
