/*
 * Shows one gift banner: sender avatar and name, receiver name, gift image and an "x N" combo
 * counter. setModel binds a message to the views and sets the combo count. createEnterAnimator
 * then builds one AnimatorSet from five parts: background fly-in, gift fly-in, combo, move-out and
 * reset. The showing flag is true from the background's start until the whole set ends, and
 * GiftAnimationManager reads it to tell busy slots from idle ones. comboCount is the number on
 * screen, and repeatCount is the total combo the counter runs up to.
 */
package com.meldatra.tmyl.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.RoomGiftMessage;

/**
 * FrameLayout实现礼物动画
 */
public class GiftFrameLayout extends FrameLayout {
    RelativeLayout personLayout;
    ImageView giftImage;
    StrokeTextView countText;
    ImageView userHeaderImage;
    TextView nicknameText;
    TextView signText;
    private LayoutInflater mInflater;//用于将布局xml转换为View
    /**
     * Starts at 1 to match the "x 1" text set at the start. It goes up on each combo repeat and is
     * reset to 1 when the set ends.
     */
    int comboCount = 1;
    int repeatCount = 0;
    private ObjectAnimator repeatAnimator;
    private RoomGiftMessage model;
    private boolean showing = false;
    private String nick;
    public GiftFrameLayout(Context context) {
        this(context,null);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // The layout is inflated without attaching, then added once with addView.
        View view = mInflater.inflate(R.layout.animation,this,false);
        personLayout = view.findViewById(R.id.animation_person_rl);
        giftImage = view.findViewById(R.id.animation_gift);
        countText = view.findViewById(R.id.animation_num);
        userHeaderImage = (ImageView) view.findViewById(R.id.gift_userheader_iv);
        nicknameText = (TextView) view.findViewById(R.id.gift_usernickname_tv);
        signText = (TextView) view.findViewById(R.id.gift_usersign_tv);
        addView(view);
    }

    public void hideView() {
        giftImage.setVisibility(View.INVISIBLE);
        countText.setVisibility(View.INVISIBLE);
    }
    public String getNick() {
        return nick;
    }
    public RoomGiftMessage getModel(){
        return model;
    }

    public boolean isSameGift(RoomGiftMessage giftMsg) {
        // Only called on showing slots, where setModel has already set the model.
        return model.equals(giftMsg);
    }
    public void setModel(RoomGiftMessage model) {
        this.model = model;
        //礼物连送数不为0时，设置连击次数
        if (model.getGiftCount()!= 0) {
            repeatCount = model.getGiftCount();
            setRepeatCount(model.getGiftCount());
        }
        if (!TextUtils.isEmpty(model.getSenderInfo().getNickname())) {
            nicknameText.setText(model.getSenderInfo().getNickname() + " "+getContext().getString(R.string.giveto));
        }
        if (!TextUtils.isEmpty(model.getReceiverName())) {
            signText.setText(model.getReceiverName());
        }
        if (!TextUtils.isEmpty(model.getGiftImgUrl())) {
            ImageLoader.loadImage(model.getGiftImgUrl(),giftImage);
        }
        if (!TextUtils.isEmpty(model.getSenderInfo().getAvatar())) {
            ImageLoader.loadAvatar(model.getSenderInfo().getAvatar(),userHeaderImage);
        }
        // Read back from the view, so if the sender's nickname is empty this keeps the text of the
        // previous gift.
        nick = nicknameText.getText().toString();
    }

    public boolean isShowing() {
        return showing;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        if (repeatAnimator!= null) {
            // An animator plays once plus its repeat count, so a count of 5 gives 4 repeats. The
            // text then goes from x 1 through x 2 to x 5.
            repeatAnimator.setRepeatCount(repeatCount - 1);
        }
    }
    //创建进入的动画
    public AnimatorSet createEnterAnimator(int repeatCount) {
        // The gift and count stay hidden until the gift's fly-in starts or ends.
        hideView();
        //背景从左进入
        ObjectAnimator bgEnterAnimator = AnimatorFactory.createFlyInAnimator(personLayout, -getWidth(), 0, 400, new OvershootInterpolator());
        bgEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
                setAlpha(1f);
                // The slot only counts as busy from here on, not from the moment start() is
                // called.
                showing = true;
                countText.setText("x " + 1);
                Log.i("TAG", "flyFromLtoR A start");
            }
        });
        //礼物从左进入
        ObjectAnimator giftEnterAnimator = AnimatorFactory.createFlyInAnimator(giftImage, -getWidth(), 0, 400, new DecelerateInterpolator());
        giftEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                giftImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                countText.setVisibility(VISIBLE);
            }
        });
        //连击动画
        repeatAnimator = AnimatorFactory.createComboAnimator(countText, repeatCount);
        repeatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Pre-increment, so the first repeat shows x 2.
                countText.setText("x " + (++comboCount));
            }
        });
        //移动退出
        ObjectAnimator moveOutAnimator = AnimatorFactory.createMoveAnimator(this, 0, -100, 800, 400);
        moveOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
            }
        });
        ObjectAnimator resetAnimator = AnimatorFactory.createMoveAnimator(this, 100, 0, 20, 0);
        //组合动画
        AnimatorSet animatorSet = AnimatorFactory.createAnimatorSet(bgEnterAnimator, giftEnterAnimator, repeatAnimator, moveOutAnimator, resetAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing showing here is what lets findIdleLayout choose this slot again.
                comboCount = 1;
                showing = false;
            }
        });
        return animatorSet;
    }
}
