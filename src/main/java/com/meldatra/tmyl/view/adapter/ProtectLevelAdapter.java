/*
 * Lists host tasks with a title, description, read-only progress bar, finished/total label and a
 * completion badge. The constructor fixes the task grade type and the current and target host
 * levels for the whole list, and each bind uses them to pick the badge image and decide whether
 * the progress row and badge show. Under the protect grade, the progress row shows only while
 * current equals target. Under other grades, it shows only while the current level's size is below
 * the target's.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.Html;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.TaskGradeType;
import com.meldatra.tmyl.bean.vo.AnchorDoTask;

import java.util.List;

public class ProtectLevelAdapter extends BaseQuickAdapter<AnchorDoTask, BaseViewHolder> {

    private boolean complete;
    /**
     * Compared by identity under the protect grade and by getSize under other grades, so both
     * levels must be non-null whenever the grade is not PROTECT.
     */
    private HostLevel currentLevel;
    private HostLevel targetLevel;

    private TaskGradeType taskGradeType;

    public ProtectLevelAdapter(int layoutResId, @Nullable List<AnchorDoTask> data, boolean complete, TaskGradeType taskGradeType, HostLevel currentLevel, HostLevel targetLevel) {
        super(layoutResId, data);
        this.complete = complete;
        this.taskGradeType = taskGradeType;
        this.currentLevel = currentLevel;
        this.targetLevel = targetLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorDoTask item) {
        bindTask(helper, item);
    }

    protected void bindTask(BaseViewHolder helper, AnchorDoTask item) {
            helper.setText(R.id.item_protectlevel_title, item.getTitle());
            helper.setText(R.id.item_protectlevel_content, item.getDesc());


            SeekBar seekBar = helper.getView(R.id.item_protectlevel_progress);
        // Protect grade: the badge appears only when the level is held (current equals target) and
        // this task is completed.
        if(taskGradeType==TaskGradeType.PROTECT) {
            helper.setImageResource(R.id.item_protectlevel_complete, R.drawable.ic_protect_level_succ);
            helper.setGone(R.id.item_protectlevel_progress_ll, currentLevel!=targetLevel);
            helper.setImageResource(R.id.item_protectlevel_complete, R.drawable.ic_protect_level_succ);
            if(currentLevel==targetLevel&&item.isCompleted()) {
                helper.setGone(R.id.item_protectlevel_complete, false);
            }else{
                helper.setGone(R.id.item_protectlevel_complete, true);
            }
        }else{
            // Other grades: for example, current size 2 against target size 3 shows the progress
            // row, and a completed task also shows the badge; at 3 against 3, both are hidden.
            helper.setImageResource(R.id.item_protectlevel_complete, R.drawable.ic_promotion_level_succ);
            helper.setGone(R.id.item_protectlevel_progress_ll, currentLevel.getSize()>=targetLevel.getSize());
            helper.setImageResource(R.id.item_protectlevel_complete, R.drawable.ic_promotion_level_succ);
            if(currentLevel.getSize()<targetLevel.getSize()&&item.isCompleted()) {
                helper.setGone(R.id.item_protectlevel_complete, false);
            }else{
                helper.setGone(R.id.item_protectlevel_complete, true);
            }
        }
        // Disabled so the user cannot drag the bar; the position comes only from the item, and the
        // widget clamps values above its max.
        seekBar.setEnabled(false);
        seekBar.setProgress(item.getProgress());
        // The finished count is colored through an HTML font tag; for example, 3 of 5 renders as a
        // colored "3" followed by "/5".
        String redHtml = String.format("<font color='#6150FF'>%s</font>/%s", item.getCurrentFinished(), item.getTotal());
        TextView tv = helper.getView(R.id.item_protectlevel_progress_tv);
        tv.setText(Html.fromHtml(redHtml));
        // The action button is hidden on every row.
        helper.setGone(R.id.item_protectlevel_btn,true);

    }

}
