/*
 * Shows monthly subsidy income details. `initRecycler` asks the presenter for the available
 * months; `showSubsidyList` stores them, shows the last one and requests its details;
 * `showSubsidyDetails` then refills the list and the total amount. Tapping the month label opens a
 * popup over the stored months, and picking one requests that month's details the same way.
 * Tapping a row flips its selected flag in `subsidyDetails` and redraws only that row.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.DurationSubsidyDetailRequest;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailVO;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailsVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SubsidyDetailContract;
import com.meldatra.tmyl.presenter.DurationSubsidyDetailPresenter;
import com.meldatra.tmyl.view.adapter.LiveTimeSubsidyDetailAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.FloatActionbarView;
import com.meldatra.tmyl.view.widget.dialog.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class LiveTimeSubsidyDetailActivity extends BaseActivity implements OnItemClickListener,SubsidyDetailContract.SubsidyDetailView{

    @BindView(R.id.acount)
    BTextView acount;
    @BindView(R.id.model_time)
    TextView modelTime;
    @BindView(R.id.TimeDetialList)
    RecyclerView TimeDetialList;
    @BindView(R.id.model_time_img)
    ImageView modelTimeImg;
    @BindView(R.id.livetimesubside_detail_actionbar)
    FloatActionbarView livetimesubsideDetailActionbar;
    /**
     * After `showSubsidyDetails` it holds the same elements, in the same order, as the adapter's
     * data, so `onItemClick` can index it by adapter position.
     */
    List<DurationSubsidyDetailVO> subsidyDetails = new ArrayList<>();
    LiveTimeSubsidyDetailAdapter adapter;
    private ListPopupWindow<String> popupWindow;
    /**
     * Null until `showSubsidyList` runs; `showPopup` receives it as it stands.
     */
    List<String> list;

    public static void launch(Context context, boolean isFloat) {
        // `isFloat` selects `FloatLiveTimeSubsidyDetailActivity` or this class as the screen to
        // start.
        context.startActivity(new Intent(context,isFloat ? FloatLiveTimeSubsidyDetailActivity.class:LiveTimeSubsidyDetailActivity.class));
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public DurationSubsidyDetailPresenter newPresenter() {
        return new DurationSubsidyDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.details_of_time_allowance_income));
        initRecycler();
    }

    protected void initRecycler() {
        adapter = new LiveTimeSubsidyDetailAdapter(R.layout.item_livetime_subsidy_detail);
        TimeDetialList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        // Loading the months starts a chain in which `showSubsidyList` issues the first details
        // request, so no details are requested directly here.
        TimeDetialList.setAdapter(adapter);
        ((DurationSubsidyDetailPresenter)presenter).loadSubsidyMonths();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_livetimesubsidy_detail;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        ToastHelper.getToast().showText(getActivity(), msg);
    }

    @Override
    public void showSubsidyDetails(DurationSubsidyDetailsVO detailsVO) {
        hideLoadingDialog();
        // The adapter data and `subsidyDetails` are both cleared before refilling, which drops the
        // previous month's rows and keeps their positions aligned.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        subsidyDetails.clear();
        subsidyDetails.addAll(detailsVO.getDurationSubsidyDetailVos());
        // String concatenation turns the total into text whatever its numeric type is.
        acount.setText("" + detailsVO.getTotalAmount());
        adapter.addData(subsidyDetails);
    }

    @Override
    public void onLoadStart() {
        // Uses the same dialog as `showLoading`; `showToast` and `showError` close it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showToast(String msg) {
        hideLoadingDialog();
        ToastHelper.getToast().showText(getActivity(), msg);
    }

    /**
     * The last entry is taken as the default month. For example, with ["a","b","c"] "c" is shown
     * and requested. An empty list only closes the loading dialog.
     */
    @Override
    public void showSubsidyList(List<String> times) {
        // The list is stored even when it is empty, so a later popup receives an empty list rather
        // than null.
        list = times;
        if (times.isEmpty()) {
            hideLoadingDialog();
            return;
        }
        modelTime.setText(times.get(times.size() - 1));
        ((DurationSubsidyDetailPresenter)presenter).loadSubsidyDetails(new DurationSubsidyDetailRequest(times.get(times.size() - 1)));
    }

    @OnClick({R.id.model_time_linear})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.model_time_linear:
                // The up-arrow icon is set after `showPopup`; `onPopupDismissed` restores the
                // down-arrow icon.
                showPopup(view,list);
                    modelTimeImg.setImageResource(R.drawable.ic_livetimesubsidy_detail_model_time_shang);
                break;
            default:
                break;
        }

    }

    private void showPopup(View mask, List<String> times) {
        // If the popup is already open it is dismissed and then shown again below with the current
        // months; it is created only on first use and reused after that.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else if (popupWindow == null) {
            popupWindow = new ListPopupWindow<>(this);
        }
        // Both the selection callback and the dismiss listener are registered again on every call.
        popupWindow.show(mask, times, (s) ->onModelTimeSelected(s));
        popupWindow.setOnDismissListener(() ->onPopupDismissed());
    }

    private void onModelTimeSelected(String selected) {
        // The label changes at once, while the rows and the total change only when
        // `showSubsidyDetails` receives the response.
        modelTime.setText(selected);
        ((DurationSubsidyDetailPresenter)presenter).loadSubsidyDetails(new DurationSubsidyDetailRequest(selected));
    }

    private void onPopupDismissed() {
        modelTimeImg.setImageResource(R.drawable.ic_livetimesubsidy_detail_model_time);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the flag on the element that the adapter also shows; for example, `false` at
        // position 2 becomes `true`, and only row 2 is redrawn.
        if (subsidyDetails.get(position).isSelected()) {
            subsidyDetails.get(position).setSelected(false);
        } else {
            subsidyDetails.get(position).setSelected(true);
        }
        this.adapter.notifyItemChanged(position);
    }
}
