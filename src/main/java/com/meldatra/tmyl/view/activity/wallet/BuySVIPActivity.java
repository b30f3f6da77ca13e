/*
 * Shows the SVIP purchase page and starts a payment for the chosen duration. initView sets up a
 * loading and retry overlay and asks VipPresenter2 for the page. The presenter then calls back
 * onVipListRefreshed, showVipList or showVipError. showVipList stores the response and fills the
 * title, the subtitle, the button text and two grids. Tapping a price cell marks exactly that item
 * as selected. The open button builds a PayHandleBean from the selected item and the response's
 * bank-card flags and shows the pay dialog. A null vipResponse means no load has succeeded yet,
 * and the overlays and the rule dialog depend on it.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ListVipsContract;
import com.meldatra.tmyl.presenter.VipPresenter2;
import com.meldatra.tmyl.view.adapter.BuySVIPPriceAdapter;
import com.meldatra.tmyl.view.adapter.BuySVIPPrivilegeAdapter;

import java.util.List;

import top.androidman.SuperButton;

public class BuySVIPActivity extends BaseActivity implements ListVipsContract.View2,
        OnItemClickListener {

    @BindView(R.id.buysvip_title)
    TextView buysvipTitle;

    @BindView(R.id.buysvip_content)
    SuperButton buysvipContent;

    @BindView(R.id.buysvip_back)
    ImageView buysvipBack;

    @BindView(R.id.buysvip_privilege_list)
    RecyclerView buysvipPrivilegeList;

    @BindView(R.id.buysvip_price_list)
    RecyclerView buysvipPriceList;

    @BindView(R.id.buysvip_open)
    TextView buysvipOpen;

    private LoadingAndRetryManager loadingService;
    /**
     * Last successful response. It stays null until showVipList first runs, and the loading, error
     * and rule-dialog branches test for that.
     */
    private ListVipsResponse vipResponse;
    private BuySVIPPrivilegeAdapter privilegeAdapter;
    /**
     * Rebuilt by loadPriceList on every showVipList, so any earlier selection is dropped with the
     * old adapter.
     */
    private BuySVIPPriceAdapter priceAdapter;

    @Override
    public BasePresenter newPresenter() {
        // Returns a VipPresenter2, so the casts of presenter in this class hold.
        return createPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BuySVIPActivity.class));
    }

    public VipPresenter2 createPresenter() {
        return new VipPresenter2();
    }

    @Override
    public void initView(Bundle state) {
        // Tapping the retry view repeats the same loadSvipPage call that initView makes.
        loadingService = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(v-> retryLoad(v));
            }

            private void retryLoad(View view) {
                ((VipPresenter2) presenter).loadSvipPage();
            }
        });

        ((VipPresenter2) presenter).loadSvipPage();

    }

    @Override
    public int getLayoutId() {
        // Sets up the immersive status bar before the layout id is handed back.
        ImmersionBar.with(this).init();
        return R.layout.activity_buysvip;
    }

    /**
     * Only these three ids reach this method; the binding wraps each tap in a debouncing listener.
     */
    @SingleClick
    @OnClick({R.id.buysvip_rule, R.id.buysvip_back, R.id.buysvip_open})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buysvip_back:
                goBack();
                break;

            case R.id.buysvip_open:
                // Selection comes from the isSelected flags that onItemClick writes into the price
                // adapter's items.
                VipItem selectedVip = findSelectedVip();
                if (selectedVip == null) {
                    // Toast asks the user to pick how many days to open when no price cell is
                    // selected.
                    ToastHelper.getToastHelper().showToast(this, "请选择要开通的天数");
                } else {
                    // Payment is tagged with the USER_CENTER entry and carries whether bank-card
                    // pay is shown and whether a card is already bound.
                    PayHandleBean payHandleBean = PayHandleBean.parseFromVip(PayEntry.USER_CENTER,
                            selectedVip, vipResponse.isShowBankCardPay(),
                            vipResponse.isBoundBankCard());
                    ToastHelper.getDialogHelper().showPayDialog(getActivity(), payHandleBean);
                }
                break;
            case R.id.buysvip_rule:
                // The rule dialog opens only after a response has loaded. Its title reads "SVIP
                // member rules" and it has a single button using the i_known string.
                if (vipResponse != null) {
                    ToastHelper.getDialogHelper().showDialog(getActivity(), "SVIP会员规则",
                            vipResponse.getSuperVipRuleDesc(), null, getString(R.string.i_known), null, null);
                }
                break;
        }
    }

    private VipItem findSelectedVip() {
        // Returns the first selected item. onItemClick leaves at most one item selected, so this
        // is the tapped one.
        List<VipItem> vipList = priceAdapter.getData();
        for (VipItem item : vipList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onVipListRefreshed() {
        // Shows the spinner only on the first load. Later reloads keep the current content on
        // screen.
        if (vipResponse == null) {
            loadingService.showLoading();
        }
    }

    @Override
    public void showVipList(ListVipsResponse response) {
        this.vipResponse = response;
        loadingService.showContent();
        // The concatenation turns the title into a String before it is set.
        buysvipTitle.setText("" + response.getSuperVipTitle());
        buysvipContent.setText(response.getSuperVipSubTitle());
        // Existing SVIP members see "renew now", everyone else "open now".
        buysvipOpen.setText(response.isSuperVip() ? "立即续费" : "立即开通");
        loadPrivilegeList();
        loadPriceList();
    }

    private void loadPriceList() {
        priceAdapter = new BuySVIPPriceAdapter(R.layout.item_buy_svip_price, vipResponse.getVipItems());
        priceAdapter.setOnItemClickListener(this);
        // Three price cells per row. Vertical scrolling is turned off on this grid's layout
        // manager.
        final int grid_num = 3;
        buysvipPriceList.setLayoutManager(new GridLayoutManager(this, grid_num){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        buysvipPriceList.setAdapter(priceAdapter);
    }

    private void loadPrivilegeList() {
        privilegeAdapter = new BuySVIPPrivilegeAdapter(R.layout.item_buy_svip_privilege, vipResponse.getVipPrivileges());
        // Four privilege cells per row, also with vertical scrolling turned off.
        final int grid_num = 4;
        buysvipPrivilegeList.setLayoutManager(new GridLayoutManager(this, grid_num){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        buysvipPrivilegeList.setAdapter(privilegeAdapter);
    }

    @Override
    public void showVipError(String error) {
        // Switches to the error overlay only if nothing has loaded yet. Otherwise the old content
        // stays and only the toast appears.
        if (vipResponse == null) {
            loadingService.showError();
        }
        ToastHelper.getToastHelper().showToast(this, error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Makes the tapped cell the only selected one. For example, with three items and position
        // 1, the flags become false, true, false. The whole list is then redrawn.
        for (int i = 0; i < priceAdapter.getData().size(); i++) {
            priceAdapter.getItem(i).setSelected(i == position);
        }
        priceAdapter.notifyDataSetChanged();
    }

}
