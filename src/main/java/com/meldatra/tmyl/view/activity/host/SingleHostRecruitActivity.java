/*
 * Shows how far a single host is toward host eligibility and lets them act on it. Each onResume
 * asks the presenter to reload; the presenter answers through showLiveConditionEmpty,
 * showLiveConditionError or showLiveCondition, and only the last stores its result in
 * liveCondition. While that field is null the loading and retry overlays are used and the
 * agreement link and main button do nothing. Once it is set, later reloads only refresh the views.
 */
package com.meldatra.tmyl.view.activity.host;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SingleLiveConditionContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.SingleLiveConditionPresenter;
import com.meldatra.tmyl.utils.SpanUtils;

public class SingleHostRecruitActivity extends BaseActivity<SingleLiveConditionPresenter> implements SingleLiveConditionContract.View2 {

    @BindView(R.id.shr_title1)
    TextView shrTitle1;
    @BindView(R.id.shr_des1)
    TextView shrDes1;
    @BindView(R.id.shr_title2)
    TextView shrTitle2;
    @BindView(R.id.shr_avatar_verify)
    TextView shrAvatarVerify;
    @BindView(R.id.shr_avatar_verify_auth)
    TextView shrAvatarVerifyAuth;
    @BindView(R.id.shr_real_verify)
    TextView shrRealVerify;
    @BindView(R.id.shr_real_verify_auth)
    TextView shrRealVerifyAuth;
    @BindView(R.id.shr_linktime)
    TextView shrLinktime;
    @BindView(R.id.shr_progress)
    ProgressBar shrProgress;
    @BindView(R.id.shr_progress_tv)
    TextView shrProgressTv;
    @BindView(R.id.shr_goto_link)
    TextView shrGotoLink;
    @BindView(R.id.shr_agreement)
    TextView shrAgreement;
    @BindView(R.id.shr_btn)
    TextView shrBtn;

    /**
     * Switches the screen between loading, retry and content; created in initView and used by
     * every presenter callback.
     */
    private LoadingAndRetryManager loadingHelper;

    /**
     * Null until the first successful load; the callbacks, onViewClicked and AgreementSpan all
     * check it to decide what to do.
     */
    SingleLiveConditionVO liveCondition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_singlehostrecruit;
    }

    @Override
    public SingleLiveConditionPresenter createPresenter() {
        return new SingleLiveConditionPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_of_singlehostrecruit);
        // Tapping the retry view asks the presenter to load again, feeding the same callbacks as
        // onResume.
        loadingHelper = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View rootView) {
                rootView.setOnClickListener(v -> reload(v));
            }

            private void reload(View v) {
                presenter.loadSingleLiveCondition();
            }
        });

        setClickableAgreement(shrAgreement, new AgreementSpan(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClickableAgreement(TextView textView, ClickableSpan clickableSpan) {
        // A transparent highlight keeps the tapped link from being painted with a selection
        // background.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //设置部分文字点击事件
        SpannableStringBuilder spannableString = new SpannableStringBuilder("点击开通即代表同意《直播主持人/主播协议》");
        // Offsets 9 to 21 cover the bracketed agreement name that ends the 21-character text, so
        // only that part is clickable and recolored; changing the text means changing both offset
        // pairs.
        spannableString.setSpan(clickableSpan, 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8E5CFF")), 9, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        // On ACTION_UP the movement method runs here first and fires the span's onClick; if it
        // handled the tap, the event becomes ACTION_CANCEL so the TextView's own handling, which
        // still runs because false is returned, cannot fire the span a second time.
        textView.setOnTouchListener((v, event) -> {
            if (v instanceof TextView) {
                TextView widget = (TextView) v;
                MovementMethod mMethod = widget.getMovementMethod();
                if (mMethod != null && widget.getText() instanceof Spannable) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mMethod.onTouchEvent(widget, (Spannable) widget.getText(), event)) {
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        }
                    }
                }
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the certification center shows the updated
        // verification state.
        presenter.loadSingleLiveCondition();
    }

    @Override
    public void showLiveConditionEmpty() {
        // The loading overlay appears only before the first result; an empty answer later leaves
        // the existing content on screen.
        if (liveCondition == null) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showLiveConditionError(String msg) {
        // Retry replaces the screen only when nothing has loaded yet; otherwise the old content
        // stays and only the toast reports the error.
        if (liveCondition == null) {
            loadingHelper.showRetry();
        }
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void showLiveCondition(SingleLiveConditionVO liveCondition) {
        // Stored before the views are filled, so the agreement link and main button work from here
        // on.
        this.liveCondition = liveCondition;
        loadingHelper.showContent();
        shrDes1.setText(liveCondition.getWelfare());
        // Each status line is the label plus a done or unfinished suffix colored by the flag; the
        // matching auth button below is hidden once that step is done.
        SpanUtils.with(shrAvatarVerify)
                .append("完成头像认证")
                .append(liveCondition.isAvatarAuthentication() ? "已完成" : "(未完成)")
                .setForegroundColor(Color.parseColor(liveCondition.isAvatarAuthentication() ? "#7BE2FF" : "#FF47F4"))
                .create();
        shrAvatarVerifyAuth.setVisibility(liveCondition.isAvatarAuthentication() ? View.GONE : View.VISIBLE);
        SpanUtils.with(shrRealVerify)
                .append("完成实名认证")
                .append(liveCondition.isVerified() ? "已完成" : "(未完成)")
                .setForegroundColor(Color.parseColor(liveCondition.isVerified() ? "#7BE2FF" : "#FF47F4"))
                .create();
        shrRealVerifyAuth.setVisibility(liveCondition.isVerified() ? View.GONE : View.VISIBLE);
        shrLinktime.setText("三人连麦时长满" + liveCondition.getTotalLianMaiDuration() + liveCondition.getTimeUnit());
        // With a total of 60 and 25 done, the bar shows 25 of 60 and the text reads 25/60 followed
        // by the time unit.
        shrProgress.setMax((int) liveCondition.getTotalLianMaiDuration());
        shrProgress.setProgress((int) liveCondition.getLianMaiDuration());
        shrProgressTv.setText(liveCondition.getLianMaiDuration()
                + "/"
                + liveCondition.getTotalLianMaiDuration() + liveCondition.getTimeUnit());
        shrBtn.setText(liveCondition.isSatisfy() ? "你已成为主播，点击查看攻略" : "暂未达到申请要求，请继续努力");
    }

    @OnClick({R.id.shr_avatar_verify_auth, R.id.shr_real_verify_auth, R.id.shr_goto_link, R.id.shr_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shr_avatar_verify_auth:
            case R.id.shr_real_verify_auth:
                openActivity(HybridRouter.getCertificationCenterActivityClass());
                break;
            case R.id.shr_goto_link:
                HybridRouter.openRoomChat(this);
                break;
            case R.id.shr_btn:
                // Does nothing until conditions have loaded and report isSatisfy; until then the
                // button only carries its encouragement text.
                if (liveCondition != null && liveCondition.isSatisfy()) {
                    openActivity(LiveOneHelpActivity.class);
                }
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SingleHostRecruitActivity.class));
    }

    /**
     * Keeps an explicit activity reference and reads liveCondition at click time, so it can be
     * attached in initView before any data exists.
     */
    static class AgreementSpan extends ClickableSpan {
        final SingleHostRecruitActivity recruitActivity;

        AgreementSpan(SingleHostRecruitActivity recruitActivity) {
            this.recruitActivity = recruitActivity;
        }

        @Override
        public void onClick(View widget) {
            // The agreement link is only known once the conditions have loaded
            if (this.recruitActivity.liveCondition == null) {
                return;
            }
            // Opens the agreement address carried in the loaded conditions as a web page through
            // HybridRouter.
            HybridRouter.openWebPageWithDefaultHost(this.recruitActivity.getActivity(), null, this.recruitActivity.liveCondition.getHostAgreement(), true);
        }
    }
}
