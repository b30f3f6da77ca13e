/*
 * Lists matcher exams loaded by MatcherExamPresenter and opens the tapped exam's URL as a web page
 * through HybridRouter. The list is loaded again on every onResume and from the retry view of a
 * LoadingAndRetryManager created in initData. Results arrive in showExamList or showError, which
 * switch that manager between the loading, content, empty and error states. Item taps pass through
 * an aspect-style wrapper: onItemClick builds a join point from the static part prepared in the
 * static block, and onItemClickAround consults OnItemSingleClickVerifyAspect before running
 * onItemClickBody.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.aop.OnItemSingleClickVerifyAspect;
import com.meldatra.tmyl.bean.vo.ExamVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MatcherExamContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MatcherExamPresenter;
import com.meldatra.tmyl.view.adapter.MatcherExamAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MatcherExamActivity extends BaseActivity implements OnItemClickListener, MatcherExamContract.MatcherExamView {
    private MatcherExamAdapter adapter;
    private LoadingAndRetryManager loadingAndRetryManager;
    @BindView(R.id.matcherexam_recyclerview)
    RecyclerView matcherexamRecyclerview;

    // The click is routed through OnItemSingleClickVerifyAspect, which decides whether it proceeds.
    @Override
    @OnItemSingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click arguments are packed as an Object array, so position is boxed with
        // Conversions.intObject.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAround(this, adapter, view, position, clickJoinPoint, OnItemSingleClickVerifyAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    private static final void onItemClickAround(MatcherExamActivity activity, BaseQuickAdapter adapter, View view, int position,
            JoinPoint clickJoinPoint, OnItemSingleClickVerifyAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether the body has already run, so the catch block neither repeats it nor
        // swallows its exception.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // If the signature is not a method signature, the click always goes through, with no
            // throttling check.
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                proceeded = true;
                onItemClickBody(activity, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // The body runs only when the method carries OnItemSingleClick and isAllowClick
            // returns true. For example, with the annotation present and isAllowClick false, the
            // tap is silently dropped.
            if (((MethodSignature) signature).getMethod().isAnnotationPresent(OnItemSingleClick.class) && aspect.isAllowClick()) {
                proceeded = true;
                onItemClickBody(activity, adapter, view, position, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (proceeded) {
                throw e;
            }
            onItemClickBody(activity, adapter, view, position, proceedingJoinPoint);
        }
    }

    private static final void onItemClickBody(MatcherExamActivity activity, BaseQuickAdapter adapter, View view, int position,
            JoinPoint clickJoinPoint) {
        // Reads the item from the activity's adapter field, which showExamList set up together
        // with this listener.
        HybridRouter.openWebPage(activity, null, ((ExamVO) activity.adapter.getItem(position)).getUrl(), true, false);
    }

    /**
     * Describes onItemClick for the join point. It is filled in by the static block before any
     * click can occur.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        Factory factory = new Factory("MatcherExamActivity.java",
                MatcherExamActivity.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.meldatra.tmyl.view.activity.auth.MatcherExamActivity",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "adapter:view:position", "", "void"), 94);
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public MatcherExamPresenter createPresenter() {
        return new MatcherExamPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleText(getString(R.string.matcher_exam));
        // Must run before any callback below, because they all use loadingAndRetryManager.
        this.loadingAndRetryManager = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {

            @Override
            public void setRetryEvent(View view) {
                // Tapping the retry view calls loadAnchorExam, the same request that onResume
                // makes.
                view.setOnClickListener(clickedView -> reloadExam(clickedView));
            }

            private void reloadExam(View view) {
                ((MatcherExamPresenter) MatcherExamActivity.this.presenter).loadAnchorExam();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matcherexam;
    }

    @Override
    protected void onResume() {
        // Loading on every resume refreshes the list after the user returns from an exam page.
        super.onResume();
        ((MatcherExamPresenter) this.presenter).loadAnchorExam();
    }

    @Override
    public void onLoadEnd() {
        // Shows the manager's loading state in place of the list.
        this.loadingAndRetryManager.showLoading();
    }

    @Override
    public void showError(String msg) {
        this.loadingAndRetryManager.showError();
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void showExamList(List<ExamVO> list) {
        // A null or empty result shows the empty state and leaves any earlier adapter untouched.
        if (list == null || list.size() == 0) {
            this.loadingAndRetryManager.showEmpty();
            return;
        }
        this.loadingAndRetryManager.showContent();
        // Each non-empty result builds a new adapter and layout manager, which replace the
        // previous ones rather than adding to them.
        this.adapter = new MatcherExamAdapter(R.layout.item_matcherexam, list);
        this.adapter.setOnItemClickListener(this);
        this.matcherexamRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.matcherexamRecyclerview.setAdapter(this.adapter);
    }
}
