/*
 * Shows the tasks for one host level, either the protect level or a promotion level, depending on
 * the TaskGradeType passed in. start packs the grade type and the current and selected levels into
 * intent extras. initViews reads them back and asks LevelTaskPresenter for the task list.
 * showHostTask then fills the headings, the rule button and a list built by ProtectLevelAdapter,
 * and tapping an item's button opens the invite dialog.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.InviteScenes;
import com.meldatra.tmyl.bean.emums.TaskGradeType;
import com.meldatra.tmyl.bean.request.HostTaskRequest;
import com.meldatra.tmyl.bean.vo.HostTaskResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.HostTaskContract;
import com.meldatra.tmyl.presenter.LevelTaskPresenter;
import com.meldatra.tmyl.view.adapter.ProtectLevelAdapter;

public class ProtectLevelActivity extends BaseActivity
        implements OnItemChildClickListener, HostTaskContract.View2 {
    /**
     * currentLevel and selectedLevel both come from the extras and are passed to the adapter; only
     * selectedLevel is sent in the request.
     */
    private HostLevel currentLevel;
    private ProtectLevelAdapter levelAdapter;
    @BindView(R.id.protectlevel_content)
    TextView protectlevelContent;
    @BindView(R.id.protectlevel_hint)
    TextView protectlevelHint;
    @BindView(R.id.protectlevel_list)
    RecyclerView protectlevelList;
    @BindView(R.id.protectlevel_title)
    TextView protectlevelTitle;
    private HostLevel selectedLevel;
    private TaskGradeType taskGradeType;

    @Override
    public LevelTaskPresenter createPresenter() {
        return new LevelTaskPresenter();
    }


    @Override
    public void initViews(Bundle bundle) {
        // Requires the three extras written by start; without them getExtras or
        // taskGradeType.getValue fails here.
        taskGradeType = (TaskGradeType) getIntent().getExtras().getSerializable("taskGradeType");
        currentLevel = (HostLevel) getIntent().getExtras().getSerializable("currentLevel");
        selectedLevel = (HostLevel) getIntent().getExtras().getSerializable("selectedLevel");
        setTitleText(taskGradeType.getValue());
        ((LevelTaskPresenter) presenter).loadLevelTask(new HostTaskRequest(taskGradeType, selectedLevel));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every item button opens the same invite dialog with the ANCHOR_CENTER scene, whatever
        // its position.
        ToastHelper.getDialogHelper().showInviteDialog(getSupportFragmentManager(), InviteScenes.ANCHOR_CENTER);
    }

    @Override
    public void showHostTaskEmpty() {
        // Shows the waiting indicator; showHostTask and showHostTaskError are the callbacks that
        // hide it again.
        showLoading(R.string.waitting);
    }

    @Override
    public void showHostTaskError(String e) {
        hideLoading();
        ToastHelper.getToast().showText(this, e);
    }

    @Override
    public void showHostTask(HostTaskResponse response) {
        hideLoading();
        String str;

        // PROTECT uses the protect rule title and a fixed hint; any other grade uses the promotion
        // rule and puts the selected level's value into the hint.
        if (taskGradeType == TaskGradeType.PROTECT) {
            str = getString(R.string.protect_level_rule);
            protectlevelHint.setText(R.string.des_current_anchor_level_of_you);
        } else {
            str = getString(R.string.promotion_level_rule);
            protectlevelHint.setText(getString(R.string.des_current_anchor_level_of_you2, selectedLevel.getValue()));
        }

        // The lambda captures this response, so the rule dialog shows this response's rule text.
        setRightText(str, v -> showRuleDialog(response, v));
        // The level value is wrapped in a font tag and parsed by Html.fromHtml; the deadline text
        // is parsed as HTML too.
        str = getString(R.string.current_anchor_level_of_you,
                "<font color='#FF3988'>" + response.getCurrentLevel().getValue() + "</font>");
        protectlevelTitle.setText(Html.fromHtml(str));
        protectlevelContent.setText(Html.fromHtml(response.getDeadline()));

        // A new adapter is built for each response, so the list holds only the latest tasks and
        // completion flag.
        levelAdapter = new ProtectLevelAdapter(R.layout.item_protectlevel, response.getTasks(), response.isCompleted(), taskGradeType, currentLevel, selectedLevel);
        levelAdapter.addChildClickViewIds(R.id.item_protectlevel_btn);
        levelAdapter.setOnItemChildClickListener(ProtectLevelActivity.this);
        protectlevelList.setLayoutManager(new LinearLayoutManager(this));
        protectlevelList.setAdapter(levelAdapter);

    }

    private void showRuleDialog(HostTaskResponse response, View v) {
        ToastHelper.getHelper().showTip(getActivity(), getString(taskGradeType == TaskGradeType.PROTECT ?
                R.string.protect_level_rule : R.string.promotion_level_rule), response.getRuleExplain(), getString(R.string.confirm), null);
    }

    /**
     * Writes the extras under the same keys that initViews reads, then starts the screen from the
     * given context.
     */
    public static void start(Context context, TaskGradeType taskGradeType, HostLevel currentLevel, HostLevel selectedLevel) {
        Intent intent = new Intent(context, ProtectLevelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskGradeType", taskGradeType);
        bundle.putSerializable("currentLevel", currentLevel);
        bundle.putSerializable("selectedLevel", selectedLevel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protectlevel;
    }
}
