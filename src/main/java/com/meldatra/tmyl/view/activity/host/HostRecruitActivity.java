/*
 * Shows the host recruitment page. On each resume the presenter loads recruitment data, and
 * showLiveRecruit fills the bound views with intro text, perks, verification status and time
 * progress. recruitResponse holds the last loaded data. onLoadEnd and showError switch the
 * LoadingAndRetryManager to loading or retry only while it is still null, so a reload doesn't
 * replace content already shown. Button taps go through onViewClicked. The agreement text carries
 * an AgreementSpan, which runs the SingleClickAspect checks itself before opening the agreement
 * page read from recruitResponse.
 */
package com.meldatra.tmyl.view.activity.host;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.other.KeyValuePair;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.HostRecruitContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.HostLiveRecruitPresenter;
import com.meldatra.tmyl.utils.SpanUtils;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import top.androidman.SuperButton;

/**
 * 主播招募页面
 */

public class HostRecruitActivity extends BaseActivity<HostLiveRecruitPresenter> implements HostRecruitContract.HostLiveRecruitView {

    /**
     * Views below are assigned by HostRecruitActivity_ViewBinding from the inflated layout; the
     * two auth buttons, the goto-link button and the main button also get click listeners there
     * that call onViewClicked.
     */
    @BindView(R.id.hostrecruit_title1)
    TextView hostrecruitTitle1;
    @BindView(R.id.hostrecruit_des1)
    TextView hostrecruitDes1;
    @BindView(R.id.hostrecruit_title2)
    TextView hostrecruitTitle2;
    @BindView(R.id.hostrecruit_des2_tv1)
    TextView hostrecruitDes2Tv1;
    @BindView(R.id.hostrecruit_des2_tv2)
    TextView hostrecruitDes2Tv2;
    @BindView(R.id.hostrecruit_title3)
    TextView hostrecruitTitle3;
    @BindView(R.id.hostrecruit_avatar_verify)
    TextView hostrecruitAvatarVerify;
    @BindView(R.id.hostrecruit_avatar_verify_auth)
    SuperButton hostrecruitAvatarVerifyAuth;
    @BindView(R.id.hostrecruit_real_verify)
    TextView hostrecruitRealVerify;
    @BindView(R.id.hostrecruit_real_verify_auth)
    SuperButton hostrecruitRealVerifyAuth;
    @BindView(R.id.hostrecruit_linktime)
    TextView hostrecruitLinktime;
    @BindView(R.id.hostrecruit_linktime_des)
    TextView hostrecruitLinktimeDes;
    @BindView(R.id.hostrecruit_linktime_current_des)
    TextView hostrecruitLinktimeCurrentDes;
    @BindView(R.id.hostrecruit_progress)
    ProgressBar hostrecruitProgress;
    @BindView(R.id.hostrecruit_progress_tv)
    TextView hostrecruitProgressTv;
    @BindView(R.id.hostrecruit_goto_link)
    SuperButton hostrecruitGotoLink;
    @BindView(R.id.hostrecruit_btn)
    SuperButton hostrecruitBtn;
    @BindView(R.id.hostrecruit_agreement)
    TextView hostrecruitAgreement;

    /**
     * Swaps the page between loading, retry and content states; it is created in initView, so it
     * must exist before any presenter callback arrives.
     */
    private LoadingAndRetryManager loadingHelper;

    /**
     * Last response passed to showLiveRecruit; null until the first successful load, and read by
     * onViewClicked and AgreementSpan when they act on a tap.
     */
    HostLiveRecruitResponse recruitResponse;

    @Override
    public HostLiveRecruitPresenter createPresenter() {
        return new HostLiveRecruitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hostrecruit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.title_of_hostrecruit);

        // The retry view's click reruns the same load call that onResume makes.
        loadingHelper = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            private void retry(View v) {
                presenter.loadRecruitIndex();
            }

            @Override
            public void setRetryEvent(View v) {
                v.setOnClickListener(v1 -> retry(v1));
            }
        });

        setAgreementSpan(hostrecruitAgreement, new AgreementSpan(this));
    }

    /**
     * Makes only the bracketed agreement title clickable and colored: the prefix 点击开通即代表同意 is 9
     * characters, so both spans run from 9 to the full length of 21, covering 《直播主持人/主播协议》.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setAgreementSpan(TextView tv, ClickableSpan clickSpan) {
        // A transparent highlight stops the tapped link from showing a colored selection block.
        tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("点击开通即代表同意《直播主持人/主播协议》");
        spannableStringBuilder.setSpan(clickSpan, 9, "点击开通即代表同意《直播主持人/主播协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#8E5CFF")), 9, "点击开通即代表同意《直播主持人/主播协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what dispatches taps to the ClickableSpan; without it the span's
        // onClick never fires.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
        tv.setOnTouchListener((v, event) -> isLinkTouched(v, event));
    }

    /**
     * On ACTION_UP, asks the movement method to handle the touch, and if it does, rewrites the
     * event to ACTION_CANCEL. Both paths return false, so the TextView still runs its own
     * onTouchEvent, which then sees a cancel instead of a completed tap.
     */
    private static boolean isLinkTouched(View v, MotionEvent event) {
        // 这个是判断布局中有Link或者其他clickable的view
        if (v instanceof TextView) {
            TextView widget = (TextView) v;
            MovementMethod movementMethod = widget.getMovementMethod();

            if (movementMethod != null && widget.getText() instanceof Spannable) {
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        movementMethod.onTouchEvent(widget, (Spannable) widget.getText(), event)) {
                    // 点击已由链接处理，取消后续的点击事件
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so verification and progress state refresh after returning from
        // the certification or chat pages opened here.
        presenter.loadRecruitIndex();
    }

    @SingleClick
    @OnClick({R.id.hostrecruit_avatar_verify_auth, R.id.hostrecruit_real_verify_auth, R.id.hostrecruit_goto_link, R.id.hostrecruit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hostrecruit_avatar_verify_auth:
            case R.id.hostrecruit_real_verify_auth:
                openActivity(HybridRouter.getCertificationCenterActivityClass());

                break;

            case R.id.hostrecruit_btn:
                if (recruitResponse.isSatisfy()) {
                    openActivity(LiveThreeHelpActivity.class);
                }

                break;

            case R.id.hostrecruit_goto_link:
                HybridRouter.openRoomChat(this);

                break;
        }
    }

    @Override
    public void onLoadEnd() {
        // Shows the loading state only while nothing has been loaded yet, leaving existing content
        // visible during a reload.
        if (recruitResponse == null) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showError(String errMsg) {
        // The retry screen replaces the page only before the first load; later failures keep the
        // old content and only show the toast.
        if (recruitResponse == null) {
            loadingHelper.showRetry();
        }

        ToastHelper.getInstance().show(this,errMsg);
    }

    @Override
    public void showLiveRecruit(HostLiveRecruitResponse response) {
        // Stored before showContent so that later onLoadEnd or showError calls see data and keep
        // the content visible.
        this.recruitResponse = response;
        loadingHelper.showContent();

        hostrecruitTitle1.setText(response.getIntroduceVO().getTitle());
        hostrecruitDes1.setText(response.getIntroduceVO().getIntroduce());
        hostrecruitTitle2.setText(response.getTreatmentVO().getTitle());

        // Both perk slots need at least two entries; with fewer, the two TextViews keep their
        // previous text. Each slot shows the pair's second value, a blank line, then its first,
        // e.g. first "A" and second "B" give B, an empty line, then A.
        List<KeyValuePair<String, String>> info = response.getTreatmentVO().getInfo();
        if (info != null && info.size() >= 2) {
            hostrecruitDes2Tv1.setText(info.get(0).second + "\n\n" + info.get(0).first);
            hostrecruitDes2Tv2.setText(info.get(1).second + "\n\n" + info.get(1).first);
        }

        hostrecruitTitle3.setText(response.getRecruitRequireVO().getTitle());

        // Each verification line appends 已完成 or (未完成), colored #7BE2FF when done and #FF47F4 when
        // not; the matching auth button is hidden once that verification is done.
        SpanUtils.with(hostrecruitAvatarVerify)
                .append("完成头像认证")
                .append(response.getRecruitRequireVO().isAvatarAuth() ? "已完成" : "(未完成)")
                .setForegroundColor(Color.parseColor(response.getRecruitRequireVO().isAvatarAuth() ? "#7BE2FF" : "#FF47F4"))
                .create();
        hostrecruitAvatarVerifyAuth.setVisibility(response.getRecruitRequireVO().isAvatarAuth() ? View.GONE : View.VISIBLE);

        SpanUtils.with(hostrecruitRealVerify)
                .append("完成实名认证")
                .append(response.getRecruitRequireVO().isRealNameAuth() ? "已完成" : "(未完成)")
                .setForegroundColor(Color.parseColor(response.getRecruitRequireVO().isRealNameAuth() ? "#7BE2FF" : "#FF47F4"))
                .create();
        hostrecruitRealVerifyAuth.setVisibility(response.getRecruitRequireVO().isRealNameAuth() ? View.GONE : View.VISIBLE);

        hostrecruitLinktime.setText(response.getRecruitRequireVO().getRecruitDuration().getTitle());
        hostrecruitLinktimeDes.setText(response.getRecruitRequireVO().getRecruitDuration().getDesc());
        hostrecruitLinktimeCurrentDes.setText(response.getRecruitRequireVO().getRecruitDuration().getCurrentDesc());
        // Setting max before progress keeps the new progress from being clamped to an older,
        // smaller max. The label joins current, a slash, total and unit, e.g. current 3, total 10,
        // unit "h" gives 3/10h.
        hostrecruitProgress.setMax(response.getRecruitRequireVO().getRecruitDuration().getTotal());
        hostrecruitProgress.setProgress(response.getRecruitRequireVO().getRecruitDuration().getCurrent());
        hostrecruitProgressTv.setText(response.getRecruitRequireVO().getRecruitDuration().getCurrent() + "/" +
                response.getRecruitRequireVO().getRecruitDuration().getTotal() +
                response.getRecruitRequireVO().getRecruitDuration().getUnit());

        // Only the label depends on isSatisfy here; onViewClicked checks it again before acting on
        // the tap.
        hostrecruitBtn.setText(response.isSatisfy() ? "你已成为主持人，点击查看攻略" : "暂未达到申请要求，请继续努力");
    }

    /**
     * Clickable span for the agreement link. It holds the activity to reach its context and
     * recruitResponse, and its click runs the SingleClickAspect checks inline.
     */
    static class AgreementSpan extends ClickableSpan {
      /**
       * Describes onClick as a method-execution join point; it is built once in the static block
       * and reused for every click.
       */
      private static JoinPoint.StaticPart clickStaticPart = null;
      final HostRecruitActivity activity;

      AgreementSpan(HostRecruitActivity activity) {
        this.activity = activity;
      }

      static {
          Factory factory = new Factory("HostRecruitActivity.java", AgreementSpan.class);
          clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.activity.host.HostRecruitActivity$AgreementSpan", "android.view.View", "widget", "", "void"), 106);
       }

       @Override
       public void onClick(View view) {
          JoinPoint point;
          // Wraps this click in a join point so the aspect logic can read the method signature and
          // the View argument.
          point = Factory.makeJP(clickStaticPart, this, this, view);
          handleSingleClick(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
       }

       // Applies the @SingleClick debounce before opening the agreement
       private static final void handleSingleClick(AgreementSpan target, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
          // Becomes true just before the agreement opens; the catch uses it to choose between
          // rethrowing and opening anyway.
          boolean proceeded = false;
          try {
             Method method = ((MethodSignature) joinPoint1.getSignature()).getMethod();
             boolean annotated;
             if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
             } else {
                annotated = false;
             }

             // Default throttle window of 500 ms, replaced by the annotation's value only when the
             // resolved method carries @SingleClick.
             int interval = 500;
             if (annotated) {
                SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
                interval = singleClick.value();
             }

             // A click on a view whose id is in the annotation's except ids or except id names
             // skips the interval check, but still passes the current time to the aspect's
             // last-click setter.
             View argView = aspect.findViewInMethodArgs(joinPoint1.getArgs());
             if (argView != null) {
                int viewId = argView.getId();
                if (annotated) {
                   SingleClick singleClick = (SingleClick) method.getAnnotation(SingleClick.class);
                   int[] exceptIds = singleClick.except();
                   for (int exceptId : exceptIds) {
                      if (exceptId == viewId) {
                         SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                         proceeded = true;
                         openAgreement(target, view, joinPoint1);
                         return;
                      }
                   }

                   String[] exceptIdNames = singleClick.exceptIdName();
                   Resources resources = argView.getResources();
                   for (String exceptIdName : exceptIdNames) {
                      // Names are resolved to ids in the view's own package; a name that matches
                      // nothing resolves to 0.
                      if (resources.getIdentifier(exceptIdName, "id", argView.getContext().getPackageName()) == viewId) {
                         SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                         proceeded = true;
                         openAgreement(target, view, joinPoint1);
                         return;
                      }
                   }
                }

                // Opens only when aspect.canClick(interval) allows it, and passes the current time
                // to the aspect's last-click setter before opening.
                if (aspect.canClick(interval)) {
                   SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                   proceeded = true;
                   openAgreement(target, view, joinPoint1);
                   return;
                }
             }

             // Reached when no View argument was found or the check above refused; the same gate
             // runs again, and if it refuses, the click is dropped silently.
             if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                openAgreement(target, view, joinPoint1);
             }
          } catch (Exception e) {
             // A failure in the checks themselves still opens the agreement; a failure once
             // opening has begun is rethrown, so the page isn't opened a second time.
             if (proceeded) {
                throw e;
             }
             openAgreement(target, view, joinPoint1);
          }
       }

       /**
        * Opens the agreement URL from the loaded response in a web page; the joinPoint argument is
        * not used.
        */
       private static final void openAgreement(AgreementSpan target, View view, JoinPoint joinPoint) {
          HybridRouter.openWebPage(target.activity.getActivity(), null, target.activity.recruitResponse.getHostAgreement(), true, false);
       }
    }
}
