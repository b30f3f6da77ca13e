/*
 * Renders a user's profile tab from the UserDetailResponse in the arguments: slogan, tag chips, a
 * family card and a voice-signature player. onViewCreated reads the arguments, and initView fills
 * the views once. The only click handled is the voice button; its tap passes a SingleClick
 * interval check before handleVoiceButton toggles playback. The AudioPlayer is shared by that
 * toggle, its stop listener and onPause, and each of them resets the button icon, the still
 * voicePlay image and the Lottie animation to the same idle state.
 */
package com.meldatra.tmyl.view8.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.SimpleFragment;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.response.FamilyDetailUser;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;

import io.rong.callkit.view.RoundAngleImageView;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import top.androidman.SuperButton;

public class V8PUserInfoFragment extends SimpleFragment {

    /**
     * Built once in the static initializer; each click creates its join point from this
     * description of onViewClicked.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    /**
     * Null when the arguments carry no "data"; initView then leaves the views as inflated, but
     * handleVoiceButton and startVoicePlayback expect it to be set.
     */
    private UserDetailResponse userDetail;

    private int position;
    @BindView(R.id.puserinfo_heartsound)
    TextView puserinfoHeartsound;
    @BindView(R.id.voice_play_btn)
    ImageView voicePlayBtn;

    /**
     * One player per fragment: startVoicePlayback starts it, and both the toggle and onPause stop
     * it.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();
    @BindView(R.id.onekeymatch_anim)
    LottieAnimationView onekeymatchAnim;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.voice_linear)
    LinearLayout voiceLinear;
    @BindView(R.id.chooselable_lable)
    FlowLayout chooselableLable;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;
    @BindView(R.id.personhome_family_avatar)
    RoundAngleImageView personhomeFamilyAvatar;
    @BindView(R.id.personhome_family_name)
    TextView personhomeFamilyName;
    @BindView(R.id.personhome_family_level)
    SuperButton personhomeFamilyLevel;
    @BindView(R.id.personhome_family_memcount)
    SuperButton personhomeFamilyMemcount;
    @BindView(R.id.personhome_family_weiwang)
    SuperButton personhomeFamilyWeiwang;
    @BindView(R.id.personhome_family_rl)
    RelativeLayout personhomeFamilyRl;

    /**
     * With no signature the tap only shows a toast; a playing clip is stopped and the idle look
     * restored; otherwise the playing icon is set and playback starts.
     */
    private void handleVoiceButton(View view) {
        if (view.getId() == R.id.voice_play_btn) {
            if (TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
                ToastHelper.getInstance().showMessageRes(getContext(), R.string.there_is_no_voice_signature_yet);
            } else if (this.audioPlayer.isPlaying()) {
                this.audioPlayer.stop();
                this.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv8);
                this.voicePlay.setVisibility(View.VISIBLE);
                this.onekeymatchAnim.setVisibility(View.GONE);
            } else {
                this.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced_endv8);
                startVoicePlayback();
            }
        }
    }

    /**
     * The tap is not handled here directly; it goes through the advice below, so a tap that comes
     * too soon after the previous one can be dropped.
     */
    @OnClick
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onViewClicked_aroundBody1$advice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClick advice: runs the click unless it comes too soon after the last one,
    // except for view ids excluded by the annotation.
    private static final void onViewClicked_aroundBody1$advice(V8PUserInfoFragment v8PUserInfoFragment, View view, JoinPoint thisJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        boolean annotated;
        int value;
        View findViewInMethodArgs;
        // Set just before the handler runs, so the catch can tell the two failures apart: an error
        // thrown by the handler is rethrown, while an error in the checking code runs the handler
        // once without the check.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            // The interval and the exempt ids come from the SingleClick annotation; without the
            // annotation, value stays 500 and no id is exempt.
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            } else {
                annotated = false;
            }
            value = 500;
            if (annotated) {
                value = method.getAnnotation(SingleClick.class).value();
            }
            // If no View is found among the call's arguments, the id checks are skipped and only
            // the interval test at the end applies.
            findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(joinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except skip the interval: the click time is recorded and the
                    // handler runs at once.
                    int[] except = singleClick.except();
                    int length = except.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (except[i] == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                v8PUserInfoFragment.handleVoiceButton(view);
                                return;
                            }
                            i++;
                        } else {
                            // Names in exceptIdName are resolved to ids in the app's package and
                            // compared the same way, so a name that resolves to the tapped view's
                            // id also skips the interval.
                            String[] exceptIdName = singleClick.exceptIdName();
                            Resources resources = findViewInMethodArgs.getResources();
                            int length2 = exceptIdName.length;
                            int i2 = 0;
                            while (i2 < length2) {
                                if (resources.getIdentifier(exceptIdName[i2], "id", findViewInMethodArgs.getContext().getPackageName()) != id) {
                                    i2++;
                                } else {
                                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                    proceeded = true;
                                    v8PUserInfoFragment.handleVoiceButton(view);
                                    return;
                                }
                            }
                            // No exemption matched, so the interval check below decides.
                            break;
                        }
                    }
                }
                // When canClick(value) allows the tap, the last-click time is updated before the
                // handler runs, so the next tap is measured from this one.
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    v8PUserInfoFragment.handleVoiceButton(view);
                    return;
                }
            }
            // Reached when no View was found among the arguments, or when the check above refused
            // the tap; in the second case canClick is asked again with the same value.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                v8PUserInfoFragment.handleVoiceButton(view);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            v8PUserInfoFragment.handleVoiceButton(view);
        }
    }

    static {
        // The join point description has to exist before the first click can happen.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("V8PUserInfoFragment.java", V8PUserInfoFragment.class);
        // Describes the execution of onViewClicked(View); the advice reads the Method back from
        // this signature to look for the annotation.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view8.fragment.V8PUserInfoFragment", "android.view.View", "view", "", "void"), 94);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both arguments are read before initView uses them; a missing Bundle throws here.
        this.position = getArguments().getInt("position");
        this.userDetail = (UserDetailResponse) getArguments().getSerializable("data");
        initView();
    }

    private void initView() {
        UserDetailResponse userDetailResponse = this.userDetail;
        if (userDetailResponse != null) {
            this.puserinfoHeartsound.setText(userDetailResponse.getMomentSlogan());
            renderTags(this.userDetail.getTags());
            renderFamily(this.userDetail.getFamilyDetailUser());
            // The voice row is shown only when a signature exists.
            if (!TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
                this.voiceLinear.setVisibility(View.VISIBLE);
            } else {
                this.voiceLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps the still image for the animation and registers a listener whose onStop restores the
     * idle look, then plays the signature. The emptiness check repeats the one in
     * handleVoiceButton.
     */
    private void startVoicePlayback() {
        if (!TextUtils.isEmpty(this.userDetail.getVoiceSignature())) {
            this.voicePlay.setVisibility(View.GONE);
            this.onekeymatchAnim.setVisibility(View.VISIBLE);
            this.audioPlayer.setListener(new AudioPlayer.Listener() {
                @Override
                public void onPause() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    // Skips the reset once unbind has set the views to null.
                    if (V8PUserInfoFragment.this.voicePlayBtn != null) {
                        V8PUserInfoFragment.this.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv8);
                        V8PUserInfoFragment.this.voicePlay.setVisibility(View.VISIBLE);
                        V8PUserInfoFragment.this.onekeymatchAnim.setVisibility(View.GONE);
                    }
                }
            });
            this.audioPlayer.play(this.userDetail.getVoiceSignature());
        }
    }

    private void renderFamily(FamilyDetailUser familyDetailUser) {
        // A user with no family hides the whole card.
        if (familyDetailUser != null) {
            this.personhomeFamilyRl.setVisibility(View.VISIBLE);
            ImageLoader.load(familyDetailUser.getCover(), this.personhomeFamilyAvatar);
            this.personhomeFamilyName.setText(String.valueOf(familyDetailUser.getName()));
            this.personhomeFamilyLevel.setText(String.valueOf(familyDetailUser.getFamilyLevel()));
            // The member count gets a fixed text suffix, and prestige becomes text by string
            // concatenation.
            this.personhomeFamilyMemcount.setText(familyDetailUser.getMemberCount() + "人");
            this.personhomeFamilyWeiwang.setText("" + familyDetailUser.getTotalPrestige());
            return;
        }
        this.personhomeFamilyRl.setVisibility(View.GONE);
    }

    private void renderTags(List<Integer> list) {
        // With null or empty tags, the empty label is shown instead of the flow layout.
        if (list == null || list.size() <= 0) {
            this.chooselableLable.setVisibility(View.GONE);
            this.personhomeLableEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.chooselableLable.setVisibility(View.VISIBLE);
        this.personhomeLableEmpty.setVisibility(View.GONE);
        // Tags are indexes into R.array.tags, and values out of range are skipped; with 5 names,
        // for example, a tag of 5 or -1 adds no chip.
        String[] stringArray = getResources().getStringArray(R.array.tags);
        for (Integer tag : list) {
            int tagIndex = tag.intValue();
            if (tagIndex >= 0 && tagIndex < stringArray.length) {
                TextView textView = new TextView(getActivity());
                textView.setBackgroundResource(R.drawable.shape_bg_1a1fd3d0_14r);
                // The text size is 11sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
                // 10dp left and right and 5dp top and bottom, converted to pixels for the current
                // screen.
                textView.setPadding(ScreenUtil.dp2px(requireActivity(), 10.0f), ScreenUtil.dp2px(requireActivity(), 5.0f), ScreenUtil.dp2px(requireActivity(), 10.0f), ScreenUtil.dp2px(requireActivity(), 5.0f));
                textView.setTextColor(requireActivity().getResources().getColor(R.color.white));
                textView.setText(stringArray[tagIndex]);
                this.chooselableLable.addView(textView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the clip and sets the idle look here as well, so the views are reset whether or
        // not the player reports onStop.
        this.audioPlayer.stop();
        this.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv8);
        this.voicePlay.setVisibility(View.VISIBLE);
        this.onekeymatchAnim.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_puserinfov8;
    }
}
