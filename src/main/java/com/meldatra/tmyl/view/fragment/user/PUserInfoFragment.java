/*
 * Shows one user's profile details in a fragment, built from a serialized UserDetailResponse
 * passed in the arguments and read once in onViewCreated. initView fills in the slogan and age,
 * builds tag chips, shows or hides the family card and the voice-signature row. Tapping the family
 * card opens the family detail screen. Tapping the play button toggles playback of the voice
 * signature through a single AudioPlayer, switching between a static play icon and a Lottie
 * animation. The playback views are reset in three places: the stop branch of the click handler,
 * the player's onStop callback, and onPause, which also stops the player.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseViewFragment;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.FamilyDetailUser;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.widget.BTextView;

import java.util.List;

import top.androidman.SuperButton;

public class PUserInfoFragment extends BaseViewFragment {


    @BindView(R.id.puserinfo_heartsound)
    TextView puserinfoHeartsound;
    @BindView(R.id.puserinfo_age)
    TextView puserinfoAge;
    @BindView(R.id.puserinfo_marriage)
    TextView puserinfoMarriage;
    @BindView(R.id.chooselable_lable)
    FlowLayout chooselableLable;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;

    @BindView(R.id.onekeymatch_anim)
    LottieAnimationView onekeymatchAnim;
    @BindView(R.id.voice_play_btn)
    ImageView voicePlayBtn;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.voice_linear)
    LinearLayout voiceLinear;
    @BindView(R.id.personhome_family_avatar)
    ImageView personhomeFamilyAvatar;
    @BindView(R.id.personhome_family_name)
    BTextView personhomeFamilyName;
    @BindView(R.id.personhome_family_level)
    SuperButton personhomeFamilyLevel;
    @BindView(R.id.personhome_family_memcount)
    SuperButton personhomeFamilyMemcount;
    @BindView(R.id.personhome_family_weiwang)
    SuperButton personhomeFamilyWeiwang;
    @BindView(R.id.personhome_family_rl)
    RelativeLayout personhomeFamilyRl;

    /**
     * Set in onViewCreated from the "data" argument. When it is null, initView leaves every view
     * as the layout defines it.
     */
    private UserDetailResponse userDetail;
    private int position;

    /**
     * One player for each fragment instance, shared by the click handler, playVoiceSignature and
     * onPause.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_puserinfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must return a Bundle here. getInt returns 0 when "position" is absent.
        position = getArguments().getInt("position");
        userDetail = (UserDetailResponse) getArguments().getSerializable("data");
        initView();
    }

    private void initView() {
        if (userDetail != null) {
            puserinfoHeartsound.setText(userDetail.getMomentSlogan());
            // The value is converted to a String because setText(int) would treat a bare int as a
            // string resource id.
            puserinfoAge.setText(String.valueOf(userDetail.getAge()));
            showTags(userDetail.getTags());

            showFamilyInfo(userDetail.getFamilyDetailUser());

            // This only controls whether the row is visible. The URL itself is read again when
            // play is tapped.
            if (!TextUtils.isEmpty(userDetail.getVoiceSignature())) {
                voiceLinear.setVisibility(View.VISIBLE);
            } else {
                voiceLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the whole card when the user has no family, so the card can only be clicked when a
     * family exists.
     */
    private void showFamilyInfo(FamilyDetailUser familyDetailUser) {
        if (familyDetailUser != null) {
            personhomeFamilyRl.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(familyDetailUser.getCover(),
                    ScreenUtil.dp2px(getActivity(), 8),
                    personhomeFamilyAvatar);
            // Concatenating "" turns a null name into the text "null" instead of passing null to
            // setText.
            personhomeFamilyName.setText(familyDetailUser.getName() + "");
            personhomeFamilyLevel.setText("LV." + familyDetailUser.getFamilyLevel());
            // For example, a member count of 12 is shown as "12人".
            personhomeFamilyMemcount.setText(familyDetailUser.getMemberCount() + "人");
            personhomeFamilyWeiwang.setText(familyDetailUser.getTotalPrestige() + "");// 威望值
        } else {
            personhomeFamilyRl.setVisibility(View.GONE);
        }
    }

    private void showTags(List<Integer> tags) {
        // A null or empty list shows the empty-label text in place of the flow layout.
        if (tags != null && tags.size() > 0) {
            chooselableLable.setVisibility(View.VISIBLE);
            personhomeLableEmpty.setVisibility(View.GONE);
            String[] lableArray = getResources().getStringArray(R.array.tags);
            for (Integer tagId : tags) {
                // Tag ids index into R.array.tags, and ids outside the array are skipped without a
                // chip. With 10 labels, ids -1 and 10 add nothing, while id 3 shows the fourth
                // label.
                if (tagId >= 0 && tagId < lableArray.length) {
                    TextView textView = new TextView(getActivity());
                    textView.setBackgroundResource(R.drawable.bg_person_lable);
                    // Adds 15dp of padding left and right and 8dp top and bottom, converted to
                    // pixels for the current screen density.
                    textView.setPadding(ScreenUtil.dp2px(getActivity(), 15),
                            ScreenUtil.dp2px(getActivity(), 8),
                            ScreenUtil.dp2px(getActivity(), 15),
                            ScreenUtil.dp2px(getActivity(), 8));
                    textView.setTextColor(getActivity().getResources().getColor(R.color.black));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setText(lableArray[tagId]);
                    chooselableLable.addView(textView);
                }
            }
        } else {
            chooselableLable.setVisibility(View.GONE);
            personhomeLableEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both ids reach this method through the debouncing listeners that the ViewBinding installs.
     */
    @SingleClick
    @OnClick({R.id.personhome_family_rl, R.id.voice_play_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personhome_family_rl:
                // This case is reachable only when getFamilyDetailUser() was non-null, because
                // showFamilyInfo hides the card otherwise.
                FamilyDetailActivity.start(getActivity(), userDetail.getFamilyDetailUser().getFamilyId(),
                        null);
                break;
            case R.id.voice_play_btn:
                if (TextUtils.isEmpty(userDetail.getVoiceSignature())) {
                    ToastHelper.getInstance().showToast(getContext(), R.string.there_is_no_voice_signature_yet);
                    return;
                }
                // Works as a toggle. A tap while audio is playing stops it and restores the idle
                // icons. A tap while idle shows the "end" icon and starts playback.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                    voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced);
                    voicePlay.setVisibility(View.VISIBLE);
                    onekeymatchAnim.setVisibility(View.GONE);
                } else {
                    voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced_end);
                    playVoiceSignature();
                }
                break;
        }
    }

    private void playVoiceSignature() {
        if (TextUtils.isEmpty(userDetail.getVoiceSignature())) {
            return;
        }
        voicePlay.setVisibility(View.GONE);
        onekeymatchAnim.setVisibility(View.VISIBLE);
        // The listener is replaced on every play, so only the latest playback's stop resets the
        // UI.
        audioPlayer.setPlayListener(new AudioPlayer.PlayListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onStop() {
                // The reset is posted to the main handler so that the view changes run on the main
                // thread.
                HandlerUtils.getMainHandler().post(() -> resetVoicePlayUi());
            }

            @Override
            public void onProgress(int progress) {
            }

            private void resetVoicePlayUi() {
                // After unbind these fields are null, so a stop callback that arrives after the
                // views are gone does nothing.
                if (voicePlayBtn != null) {
                    voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced);
                    voicePlay.setVisibility(View.VISIBLE);
                    onekeymatchAnim.setVisibility(View.GONE);
                }
            }
        });
        audioPlayer.play(userDetail.getVoiceSignature());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here, and restoring the idle icon and placeholder, means audio never keeps
        // playing once the fragment is no longer in the foreground.
        audioPlayer.stop();
        voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced);
        voicePlay.setVisibility(View.VISIBLE);
        onekeymatchAnim.setVisibility(View.GONE);
    }
}
