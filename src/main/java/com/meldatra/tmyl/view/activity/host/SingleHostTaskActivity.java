/*
 * Shows a single host's task list, loaded once when the view is set up and again on retry. The
 * presenter answers through showLiveTaskEmpty, showLiveTaskError or showLiveTask. showLiveTask
 * fills the list and turns the title bar's right text into a button that opens the task
 * description.
 */
package com.meldatra.tmyl.view.activity.host;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.SingleLiveTaskVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SingleLiveTaskContract;
import com.meldatra.tmyl.presenter.SingleLiveTaskPresenter;
import com.meldatra.tmyl.view.adapter.SingleHostTaskAdapter;

public class SingleHostTaskActivity extends BaseActivity<SingleLiveTaskPresenter> implements SingleLiveTaskContract.View2 {

    @BindView(R.id.singlehosttask_list)
    RecyclerView singlehosttaskList;

    private SingleHostTaskAdapter taskAdapter;
    private LoadingAndRetryManager loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_singlehosttask;
    }

    @Override
    public SingleLiveTaskPresenter createPresenter() {
        return new SingleLiveTaskPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.anchor_task);
        loadingHelper = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View rootView) {
                rootView.setOnClickListener(v -> reload(v));
            }

            private void reload(View v) {
                presenter.loadSingleLiveTask();
            }
        });
        // Loaded only here and from retry, so returning to this screen does not refresh the list.
        presenter.loadSingleLiveTask();
    }

    @Override
    public void showLiveTaskEmpty() {
        // An empty answer always shows the loading overlay, even over a list already on screen.
        loadingHelper.showLoading();
    }

    @Override
    public void showLiveTaskError(String error) {
        // An error always replaces the screen with the retry view and also shows the message as a
        // toast.
        loadingHelper.showRetry();
        ToastHelper.getInstance().showToast(this, error);
    }

    @Override
    public void showLiveTask(SingleLiveTaskVO liveTask) {
        // The lambda captures this liveTask, so the description dialog shows the text from the
        // latest load.
        setRightText(R.string.task_desc, view -> showDescDialog(liveTask, view));
        loadingHelper.showContent();
        // Each result builds a new adapter and layout manager; vertical scrolling is turned off
        // for the list itself.
        taskAdapter = new SingleHostTaskAdapter(R.layout.item_singlehosttask, liveTask.getTasks());
        singlehosttaskList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        singlehosttaskList.setAdapter(taskAdapter);
    }

    private void showDescDialog(SingleLiveTaskVO liveTask, View view) {
        // A single-button dialog titled with the task description label shows liveTask.getDesc().
        ToastHelper.getDialogHelper().showMessageDialog(getActivity(), getString(R.string.task_desc), liveTask.getDesc(), getString(R.string.i_know), null);
    }
}
