/*
 * Shows a user's profile (age, tag chips, voice signature and joined clans) from a
 * UserDetailResponse passed in the arguments. onViewCreated reads the arguments, fills the static
 * views, then asks UserClanPresenter for clans, which answers through showUserClan or
 * showClanError. A voice-button click goes from onViewClicked through a join point into
 * aroundSingleClick, which applies SingleClickAspect's click throttle before onVoicePlayClicked
 * starts or stops the AudioPlayer. The player's onStop callback and onPause both restore the idle
 * look: the idle icon on the button, the static voice image shown and the animation hidden.
 */
package com.meldatra.tmyl.view4.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.liangfeizc.flowlayout.FlowLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.response.UserClanResponse;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.UserClanContract;
import com.meldatra.tmyl.presenter.UserClanPresenter;
import com.meldatra.tmyl.view.activity.home.ChatTribeDetailsActivity;
import com.meldatra.tmyl.view4.adapter.V4TribalListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.List;

public class V4PUserInfoFragment extends BaseFragment implements UserClanContract.View2 {

    @BindView(R.id.onekeymatch_anim)
    LottieAnimationView onekeymatchAnim;
    @BindView(R.id.voice_play_btn)
    ImageView voicePlayBtn;
    @BindView(R.id.puserinfo_age)
    TextView puserinfoAge;
    @BindView(R.id.puserinfo_marriage)
    TextView puserinfoMarriage;
    @BindView(R.id.chooselable_lable)
    FlowLayout chooselableLable;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;
    @BindView(R.id.tribalList)
    RecyclerView tribalList;
    @BindView(R.id.personhome_tribal_empty)
    TextView personhome_tribal_empty;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.voice_linear)
    LinearLayout voiceLinear;
    private int position;
    private UserDetailResponse userDetail;
    /**
     * One player per fragment, reused for every play. playVoiceSignature installs a new listener
     * before each play.
     */
    private AudioPlayer voicePlayer = new AudioPlayer();
    /**
     * Static description of the onViewClicked execution, built once in the static block and shared
     * by all instances.
     */
    private static /* synthetic */ JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }
    /**
     * Bound to the voice button by the ViewBinding class. The same JoinPoint is passed both as the
     * plain and as the proceeding join point.
     */
    @OnClick
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        aroundSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_puserinfov4;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs an arguments Bundle whose "data" entry is a UserDetailResponse. initView skips a
        // null value, but the next call reads userDetail.getId().
        position = getArguments().getInt("position");
        userDetail = (UserDetailResponse) getArguments().getSerializable("data");
        initView();
        ((UserClanPresenter) presenter).loadUserClan(userDetail.getId());
    }


    private void initView() {
        if (userDetail != null) {
            puserinfoAge.setText(String.valueOf(userDetail.getAge()));
            showTags(userDetail.getTags());
            // The voice row shows only when the user has a voice signature.
            if (!TextUtils.isEmpty(userDetail.getVoiceSignature())) {
                voiceLinear.setVisibility(View.VISIBLE);
            } else {
                voiceLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles only the voice button. With no signature it shows a toast. If audio is playing it
     * stops and restores the idle look. Otherwise it sets the end icon and starts playback.
     */
    private static final void onVoicePlayClicked(V4PUserInfoFragment v4PUserInfoFragment, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.voice_play_btn) {
            if (TextUtils.isEmpty(v4PUserInfoFragment.userDetail.getVoiceSignature())) {
                ToastHelper.getInstance().showToastRes(v4PUserInfoFragment.getContext(), R.string.there_is_no_voice_signature_yet);
                return;
            }

            if (v4PUserInfoFragment.voicePlayer.isPlaying()) {
                v4PUserInfoFragment.voicePlayer.stop();
                v4PUserInfoFragment.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv4);
                v4PUserInfoFragment.voicePlay.setVisibility(View.VISIBLE);
                v4PUserInfoFragment.onekeymatchAnim.setVisibility(View.GONE);
            } else {
                v4PUserInfoFragment.voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introduced_endv4);
                v4PUserInfoFragment.playVoiceSignature();
            }

        }
    }

    /**
     * Swaps the static voice image for the animation, then installs the listener before play so
     * that onStop can restore the idle look.
     */
    private void playVoiceSignature() {
        if (TextUtils.isEmpty(userDetail.getVoiceSignature())) {
            return;
        }

        voicePlay.setVisibility(View.GONE);
        onekeymatchAnim.setVisibility(View.VISIBLE);
        voicePlayer.setPlayerListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // The null check covers a stop that arrives after unbind has cleared the view
                // fields.
                if (voicePlayBtn != null) {
                    voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv4);
                    voicePlay.setVisibility(View.VISIBLE);
                    onekeymatchAnim.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }
        });
        voicePlayer.play(userDetail.getVoiceSignature());
    }
    /**
     * Each tag is an index into R.array.tags, and indexes outside the array are skipped. With 20
     * labels, tags -1 and 25 are dropped and 3 shows label 3. Each call adds chips to the layout
     * without removing earlier ones.
     */
    private void showTags(List<Integer> tags) {
        if (tags != null && tags.size() > 0) {
            chooselableLable.setVisibility(View.VISIBLE);
            personhomeLableEmpty.setVisibility(View.GONE);

            String[] tagslabel = getResources().getStringArray(R.array.tags);
            for (Integer item : tags) {
                if (item < 0 || item >= tagslabel.length) {
                    continue;
                }

                TextView textView = new TextView(getActivity());
                textView.setBackgroundResource(R.drawable.bg_person_lable);
                // 15dp left and right and 8dp top and bottom, converted to pixels for the current
                // screen.
                textView.setPadding(ScreenUtil.dpToPx(getActivity(), 15), ScreenUtil.dpToPx(getActivity(), 8), ScreenUtil.dpToPx(getActivity(), 15), ScreenUtil.dpToPx(getActivity(), 8));
                textView.setTextColor(getActivity().getResources().getColor(R.color.black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(tagslabel[item]);
                chooselableLable.addView(textView);
            }
        } else {
            chooselableLable.setVisibility(View.GONE);
            personhomeLableEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        voicePlayer.stop();
        voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv4);
        voicePlay.setVisibility(View.VISIBLE);
        onekeymatchAnim.setVisibility(View.GONE);
    }

    protected UserClanPresenter createPresenter() {
        return new UserClanPresenter();
    }

    @Override
    public void showClanError(String msg) {
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showUserClan(UserClanResponse bean) {
        // A null response, a null list or an empty list all show the empty text instead of the
        // grid.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            tribalList.setVisibility(View.VISIBLE);
            personhome_tribal_empty.setVisibility(View.GONE);

            // Four-column grid. Each call sets a new adapter, which replaces the previous one.
            tribalList.setLayoutManager(new GridLayoutManager(getActivity(),4));
            final V4TribalListAdapter adapter = new V4TribalListAdapter(R.layout.v4item_triballist, bean.getList());
            tribalList.setAdapter(adapter);
            // The lambda's position shadows the field and is the tapped clan's index. Its id, join
            // flag, name, image and member count are passed to the tribe details screen.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(position).getId());
                bundle.putBoolean("isJoin",adapter.getData().get(position).getJoin());
                bundle.putString("clanName",adapter.getData().get(position).getClanName());
                bundle.putString("clanImage",adapter.getData().get(position).getClanImage());
                bundle.putInt("memberNum",adapter.getData().get(position).getMemberNum());
                openActivity(ChatTribeDetailsActivity.class, bundle);
            });
        } else {
            tribalList.setVisibility(View.GONE);
            personhome_tribal_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showClanEmpty() {

    }

    /**
     * Builds the static join point for onViewClicked(View) in this class; the aspect reads the
     * method from it to find any SingleClick annotation.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("V4PUserInfoFragment.java", V4PUserInfoFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view4.fragment.V4PUserInfoFragment", "android.view.View", "view", "", "void"), 92);
    }

    // Runs the click body only if the debounce interval allows it, or if the view is exempted by the annotation.
    private static final void aroundSingleClick(V4PUserInfoFragment v4PUserInfoFragment, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // proceeded marks that the click body has started. An exception after that is rethrown;
        // one thrown earlier, by the throttle logic itself, falls through to running the body
        // once.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            // The throttle interval defaults to 500 ms unless the method has a SingleClick
            // annotation with its own value.
            int duration = 500;
            boolean existAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            if (existAnnotation) {
                SingleClick annotation = method.getAnnotation(SingleClick.class);
                duration = annotation.value();
            }

            View targetView = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (targetView != null) {
                int viewId = targetView.getId();
                if (existAnnotation) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Views listed in except bypass the throttle but still update the last-click
                    // time, so they restart the interval for later clicks.
                    int[] values = singleClick.except();
                    for (int value : values) {
                        if (value == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onVoicePlayClicked(v4PUserInfoFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }

                    Resources res = targetView.getResources();
                    String[] names = singleClick.exceptIdName();
                    for (String name : names) {
                        // Names are turned into ids at run time within the app's package. An
                        // unknown name resolves to 0, which does not match a real view id.
                        int exceptId = res.getIdentifier(name, "id", targetView.getContext().getPackageName());
                        if (exceptId == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onVoicePlayClicked(v4PUserInfoFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }

                // If the aspect's canClick allows it, the click time is recorded and the body
                // runs; otherwise the click is dropped without notice.
                if (singleClickAspect.canClick(duration)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onVoicePlayClicked(v4PUserInfoFragment, view, proceedingJoinPoint);
                    return;
                }
            }

            // Reached when no View is found among the arguments. The same throttle applies here,
            // with no exemptions.
            if (singleClickAspect.canClick(duration)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onVoicePlayClicked(v4PUserInfoFragment, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            onVoicePlayClicked(v4PUserInfoFragment, view, proceedingJoinPoint);
        }
    }
}
