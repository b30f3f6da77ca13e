/*
 * Shows a pinned chat message banner with the sender's avatar, name, age and gender badge, family
 * name and message text, and stays hidden until show is called. show fills the views from an
 * ImMsgExt. When that message has a positive pin time, show also posts runnable to hide the banner
 * after that many seconds, and a later show or detaching from the window cancels a pending hide.
 * Taps on the avatar or the family label use the ImMsgExt from the latest show, together with the
 * targetId and conversationType passed to the constructor.
 */
package com.meldatra.tmyl.view.widget.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.message.extension.ImMsgExt;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;

import io.rong.imlib.model.Conversation;

/**
 * <pre>
 *     desc   : 消息置顶
 * </pre>
 */
public class MsgStickView extends RelativeLayout {

    @BindView(R.id.msg_stick_avatar)
    ImageView msgStickAvatar;
    @BindView(R.id.msg_stick_name)
    TextView msgStickName;
    @BindView(R.id.msg_stick_age_sex)
    TextView msgStickAgeSex;
    @BindView(R.id.msg_stick_family)
    TextView msgStickFamily;
    @BindView(R.id.msg_stick_content)
    TextView msgStickContent;
    /**
     * show posts this, and both show and onDetachedFromWindow remove it, so only the timer from
     * the latest show can hide the banner.
     */
    Runnable runnable = () -> {
        hide();
    };

    private ImMsgExt imMsg;
    private String targetId;
    private Conversation.ConversationType conversationType;

    public MsgStickView(Context context, String targetId, Conversation.ConversationType conversationType) {
        super(context);
        this.targetId = targetId;
        this.conversationType = conversationType;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_msg_stick, this);
        ButterKnife.bind(this, view);

        setVisibility(GONE);
    }

    @OnClick({R.id.msg_stick_avatar, R.id.msg_stick_family})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.msg_stick_avatar:
                // Opens the profile card over the current top activity, passing the sender id
                // along with this conversation's target id and type.
                DialogHelper.getInstance().showFamilyUserProfileCardDialog(ActivityStack.getInstance().currentActivity(), imMsg.getId(), targetId,
                        conversationType);

                break;
            case R.id.msg_stick_family:
                String familyId = imMsg.getFamilyInfo().getFamilyId();
                if (!TextUtils.isEmpty(familyId))
                    FamilyDetailActivity.start(getContext(),familyId, null);
                break;
        }
    }

    public void show(String content, ImMsgExt imMsg) {
        this.imMsg = imMsg;
        // Cancels the hide timer from an earlier show so that it cannot hide this newer content
        // early.
        if (runnable != null)
            removeCallbacks(runnable);
        setVisibility(VISIBLE);
        ImageLoader.load(imMsg.getAvatar(), msgStickAvatar);
        msgStickName.setText(imMsg.getNickname() + "");
        // A null gender hides the whole badge, so the age is shown only when a gender is present.
        if (imMsg.getGender() != null) {
            msgStickAgeSex.setVisibility(VISIBLE);
            boolean male = imMsg.getGender() == Gender.MALE;
            msgStickAgeSex.setBackgroundResource(male ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
            Drawable drawable = getContext().getResources().getDrawable(male ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
            //别忘了告诉把它显示出来
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws with the drawable's current bounds, which is why they are
            // set to its minimum size first.
            msgStickAgeSex.setCompoundDrawables(drawable, null, null, null);
            msgStickAgeSex.setText(imMsg.getAge() + "");
        } else {
            msgStickAgeSex.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(imMsg.getFamilyInfo().getName())) {
            msgStickFamily.setVisibility(VISIBLE);
            msgStickFamily.setText(imMsg.getFamilyInfo().getName());
        } else {
            msgStickFamily.setVisibility(GONE);
        }

        msgStickContent.setText(content + "");
        // The pin time is in seconds, e.g. 5 posts the hide after 5000 ms; at zero or below the
        // banner stays visible, because hide is only reached through runnable.
        if (imMsg.getTopSecond() > 0)
            postDelayed(runnable, imMsg.getTopSecond() * 1000);
    }

    private void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops a pending hide so it does not run after the view has left the window.
        if (runnable != null)
            removeCallbacks(runnable);
    }
}
