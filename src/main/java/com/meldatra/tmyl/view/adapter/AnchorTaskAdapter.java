/*
 * Binds anchor upgrade task rows, filling title, content and description for every task. A status
 * badge appears only on the task with id 2, and only when the current and target levels passed to
 * setTaskData are both set and equal. Those two levels are shared by all rows and are read again
 * on every bind.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.response.HostTaskData;

import java.util.Collection;

/**
 * 主播升级任务
 */
public class AnchorTaskAdapter extends BaseQuickAdapter<HostTaskData, BaseViewHolder> {
    public AnchorTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HostTaskData item) {
        bindTask(helper, item);
    }

    /**
     * Both stay null until setTaskData runs, and while either is null the status badge is hidden
     * on every row.
     */
    private HostLevel currentLevel, targetLevel;

    protected void bindTask(BaseViewHolder helper, HostTaskData hostTaskData) {
        helper.setText(R.id.item_anchortask_title, hostTaskData.getTitle());
        helper.setText(R.id.item_anchortask_content, hostTaskData.getContent());
        helper.setText(R.id.item_anchortask_des, hostTaskData.getDesc());
        //只有id为2的任务才显示是否完成
        if (hostTaskData.getId() == 2) {
            if (currentLevel != null && targetLevel != null) {
                if (currentLevel == targetLevel) {
                    helper.setGone(R.id.item_anchortask_status,false);
                    // A true status picks the complete background and text; false picks the red
                    // background with the uncomplete text.
                    if (hostTaskData.getStatus()) {
                        //已完成
                        helper.setBackgroundResource(R.id.item_anchortask_status, R.drawable.bg_anchortask_complete);
                        helper.setText(R.id.item_anchortask_status, getContext().getString(R.string.anchor_task_complete));
                    } else {
                        //未完成
                        helper.setBackgroundResource(R.id.item_anchortask_status, R.drawable.bg_rect_red_rad30);
                        helper.setText(R.id.item_anchortask_status, getContext().getString(R.string.anchor_task_uncomplete));
                    }
                } else {
                    // Levels that differ mean the target is not yet the current level, so no
                    // completion state is shown.
                    helper.setGone(R.id.item_anchortask_status,true);
                }
            } else {
                helper.setGone(R.id.item_anchortask_status,true);
            }
        } else {
            helper.setGone(R.id.item_anchortask_status,true);
        }
    }

    public void setTaskData(Collection<? extends HostTaskData> taskDatas, HostLevel currentLevel, HostLevel targetLevel) {
        // The levels are stored before replaceData so that the rebind it causes reads the new
        // levels rather than the old ones.
        this.currentLevel = currentLevel;
        this.targetLevel = targetLevel;
        this.replaceData(taskDatas);
    }

}
