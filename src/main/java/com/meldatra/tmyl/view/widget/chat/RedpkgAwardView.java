/*
 * Shows a red packet reward overlay in which the background image spins once around its centre for
 * three seconds, after which the view hides itself. showAward restarts the spin, first hiding any
 * overlay that is already showing, and sets the amount text. dismiss hides the view and clears the
 * animation, and it also runs when the view is detached.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.lib.util.MoneyFormat;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.AccostExtraAwardMessage;

/**
 * <pre>
 *     desc   : 红包奖励
 * </pre>
 */
public class RedpkgAwardView extends RelativeLayout {
    @BindView(R.id.redpkgaward_bg)
    ImageView redpkgawardBg;
    @BindView(R.id.redpkgaward_icon)
    ImageView redpkgawardIcon;
    @BindView(R.id.redpkgaward_money)
    TextView redpkgawardMoney;

    private RotateAnimation spinAnimation;

    public RedpkgAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_redpkgaward, this);
        ButterKnife.bind(this, view);

        // A pivot at half the image's own width and height spins it around its centre.
        spinAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        LinearInterpolator lir = new LinearInterpolator();
        spinAnimation.setInterpolator(lir);
        spinAnimation.setDuration(3000);
        // The spin runs once, holds its final angle, and begins 10 ms after start; its end calls
        // dismiss, so the overlay lasts about 3010 ms.
        spinAnimation.setRepeatCount(0);
        spinAnimation.setFillAfter(true);
        spinAnimation.setStartOffset(10);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public void showAward(AccostExtraAwardMessage message) {
        // An overlay that is still showing is dismissed first, so its animation is cleared before
        // the spin restarts.
        if (getVisibility() == VISIBLE)
            dismiss();

        setVisibility(VISIBLE);

        redpkgawardBg.setAnimation(spinAnimation);
        redpkgawardBg.startAnimation(spinAnimation);
        // With a null message the amount text is left as it was.
        if (message != null)
            redpkgawardMoney.setText(MoneyFormat.format(message.getAmount()) + getContext().getString(R.string.unit_of_money));
    }


    public void dismiss() {
        setVisibility(GONE);
        redpkgawardBg.clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Hides the view and stops the spin once it leaves the window.
        dismiss();
    }
}
