/*
 * Runs the daily sign-in reward screen through SignInPresenter. initViews sets up the list and
 * asks the presenter for the check-in detail. showCheckInDetail then switches between the check-in
 * prompt and the day counter, depending on whether the user checked in today, and refills the
 * list. A check-in tap sends the request directly through the presenter's model. After a
 * successful check-in the detail is loaded again, so the screen refreshes from the server. The
 * detail-load dialog is shown or hidden only while the list is empty.
 */
package com.meldatra.tmyl.view.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.contract.SignInContract;
import com.meldatra.tmyl.presenter.SignInCheckInObserver;
import com.meldatra.tmyl.presenter.SignInPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.adapter.SignInAdapter;

public class SignInActivity extends BaseActivity2 implements SignInContract.SignInView {
    @BindView(R.id.signin_status)
    TextView signinStatus;
    @BindView(R.id.signin_day)
    TextView signinDay;
    @BindView(R.id.signin_recyclerview)
    RecyclerView signinRecyclerview;
    @BindView(R.id.signin_invite)
    Button signinInvite;
    @BindView(R.id.signin_checkin)
    TextView signinCheckin;
    @BindView(R.id.signin_day_tv)
    TextView signinDayTv;
    @BindView(R.id.signin_checkin_click)
    RelativeLayout signinCheckinClick;

    private SignInAdapter adapter;


    @Override
    public final void initViews(android.os.Bundle savedInstanceState) {
        setTitle(R.string.signin_awards);
        setRightText(R.string.detail_rule, view -> {
            openRuleWeb(view);
        });
        adapter = new SignInAdapter();
        signinRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        signinRecyclerview.setAdapter(adapter);
        ((SignInPresenter) presenter).loadCheckInDetail();
    }

    private void openRuleWeb(View v) {
        HybridRouter.openWebPage(this, null, "/web/v1/pointRule", true, false);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public final void showCheckInLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showLoadingIfEmpty() {
        // Shows the dialog only for the first load; once rows exist, a reload runs without a
        // blocking dialog.
        if (adapter.getData().size() == 0) {
            showLoadingDialog(R.string.waitting);
        }
    }

    @Override
    public final void onCheckInSuccess() {
        hideLoadingDialog();
        ((SignInPresenter) presenter).loadCheckInDetail();
    }

    @Override
    public final void onSignInDetailFailed(String message) {
        // Mirrors showLoadingIfEmpty: the dialog was opened only for an empty list, so it is
        // closed only then.
        if (adapter.getData().size() == 0) {
            hideLoadingDialog();
        }
        DialogHelper.getInstance();
        ToastUtil.showMessage(this, message);
    }

    @Override
    public final void onCheckInFailed(String message) {
        hideLoadingDialog();
        DialogHelper.getInstance();
        ToastUtil.showMessage(this, message);
    }

    @Override
    public final void showCheckInDetail(DailyCheckInDetailResponse response) {
        // Checked before replaceData so it sees the count from before this reply. Checking after
        // the replace would leave open the dialog from the first load.
        if (adapter.getData().size() == 0) {
            hideLoadingDialog();
        }
        boolean isCheckIn = response.isCheckInToday();
        int day = response.getDay();
        // Not checked in: only the prompt shows, and the row accepts taps. Checked in: the prompt
        // hides, the status, day count and its label show, and the row stops taking taps, so no
        // second check-in starts from it.
        if (!isCheckIn) {
            signinCheckin.setVisibility(View.VISIBLE);
            signinStatus.setVisibility(View.GONE);
            signinDay.setVisibility(View.GONE);
            signinDayTv.setVisibility(View.GONE);
            signinCheckinClick.setClickable(true);
        } else {
            signinCheckin.setVisibility(View.GONE);
            signinStatus.setVisibility(View.VISIBLE);
            signinDay.setVisibility(View.VISIBLE);
            signinDayTv.setVisibility(View.VISIBLE);
            signinCheckinClick.setClickable(false);
        }
        // The day count is written in both branches, even while it is hidden.
        signinDay.setText(String.valueOf(day));
        adapter.replaceData(response.getList());
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signin_invite:
                // The user's token goes straight into the page path: a token abc gives
                // /web/v1/share/index/abc.
                HybridRouter.openWebPage(this, null, String.format("/web/v1/share/index/%s", AppContext.SessionHolder.getInstance().userInfo.getToken()), true, false);
                break;
            case R.id.signin_checkin_click: {
                SignInPresenter signInPresenter = (SignInPresenter) presenter;
                // The check-in request is built here from the presenter's model API, and its
                // results go to SignInCheckInObserver, which receives the presenter. The view is
                // cast to LifecycleProvider so the request is bound to its lifecycle; the cast
                // throws if the view does not implement it.
                signInPresenter.model.api.checkInClick().compose(RxSchedulers.bindLifecycle((LifecycleProvider) signInPresenter.getView())).subscribe(new SignInCheckInObserver(signInPresenter));
                break;
            }
        }
    }
}
