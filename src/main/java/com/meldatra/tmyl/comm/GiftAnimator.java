package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Plays a received gift's animation over the current screen for a few seconds, then the capsule
 * machine's animation when the gift has one.
 */
public class GiftAnimator {

    private static final GiftAnimator INSTANCE = new GiftAnimator();
    private static final long SHOW_MILLIS = 3000;

    public static GiftAnimator getInstance() {
        return INSTANCE;
    }

    public void playAnimation(final Activity activity, String animateUrl, final String capsuleMachineAnimate) {
        if (TextUtils.isEmpty(animateUrl)) {
            if (!TextUtils.isEmpty(capsuleMachineAnimate)) {
                playAnimation(activity, capsuleMachineAnimate, null);
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final ImageView view = new ImageView(activity);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.load(animateUrl, view);
        view.postDelayed(() -> {
            root.removeView(view);
            playAnimation(activity, capsuleMachineAnimate, null);
        }, SHOW_MILLIS);
    }
}
