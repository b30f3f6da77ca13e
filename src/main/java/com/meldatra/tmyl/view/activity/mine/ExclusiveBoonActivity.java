/*
 * Shows the user's exclusive reward page: a total reward figure, a month selector and the income
 * list for the chosen month. The rule button goes either on the page title bar or on a floating
 * action bar view, depending on the isFloatActivity extra. initView sets the title, and
 * initRecycler wires the list and asks the presenter for the summary. The presenter answers
 * through the View2 callbacks, which show or dismiss the loading dialog and show toasts.
 * showBoonList stores the summary, fills the header and requests the first month's income;
 * showBoonDetail then fills the list or shows the empty state.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.FormatUtils;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.bean.request.ExclusiveBoonRequest;
import com.meldatra.tmyl.bean.response.ExclusiveBoonResponse;
import com.meldatra.tmyl.bean.response.MonthVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ExclusiveBoonContract;
import com.meldatra.tmyl.presenter.ExclusiveBoonPresenter;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.adapter.ExclusiveBoonAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.FloatActionbarView;
import com.meldatra.tmyl.view.widget.dialog.ListPopupWindow;

import java.util.List;

public class ExclusiveBoonActivity extends BaseActivity implements ExclusiveBoonContract.View2 {

    @BindView(R.id.exclusiveboon_total_money)
    BTextView exclusiveboonTotalMoney;
    @BindView(R.id.exclusiveboon_month)
    TextView exclusiveboonMonth;
    @BindView(R.id.exclusiveboon_list)
    RecyclerView exclusiveboonList;
    @BindView(R.id.exclusiveboon_ll)
    LinearLayout exclusiveboonLl;
    @BindView(R.id.exclusiveboon_actionbar)
    FloatActionbarView exclusiveboonActionbar;
    @BindView(R.id.exclusiveboon_emptyview)
    LinearLayout exclusiveboonEmptyview;
    @BindView(R.id.exclusiveboon_live)
    Button exclusiveboonLive;

    private ExclusiveBoonAdapter adapter;
    /**
     * Created on the first month click and reused after that.
     */
    private ListPopupWindow<MonthVO> monthPopup;
    /**
     * Read from the intent in initRecycler. It decides whether the rule button is set through
     * setRightText on the title bar or on exclusiveboonActionbar.
     */
    private boolean isFloatActivity;

    /**
     * Last summary passed to showBoonList. It stays null until that call, and month clicks are
     * ignored while it is null.
     */
    private ExclusiveBoonResponse response;

    public ExclusiveBoonPresenter createPresenter() {
        return new ExclusiveBoonPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.exclusive_boon);
        initRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusiveboon;
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    protected void initRecycler() {
        // Opened from the mine menu the intent carries no extras: the page form.
        isFloatActivity = getIntent().getBooleanExtra("isFloatActivity", false);

        adapter = new ExclusiveBoonAdapter(R.layout.item_exclusiveboon);
        // Vertical scrolling is switched off in the layout manager, so this RecyclerView never
        // scrolls vertically itself.
        exclusiveboonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is attached before the load request, so results that reach showBoonList or
        // showBoonDetail have a target.
        exclusiveboonList.setAdapter(adapter);
        ((ExclusiveBoonPresenter) presenter).loadExclusiveBoon();
    }


    @Override
    public void onBoonLoaded() {
        // Only shows the loading dialog. It is dismissed later by showBoonError, showBoonWarning,
        // showBoonDetail or the no-month branch of showBoonList.
        showLoading(R.string.waitting);
    }

    @Override
    public void showBoonError(String message) {
        dismissLoading();
        ToastHelper.get().showToast(this, message);
    }

    @Override
    public void showBoonList(final ExclusiveBoonResponse data) {
        // Saved so that month clicks can read its month list.
        this.response = data;
        if (!isFloatActivity) {
            setRightText(getString(R.string.rule_expain), vv -> showRuleDialog(data, vv));
        } else {
            exclusiveboonActionbar.setRightAction(getString(R.string.rule_expain), vv -> showRuleDialogFromBar(data, vv));
        }


        // The level value is wrapped in an HTML font tag with a fixed colour, then formatted into
        // the level string resource.
        String anchorLevelText = "<font color='#FF3988'>" + data.getHostLevel().getValue() + "</font>";
        anchorLevelText = getString(R.string.current_anchor_level_of_you, anchorLevelText);
        if (!TextUtils.isEmpty(data.getLevelErrorDesc())) {//等级不满足时隐藏
            exclusiveboonLl.setVisibility(View.GONE);
        } else {
            exclusiveboonLl.setVisibility(View.VISIBLE);
            // Both amounts get the same kind of coloured font tag before being passed as arguments
            // to the hint string resource.
            String liveAmount = "<font color='#6150FF'>" + data.getLiveAmount() + "</font>";
            String rewardAmount = "<font color='#6150FF'>" + data.getRewardAmount() + "</font>";
            String desc = getString(R.string.hint_exclusiveboon, liveAmount, rewardAmount);

            // The raw total reward is passed through FormatUtils.formatAmount before display.
            exclusiveboonTotalMoney.setText(FormatUtils.formatAmount(data.getTotalRewardAmount()));
            // With one or more months, the first entry is the default. Its label fills the
            // selector and its value is sent as the income request.
            if (data.getMonths() != null && data.getMonths().size() > 0) {
                exclusiveboonMonth.setText(data.getMonths().get(0).getLabel());
                ((ExclusiveBoonPresenter) presenter).loadIncomeList(new ExclusiveBoonRequest(data.getMonths().get(0).getValue()));
            }
            // An income list already present in the summary fills the adapter at once; a null list
            // leaves the adapter unchanged.
            if (data.getIncomeList() != null) {
                adapter.replaceData(data.getIncomeList());
            }
        }

        // When months exist, the loading dialog stays up for the income request, and
        // showBoonDetail dismisses it. With null or empty months no request is made, so the dialog
        // is closed here.
        if (data.getMonths() != null && data.getMonths().size() > 0) {
            ((ExclusiveBoonPresenter) presenter).loadIncomeList(new ExclusiveBoonRequest(data.getMonths().get(0).getValue()));
        } else {
            dismissLoading();
        }
    }

    /**
     * Shows the response's rules text in a confirm dialog with a null callback. The clicked view
     * is not used.
     */
    private void showRuleDialog(final ExclusiveBoonResponse data, View innerView) {
        ToastHelper.dialogs().showConfirmDialog(getActivity(), getString(R.string.rule_expain),
                data.getRulesDesc(), getString(R.string.confirm), null);
    }

    private void showRuleDialogFromBar(final ExclusiveBoonResponse data, View innerView) {
        ToastHelper.dialogs().showConfirmDialog(getActivity(), getString(R.string.rule_expain),
                data.getRulesDesc(), getString(R.string.confirm), null);
    }

    @Override
    public void onBoonRefreshed() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showBoonWarning(String message) {
        dismissLoading();
        ToastHelper.get().showToast(this, message);
    }

    @Override
    public void showBoonDetail(ExclusiveBoonResponse data) {
        dismissLoading();
        // A null or empty income list hides the RecyclerView and shows the empty view in its
        // place.
        if (data.getIncomeList() != null && data.getIncomeList().size() > 0) {
            exclusiveboonList.setVisibility(View.VISIBLE);
            exclusiveboonEmptyview.setVisibility(View.GONE);
            adapter.replaceData(data.getIncomeList());
        } else {
            exclusiveboonList.setVisibility(View.GONE);
            exclusiveboonEmptyview.setVisibility(View.VISIBLE);
            // The go-live button in the empty view appears only while RoomManager reports the user
            // is not in a room.
            exclusiveboonLive.setVisibility(RoomManager.getInstance().isInRoom() ? View.GONE : View.VISIBLE);
        }
    }

    private void showMonthPicker(View anchor, List<MonthVO> data) {
        // A popup that is already showing is dismissed before showList runs again. The popup is
        // created lazily on first use and then kept.
        if (monthPopup != null && monthPopup.isShowing()) {
            monthPopup.dismiss();
        } else if (monthPopup == null) {
            monthPopup = new ListPopupWindow<>(this);
        }
        // The selection callback is a method reference to onMonthSelected, so picking a month
        // relabels the selector and requests that month's income.
        monthPopup.showList(anchor, data, (ListPopupWindow.OnItemSelectListener<MonthVO>) this::onMonthSelected);
    }

    private void onMonthSelected(MonthVO month) {
        exclusiveboonMonth.setText(month.getLabel());
        ((ExclusiveBoonPresenter) presenter).loadIncomeList(new ExclusiveBoonRequest(month.getValue()));
    }

    @SingleClick
    @OnClick({R.id.exclusiveboon_month,R.id.exclusiveboon_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exclusiveboon_month:
                // Before the first showBoonList the response is null, so a month click does
                // nothing.
                if (response != null) {
                    showMonthPicker(view, response.getMonths());
                }
                break;
            case R.id.exclusiveboon_live:
                // Opens the room screen as LIVE_3P and finishes this page, so it is removed from
                // the back stack.
                OpenRoomActivity.launch(getActivity(), LiveType.LIVE_3P);
                finish();
                break;
        }
    }

    public static void start(Context activity, boolean isFloatActivity) {
        // The isFloatActivity flag chooses FloatExclusiveBoonActivity or this class as the target.
        // The same flag is also stored in the extras, where initRecycler reads it back.
        Class<?> cls = isFloatActivity ? FloatExclusiveBoonActivity.class : ExclusiveBoonActivity.class;
        Intent i = new Intent(activity, cls);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFloatActivity", isFloatActivity);
        i.putExtras(bundle);
        activity.startActivity(i);
    }
}
