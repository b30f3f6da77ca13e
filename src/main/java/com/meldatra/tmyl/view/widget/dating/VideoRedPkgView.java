/*
 * Shows a red-packet badge with a coin amount, shakes and pulses it when it is marked best luck,
 * and hides it again after a countdown. The layout is inflated into this view and its two text
 * fields are bound once per instance, and the shake animator is built at the same time and reused
 * for every later showing. Each showRedPkg call stops the previous animation and timer before it
 * starts a new cycle. Detaching from the window stops both, so no hide callback or animation
 * outlives the view.
 */
package com.meldatra.tmyl.view.widget.dating;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoRedPkgView extends RelativeLayout {
    @BindView(R.id.video_redpkg_amount)
    TextView videoRedpkgAmount;
    @BindView(R.id.video_redpkg_luckbest)
    TextView videoRedpkgLuckbest;
    /**
     * One timer per view; cancelling it in showRedPkg and onDetachedFromWindow keeps an older
     * countdown from hiding a newer packet too early.
     */
    private CountdownTimer hideTimer;
    /**
     * Built once in initView and restarted on each best-luck showing rather than recreated.
     */
    private ObjectAnimator shakeAnimator;

    public VideoRedPkgView(Context context) {
        super(context);
        this.hideTimer = new CountdownTimer();
        initView(context);
    }

    public VideoRedPkgView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hideTimer = new CountdownTimer();
        initView(context);
    }

    public VideoRedPkgView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.hideTimer = new CountdownTimer();
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // and binding has to happen before showRedPkg touches the two text fields.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_video_redpkg, this));
        // Example: scale reaches 0.9 at 250 ms, holds 1.1 from 500 to 750 ms and returns to 1 at
        // 1000 ms, while rotation swings between -10 and 10 degrees every 100 ms and ends at 0.
        animateView(this, 0.9f, 1.1f, 10, 1000);
    }

    public void showRedPkg(int amount, boolean isLuckBest, int duration) {
        // Clears the previous showing, stopping the shake and the pending hide, so a new packet
        // always starts a fresh cycle.
        cancelAnimator();
        this.hideTimer.cancel();
        setVisibility(View.VISIBLE);
        // The amount is formatted into the gift_coin string resource as its only argument.
        this.videoRedpkgAmount.setText(getContext().getString(R.string.gift_coin, new Object[]{Integer.valueOf(amount)}));
        this.videoRedpkgLuckbest.setVisibility(isLuckBest ? View.VISIBLE : View.INVISIBLE);
        if (isLuckBest) {
            this.videoRedpkgLuckbest.setVisibility(View.VISIBLE);
            // Plays one 1000 ms cycle, since initView sets no repeat count.
            this.shakeAnimator.start();
        } else {
            this.videoRedpkgLuckbest.setVisibility(View.INVISIBLE);
        }
        // Hide the view again once the countdown has run out
        this.hideTimer.startCountdown(duration, AndroidSchedulers.mainThread(), tick -> hideView(tick));
    }

    /**
     * The tick value is ignored. The hidden view takes no layout space.
     */
    private void hideView(long tick) {
        setVisibility(View.GONE);
    }

    // Pulsing scale combined with a left-right rotation shake
    private void animateView(View view, float shrinkScale, float growScale, float shakeDegrees, long duration) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, new Keyframe[]{Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.25f, shrinkScale), Keyframe.ofFloat(0.5f, growScale), Keyframe.ofFloat(0.75f, growScale), Keyframe.ofFloat(1.0f, 1.0f)});
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, new Keyframe[]{Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.25f, shrinkScale), Keyframe.ofFloat(0.5f, growScale), Keyframe.ofFloat(0.75f, growScale), Keyframe.ofFloat(1.0f, 1.0f)});
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.1f, -shakeDegrees), Keyframe.ofFloat(0.2f, shakeDegrees), Keyframe.ofFloat(0.3f, -shakeDegrees), Keyframe.ofFloat(0.4f, shakeDegrees), Keyframe.ofFloat(0.5f, -shakeDegrees), Keyframe.ofFloat(0.6f, shakeDegrees), Keyframe.ofFloat(0.7f, -shakeDegrees), Keyframe.ofFloat(0.8f, shakeDegrees), Keyframe.ofFloat(0.9f, -shakeDegrees), Keyframe.ofFloat(1.0f, 0.0f)});
        // Animates the view passed in, which initView gives as this whole layout, so the badge and
        // its texts move together.
        this.shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{scaleX, scaleY, rotation});
        this.shakeAnimator.setDuration(duration);
    }

    private void cancelAnimator() {
        ObjectAnimator objectAnimator = this.shakeAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            // end() rather than cancel() jumps to the last keyframes, so a shake that is cut short
            // still leaves scale at 1 and rotation at 0.
            this.shakeAnimator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The countdown is stopped first so hideView cannot run on a detached view, and then the
        // animation is settled before the superclass detaches.
        CountdownTimer countdownTimer = this.hideTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
