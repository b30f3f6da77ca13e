/*
 * Displays the title, an HTML progress line and a task list from the RecruitSpeedResponse that
 * RecruitSpeedPresenter loads on every onResume. Because loading runs on each resume, coming back
 * from BindingTeacherActivity fetches fresh data. Task buttons open BindingTeacherActivity or an
 * invite dialog depending on the task id. The rule button shows the rule text kept from the last
 * response.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.InviteScenes;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RecruitSpeedTypeContract;
import com.meldatra.tmyl.presenter.RecruitSpeedPresenter;
import com.meldatra.tmyl.view.adapter.HowAccelerateTheAdapter;

public class HowAccelerateTheActivity extends BaseMvpActivity implements OnItemChildClickListener, RecruitSpeedTypeContract.RecruitSpeedView {

    HowAccelerateTheAdapter taskAdapter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.has_accelerated)
    TextView hasAccelerated;
    @BindView(R.id.task_list)
    RecyclerView taskList;
    /**
     * The last response received. It is null until one arrives, or after a null one is delivered,
     * and handleRuleClick reads its rule text.
     */
    RecruitSpeedResponse mRecruitSpeed;

    @OnClick(R.id.rule_description)
    public void onViewClicked(View view) {
        handleRuleClick(this, view);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_howacceleratethe;
    }

    @Override
    public BasePresenter createPresenter() {
        return createAccelerationPresenter();
    }

    public RecruitSpeedPresenter createAccelerationPresenter() {
        return new RecruitSpeedPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleText(getString(R.string.apply_to_be_matchmaker_matchmaker));
    }


    @Override
    protected void onResume() {
        super.onResume();
        ((RecruitSpeedPresenter) presenter).loadRecruitSpeed();
    }

    @Override
    public void onLoadEnd() {
        // Shows the waiting indicator that showRecruitSpeed and showError dismiss.
        showLoading(R.string.waitting);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showRecruitSpeed(RecruitSpeedResponse recruitSpeed) {
        // Stored before the null check, so a null response also clears the rule text that the rule
        // button relies on.
        mRecruitSpeed = recruitSpeed;
        dismissLoading();
        if (recruitSpeed != null) {
            renderRecruitSpeed(recruitSpeed);
        }

    }

    /**
     * Builds a new adapter on each call, so every load starts from a fresh list.
     */
    private void renderRecruitSpeed(RecruitSpeedResponse recruitSpeed) {
        title.setText(recruitSpeed.getTitle());
        // The progress text is parsed as HTML, so any markup in it is rendered rather than shown
        // as text.
        hasAccelerated.setText(Html.fromHtml(recruitSpeed.getCurrent()));
        taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new HowAccelerateTheAdapter(R.layout.item_howacceleratethe);
        taskAdapter.addChildClickViewIds(R.id.to_bind, R.id.to_bind);
        taskAdapter.setOnItemChildClickListener(this);
        taskList.setAdapter(taskAdapter);
        taskAdapter.replaceData(recruitSpeed.getTasks());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.to_bind:
                // Tasks are matched by their string id: 1 opens BindingTeacherActivity, 2 opens
                // the invite dialog for APPLY_ANCHOR, and any other id does nothing.
                if (taskAdapter.getData().get(position).getId().equals("1")) {
                    openActivity(BindingTeacherActivity.class);
                } else if (taskAdapter.getData().get(position).getId().equals("2")) {
                    ToastHelper.getDialogHelper().showInviteDialog(getSupportFragmentManager(), InviteScenes.APPLY_ANCHOR);
                }
                break;
        }
    }

    private static void handleRuleClick(HowAccelerateTheActivity activity, View view) {
        switch (view.getId()) {
            case R.id.rule_description:
                // The rules arrive with the recruit speed response, which may not be loaded yet.
                if (activity.mRecruitSpeed == null) {
                    break;
                }
                // Shows the stored rule text under the str_rule_desc title, with a confirm button.
                ToastHelper.getDialogHelper().showRuleDialog(activity.getActivity(),
                        activity.getString(R.string.str_rule_desc), activity.mRecruitSpeed.getRule(), null, activity.getString(R.string.confirm), null, null);
                break;
        }
    }

}
