/*
 * Shows a duration-subsidy task screen. `initView` sets the title and a right-side text action
 * that opens the detail screen, then `initRecycler` attaches the list adapter and asks the
 * presenter to load the task. The presenter reports back through `showLoading`, `showError` and
 * `showSubsidyTask`; a non-null task is kept in `subsidyTask` and drawn into the header texts and
 * the list. The rules button reads that stored task, so it can show rules only after a successful
 * load and toasts a failure message before then.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.DurationSubsidyTask;
import com.meldatra.tmyl.bean.response.DurationSubsidyTaskVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SubsidyContract;
import com.meldatra.tmyl.presenter.DurationSubsidyTaskPresenter;
import com.meldatra.tmyl.view.adapter.LiveTimeSubsidyAdapter;
import com.meldatra.tmyl.view.widget.FloatActionbarView;

public class LiveTimeSubsidyActivity extends BaseActivity implements SubsidyContract.SubsidyView {

    @BindView(R.id.subsidy_recycler)
    RecyclerView subsidyRecycler;
    LiveTimeSubsidyAdapter adapter;
    @BindView(R.id.isFirstWeek)
    TextView isFirstWeek;
    @BindView(R.id.receivingCondition)
    TextView receivingCondition;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.livetimesubsidy_actionbar)
    FloatActionbarView livetimesubsidyActionbar;
    /**
     * Null until a non-null result reaches `showSubsidyTask`; `onViewClicked` tests it to choose
     * between the rules dialog and the failure toast.
     */
    private DurationSubsidyTaskVO subsidyTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_time_subsidy;
    }

    @Override
    public BasePresenter createPresenter() {
        // Goes through `newPresenter`, whose declared return type matches the cast `initRecycler`
        // applies to `presenter`.
        return newPresenter();
    }

    public DurationSubsidyTaskPresenter newPresenter() {
        return new DurationSubsidyTaskPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.time_allowance_red_envelope));
        // The detail screen is always opened in its non-floating form here.
        setRightText(getString(R.string.earningsmingxi), view -> onSubsidyDetailClicked(view));
        initRecycler();
    }

    private void onSubsidyDetailClicked(View view) {
        LiveTimeSubsidyDetailActivity.launch(this, false);
    }

    protected void initRecycler() {
        subsidyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The load request comes after `setAdapter`, so `bindData` finds `adapter` already created
        // when the result arrives.
        adapter = new LiveTimeSubsidyAdapter(R.layout.item_time_allowance_red_envelope);
        subsidyRecycler.setAdapter(adapter);
        ((DurationSubsidyTaskPresenter) presenter).loadSubsidyTask();
    }


    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String msg) {
        // The loading dialog is closed first so it does not stay up after a failure.
        hideLoadingDialog();
        ToastHelper.getToast().showText(getActivity(), msg);
    }

    @Override
    public void showSubsidyTask(DurationSubsidyTaskVO taskVO) {
        hideLoadingDialog();
        // A null result only closes the dialog; the previous texts, list and `subsidyTask` stay as
        // they were.
        if (taskVO != null) {
            bindData(taskVO);
        }
    }

    private void bindData(DurationSubsidyTaskVO taskVO) {

        subsidyTask = taskVO;
        receivingCondition.setText(taskVO.getReceivingCondition());
        tips.setText(getString(R.string.warm_prompt, taskVO.getTips()));

        // Only the first entry's flag picks the heading. For example, with entries [A (first
        // week), B], the heading is the today text followed by the time-subsidy text; with an
        // empty list it is the today text alone.
        if (taskVO.getDurationSubsidies().size() > 0) {
            DurationSubsidyTask entity = taskVO.getDurationSubsidies().get(0);
            if (entity.isFirstWeek()) {
                isFirstWeek.setText(getString(R.string.the_completion_of_the_task_today) + getString(R.string.time_subsidy));
            } else {
                isFirstWeek.setText(getString(R.string.the_completion_of_the_task_today));
            }
        } else {
            isFirstWeek.setText(getString(R.string.the_completion_of_the_task_today));
        }


        taskVO.isCanReceiveSubsidies();
        // `replaceData` swaps the whole list, so repeated loads do not pile up rows.
        adapter.replaceData(taskVO.getDurationSubsidies());
    }

    @OnClick({R.id.subsidies_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subsidies_rules:
                if (subsidyTask != null) {
                    // Shows a dialog with a fixed title literal, the task's rule text and a
                    // confirm button; the remaining arguments are passed as null.
                    ToastHelper.getDialog().showMessageDialog(getActivity(), "\u8865\u8d34\u89c4\u5219&\u7b54\u7591", subsidyTask.getSubsidyRules(), null, getString(R.string.confirm), null, null);
                } else {
                    ToastHelper.getToast().showTextRes(getActivity(), R.string.failed_to_get_instructions);
                }
                break;
            default:
                break;
        }
    }

    public static void launch(Context context, boolean isFloat) {
        // `isFloat` selects `FloatLiveTimeSubsidyActivity` or this class as the screen to start.
        context.startActivity(new Intent(context, isFloat ? FloatLiveTimeSubsidyActivity.class : LiveTimeSubsidyActivity.class));
    }
}
