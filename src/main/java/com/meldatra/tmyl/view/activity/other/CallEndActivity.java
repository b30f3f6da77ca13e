/*
 * Shows the end-of-call summary for one call: it reads a callId from the launching intent, asks
 * the presenter to load that call's record, and fills in the call time and amount in
 * showAudioRecord. A tap on the start view goes through the AspectJ around advice, which lets it
 * through at most once per SingleClick interval. The body then opens a private chat with the
 * record's user if a record has loaded, and always closes the screen. The audioRecord field is the
 * state shared between the load callback and the click body.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.AudioRecordContract;
import com.meldatra.tmyl.presenter.AudioRecordPresenter2;
import com.meldatra.tmyl.view.base.BaseActivity2;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class CallEndActivity extends BaseActivity2 implements AudioRecordContract.View2 {
    /**
     * Static description of the onViewClicked execution, built once in the static initializer so
     * each click only has to create its own join point from it.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    @BindView(R.id.callend_amount)
    TextView callendAmount;

    @BindView(R.id.callend_redpkg_ll)
    LinearLayout callendRedpkgLl;

    @BindView(R.id.callend_start)
    TextView callendStart;

    @BindView(R.id.callend_time)
    TextView callendTime;

    private String callId;
    private AudioRecordVO audioRecord;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallEndActivity.java", CallEndActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.other.CallEndActivity", "", "", "", "void"), 62);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_callend;
    }

    @Override
    public BasePresenter createPresenter() {
        return newAudioRecordPresenter();
    }

    public AudioRecordPresenter2 newAudioRecordPresenter() {
        return new AudioRecordPresenter2();
    }

    // Lets the click through only outside the SingleClick interval, unless the clicked view is exempted.
    private static final void onViewClickedAroundAdvice(CallEndActivity callEndActivity, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Marks whether the real body has started, so the catch block can tell an error from the
        // body, which is rethrown, from an error in the throttling checks, after which the body
        // still runs once.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int i = 0;
            boolean annotated = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            // Without a SingleClick annotation the interval stays 500; with @SingleClick(1000) it
            // becomes 1000.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // When no view is found among the join point's arguments, the exemption lists are
            // skipped and only the interval check at the end decides.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // An id listed in except bypasses the interval: the current time is still
                    // handed to the aspect's mLastClickTime accessor and the body runs at once.
                    for (int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(callEndActivity, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Exemptions by name are turned into ids with getIdentifier in the clicked
                    // view's package and compared with the clicked id, one lookup per name per
                    // click.
                    String[] exceptIdName = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    int length = exceptIdName.length;
                    while (i < length) {
                        if (resources.getIdentifier(exceptIdName[i], "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(callEndActivity, proceedingJoinPoint);
                            return;
                        }
                        i++;
                    }
                }
                // A non-exempt click runs the body only when canClick accepts the interval;
                // otherwise it falls through to the same check again below.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(callEndActivity, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view was found or the check above refused; if canClick refuses here
            // too, the click is dropped with no feedback.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(callEndActivity, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            onViewClickedBody(callEndActivity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(CallEndActivity callEndActivity, JoinPoint joinPoint) {
        // audioRecord stays null until showAudioRecord runs, so a tap before the record loads just
        // closes the screen without opening a chat.
        AudioRecordVO audioRecordVO = callEndActivity.audioRecord;
        if (audioRecordVO != null) {
            RongCloudManager.getInstance().routeToConversation(callEndActivity, Conversation.ConversationType.PRIVATE, audioRecordVO.getUser().getId(), ChatSource.OTHER);
        }
        callEndActivity.finish();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.callend);
        // Expects the intent to carry extras with a callId string; getExtras is dereferenced
        // directly, so launching without extras fails here.
        this.callId = getIntent().getExtras().getString("callId");
        ((AudioRecordPresenter2) this.presenter).loadAudioRecord(this.callId);
    }

    @Override
    public void onAudioRecordDone() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showAudioError(String msg) {
        hideLoading();
        ToastHelper.toast().showText(this, msg);
    }

    @Override
    public void showAudioRecord(AudioRecordVO audioRecordVO) {
        hideLoading();
        // The record is stored before the destroyed check, so the click body can use it even when
        // the views are no longer updated.
        this.audioRecord = audioRecordVO;
        if (isDestroyed()) {
            return;
        }
        this.callendTime.setText(getString(R.string.calltime_) + audioRecordVO.getChatTime());
        this.callendAmount.setText(audioRecordVO.getAmount());
    }

    @OnClick
    public void onViewClicked() {
        // Builds the join point with this as both this and target and no arguments, then hands it
        // to the around advice with the single SingleClickAspect instance instead of calling the
        // body directly.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
        onViewClickedAroundAdvice(this, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
