/*
 * Shows the user's weekly cash reward, loading it through RewardPresenter on start.
 * LoadingAndRetryManager switches the page between its loading, retry and content states. Loaded
 * content fills the title, description, rules, a gallery of reward levels and three styled
 * summaries, and adds a title-bar action for last week's result. That query uses a waiting dialog
 * instead of the page state and shows its result in an HTML dialog.
 */
package com.meldatra.tmyl.view.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.InteractiveRewardVO;
import com.meldatra.tmyl.bean.vo.RewardLastWeekVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RewardContract;
import com.meldatra.tmyl.presenter.RewardPresenter;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.adapter.CashAwardAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.GalleryLayoutManager;
import com.meldatra.tmyl.view.widget.ScaleTransformer;

import top.androidman.SuperButton;

public class CashAwardActivity extends BaseActivity implements RewardContract.View {

    @BindView(R.id.cashaward_title)
    BTextView cashawardTitle;
    @BindView(R.id.cashaward_des)
    SuperButton cashawardDes;
    @BindView(R.id.cashaward_rule)
    TextView cashawardRule;
    @BindView(R.id.cashaward_levellist)
    RecyclerView cashawardLevellist;
    @BindView(R.id.cashaward_time)
    TextView cashawardTime;
    @BindView(R.id.cashaward_deadline)
    TextView cashawardDeadline;
    @BindView(R.id.cashaward_money)
    TextView cashawardMoney;

    private CashAwardAdapter rewardAdapter;
    /**
     * Created once and attached again in each showInteractiveReward call.
     */
    private GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public RewardPresenter newPresenter() {
        return new RewardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashaward;
    }

    private LoadingAndRetryManager loadingAndRetryManager;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.cash_award));

        // The retry view reloads through the same presenter call as the first load.
        loadingAndRetryManager = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View v) {
                v.setOnClickListener(retryView -> retryLoad(retryView));
            }

            private void retryLoad(View v) {
                ((RewardPresenter) presenter).loadInteractiveReward();
            }
        });
        ((RewardPresenter) presenter).loadInteractiveReward();
    }

    @Override
    public void onRewardLoaded() {
        loadingAndRetryManager.showLoading();
    }

    /**
     * Leaves the retry view showing so that a tap reloads, and toasts the reason.
     */
    @Override
    public void showRewardError(String message) {
        loadingAndRetryManager.showRetry();
        ToastHelper.getToast().show(this, message);
    }

    @Override
    public void showInteractiveReward(InteractiveRewardVO res) {
        loadingAndRetryManager.showContent();
        // The last-week action is added only after a successful load.
        setRightText(R.string.lastweek_grade_query, (v) -> queryLastWeekReward(v));
        cashawardTitle.setText(res.getTitle());
        cashawardDes.setText(res.getDesc());
        cashawardRule.setText(res.getRewardRules());

        // Attaches the gallery starting at the current level's index.
        layoutManager.attach(cashawardLevellist, res.getCurrentIndex());
        layoutManager.setItemTransformer(new ScaleTransformer(0.1F));
        // A new adapter is built from the reward standard list on every load and replaces the
        // previous one.
        rewardAdapter = new CashAwardAdapter(R.layout.item_cashaward, res.getRewardStandard());
        cashawardLevellist.setAdapter(rewardAdapter);
        //本周你的当前进度
        SpanUtils.with(cashawardDeadline)
                .append("本周你的当前进度")
                .setForegroundColor(Color.parseColor("")).setFontSize(14, true)
                .append("" + res.getDeadline() + ")")
                .setForegroundColor(Color.parseColor("")).setFontSize(10, true)
                .create();
        // Puts the number in a larger size followed by a smaller unit: a week duration of 120
        // gives "120" at size 25, then the minute text at size 12.
        SpanUtils.with(cashawardTime)
                .append(String .valueOf(res.getWeekDuration()))
                .setForegroundColor(Color.parseColor("")).setFontSize(25, true)
                .append(getString(R.string.minute))
                .setForegroundColor(Color.parseColor("")).setFontSize(12, true)
                .create();
        // Uses the same layout for the week income, appended as returned, followed by the money
        // unit.
        SpanUtils.with(cashawardMoney)
                .append(res.getWeekIncome())
                .setForegroundColor(Color.parseColor("")).setFontSize(25, true)
                .append(getString(R.string.unit_of_money))
                .setForegroundColor(Color.parseColor("")).setFontSize(12, true)
                .create();
    }

    /**
     * The clicked view is not used; the result arrives in showLastWeekReward or showRewardWarning.
     */
    private void queryLastWeekReward(View v) {
        ((RewardPresenter) presenter).loadRewardLastWeek();
    }

    /**
     * Uses a dialog rather than the page state, so the loaded content stays visible during the
     * query.
     */
    @Override
    public void onRewardRefreshed() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showRewardWarning(String message) {
        dismissLoadingDialog();
        ToastHelper.getToast().show(this, message);
    }

    @Override
    public void showLastWeekReward(RewardLastWeekVO res) {
        dismissLoadingDialog();
        // Builds HTML for the dialog: a heading, then duration, income and message, each value
        // inserted with %s. A duration of 95 becomes "95分钟" in its highlight colour, followed by
        // two line breaks.
        StringBuffer sb = new StringBuffer();
        sb.append("<font color='#1D212C'>上周周时长</font><font color='#676F85'>（语音通话+视频通话时长）</font><br/>")
                .append(String.format("<font color='#FF3B30'>%s分钟</font><br/><br/>", res.getLastWeekDuration()))
                .append("")
                .append(String.format("<font color='#FF3B30'>%s元</font><br/><br/>", res.getLastWeekIncome()))
                .append(String.format("<font color='#6050FF'>%s</font><br/>", res.getMessage()));
        // Shows the HTML in a dialog titled like the action, with a single acknowledge button.
        ToastHelper.getDialog().showHtml(getActivity(), getString(R.string.lastweek_grade_query), sb.toString(), getString(R.string.i_known), null);
    }
}
