/*
 * Shows a host's level page: privileges in a five-column grid and level tasks in a list with
 * progress bars, both filled from one HostLevelTaskResponse. initView creates the loading/retry
 * layout and asks HostLevelPresenter to load. The presenter answers through showLoading, showError
 * or showContent, and a tap on the retry view loads again. showContent reveals the content, adds a
 * title-bar action that opens the response's description in a tip dialog, and builds both lists.
 */
package com.meldatra.tmyl.view.activity.host;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.utils.NumberUtil;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.RecyclerViewDivider;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.HostLevelTaskResponse;
import com.meldatra.tmyl.bean.response.InterestsData;
import com.meldatra.tmyl.bean.vo.HostLevelVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.HostLevelContract;
import com.meldatra.tmyl.presenter.HostLevelPresenter;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;

import java.util.List;

import top.androidman.SuperButton;

public class HostLevelActivity extends BaseActivity implements HostLevelContract.HostLevelView {
    /**
     * Switches the page between loading, retry and content states. It is created in initView
     * before the first load, so the view callbacks find it set.
     */
    private LoadingAndRetryManager loadingLayout;

    @BindView(R.id.hostlevel_privilegelist)
    RecyclerView hostlevelPrivilegelist;

    @BindView(R.id.hostlevel_tasklist)
    RecyclerView hostlevelTasklist;

    @Override
    public HostLevelPresenter createPresenter() {
        return new HostLevelPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hostlevel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.hostlevel);
        this.loadingLayout = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                // Tapping the retry view repeats the same load as initView.
                view.setOnClickListener(clickedView -> retry(clickedView));
            }

            private void retry(View view) {
                ((HostLevelPresenter) HostLevelActivity.this.presenter).loadHostLevelTask();
            }
        });
        ((HostLevelPresenter) this.presenter).loadHostLevelTask();
    }

    @Override
    public void showLoading() {
        this.loadingLayout.showLoading();
    }

    @Override
    public void showError(String text) {
        this.loadingLayout.showRetry();
        ToastHelper.getToast().showToast(this, text);
    }

    @Override
    public void showContent(HostLevelTaskResponse response) {
        this.loadingLayout.showContent();
        // The title-bar action captures this response, so the description shown comes from the
        // latest showContent.
        setRightText(R.string.level_task_desc, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HostLevelActivity.this.onDescClick(response, view);
            }
        });
        setupPrivilegeList(response.getInterestsData());
        setupTaskList(response.getTaskData());
    }

    private void onDescClick(HostLevelTaskResponse response, View v) {
        showDescDialog(response);
    }

    private void showDescDialog(HostLevelTaskResponse taskResponse) {
        ToastHelper.getDialogs().showTipDialog(getActivity(), getString(R.string.level_task_desc), taskResponse.getDesc(), getString(R.string.i_know), null);
    }

    private void setupPrivilegeList(List<InterestsData> privilegeList) {
        final BaseQuickAdapter privilegeListAdapter = new BaseQuickAdapter<InterestsData, BaseViewHolder>(R.layout.item_hostlevel_privilege, privilegeList) {
            @Override
            protected void convert(BaseViewHolder holder, InterestsData item) {
                bindPrivilege(holder, item);
            }

            protected void bindPrivilege(BaseViewHolder holder, InterestsData item) {
                ImageLoader.load(item.getIcon(), (ImageView) holder.getView(R.id.item_hlp_icon));
                holder.setText(R.id.item_hlp_title, item.getTitle());
            }
        };
        // Only the icon is registered as a child click target, so taps elsewhere in a privilege
        // cell do nothing.
        privilegeListAdapter.addChildClickViewIds(R.id.item_hlp_icon);
        privilegeListAdapter.setOnItemChildClickListener((adapter, view, i) -> showPrivilegeDialog(privilegeListAdapter, adapter, view, i));
        // Five columns, with vertical scrolling turned off so the grid does not scroll on its own.
        this.hostlevelPrivilegelist.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.hostlevelPrivilegelist.setAdapter(privilegeListAdapter);
    }

    private void showPrivilegeDialog(BaseQuickAdapter privilegeListAdapter, BaseQuickAdapter adapter, View view, int position) {
        // The item is read by position from the grid's own adapter. Its icon, title and desc fill
        // an icon tip dialog with a single i_know button.
        InterestsData item = (InterestsData) privilegeListAdapter.getItem(position);
        ToastHelper.getDialogs().showIconTipDialog((Context) getActivity(), item.getIcon(), item.getTitle(), item.getDesc(), (String) null, getString(R.string.i_know), (CommonDialog.OnDialogClickListener) null);
    }

    private void setupTaskList(List<HostLevelVO> taskList) {
        BaseQuickAdapter taskListAdapter = new BaseQuickAdapter<HostLevelVO, BaseViewHolder>(R.layout.item_hostlevel_task, taskList) {
            @Override
            protected void convert(BaseViewHolder holder, HostLevelVO item) {
                bindTask(holder, item);
            }

            protected void bindTask(BaseViewHolder holder, HostLevelVO item) {
                SuperButton title = (SuperButton) holder.getView(R.id.item_hlt_title);
                title.setText(item.getTitle());
                // The icon, progress drawable and colour below all come from the item's HostLevel,
                // so each task card is styled by its level.
                title.setIcon(getContext().getResources().getDrawable(item.getHostLevel().getIconResId()));
                holder.setText(R.id.item_hlt_des, item.getDesc());
                // Each task block is filled only when that task is present; a null live task skips
                // this block.
                if (item.getLiveTask() != null) {
                    holder.setText(R.id.item_hlt_task1_title, item.getLiveTask().getTaskName());
                    holder.setText(R.id.item_hlt_task1_income, item.getLiveTask().getDesc());
                    ProgressBar task1_pb = (ProgressBar) holder.getView(R.id.item_hlt_task1_progress);
                    task1_pb.setProgressDrawable(getContext().getResources().getDrawable(item.getHostLevel().getPbDrawResId()));
                    float task1_total = item.getLiveTask().getTotal();
                    float task1_current = item.getLiveTask().getCurrent();
                    // The float values are cut to int for the bar: a total of 2.5 and a current of
                    // 1.7 give max 2 and progress 1. The text below still shows both values
                    // through NumberUtil.format.
                    task1_pb.setMax((int) task1_total);
                    task1_pb.setProgress((int) task1_current);
                    TextView task1_tv = (TextView) holder.getView(R.id.item_hlt_task1_amount);
                    // The current amount is drawn in the level colour, followed by "/total" and
                    // the unit in the default colour. Color.parseColor throws
                    // IllegalArgumentException if the level colour string cannot be parsed.
                    SpanUtils.with(task1_tv).append(NumberUtil.format(task1_current)).setForegroundColor(Color.parseColor(item.getHostLevel().getLevelColor())).append("/" + NumberUtil.format(task1_total) + item.getLiveTask().getUnit()).create();
                }
                if (item.getMicTask() != null) {
                    holder.setText(R.id.item_hlt_task2_title, item.getMicTask().getTaskName());
                    holder.setText(R.id.item_hlt_task2_income, item.getMicTask().getDesc());
                    ProgressBar task2_pb = (ProgressBar) holder.getView(R.id.item_hlt_task2_progress);
                    task2_pb.setProgressDrawable(getContext().getResources().getDrawable(item.getHostLevel().getPbDrawResId()));
                    // The mic task values are truncated to whole numbers first, so 3.9 of 10.0
                    // shows as "3/10" plus the unit, with the bar at 3 of 10.
                    long task2_total = (long) item.getMicTask().getTotal();
                    long task2_current = (long) item.getMicTask().getCurrent();
                    task2_pb.setMax((int) task2_total);
                    task2_pb.setProgress((int) task2_current);
                    TextView task2_tv = (TextView) holder.getView(R.id.item_hlt_task2_amount);
                    SpanUtils.with(task2_tv).append(String.valueOf(task2_current)).setForegroundColor(Color.parseColor(item.getHostLevel().getLevelColor())).append("/" + task2_total + item.getMicTask().getUnit()).create();
                }
            }
        };
        // Separates task cards with a 10dp band in the given light colour.
        this.hostlevelTasklist.addItemDecoration(new RecyclerViewDivider(this, 0, ScreenUtil.dp2px(this, 10.0f), Color.parseColor("#F1F2F6")));
        // As with the grid, vertical scrolling is turned off for the task list.
        this.hostlevelTasklist.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.hostlevelTasklist.setAdapter(taskListAdapter);
    }
}
