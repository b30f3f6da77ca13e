/*
 * Shows the VIP purchase screen and starts a payment for the chosen package. The screen must be
 * opened through start(), which stores the PayEntry; initView asks BuyVipPresenter to load the
 * data, and showVipData then builds the package list, the phone-fee list and the privilege grid,
 * and selects a default package. Picking a package decides which of the five payment rows are
 * shown and which one is selected. The pay button fills the shared PayRequest, checks the optional
 * phone number, and sends the request to the WeChat or Alipay call of the presenter, based on
 * whichever row is selected. The presenter reports back through the PayView callbacks, and a
 * PaySuccessEvent posted on the event bus closes the screen.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventDispatcher;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.jaeger.library.StatusBarUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.emums.V2VipPrivilege;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.response.TelFeeUser;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.bean.response.VipPurchaseBean;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.presenter.BuyVipPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.wallet.BackDesActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyVipPayActivity;
import com.meldatra.tmyl.view.widget.AutoPollRecyclerView;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view_v2.adapter.TelFeeUserAdapter;
import com.meldatra.tmyl.view_v2.adapter.V2ComboViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2BuyVipActivity extends MvpActivity
        implements BaseQuickAdapter.OnItemClickListener, PayContract.PayView {

    @BindView(R.id.buyvip_telfee_recyclerview)
    AutoPollRecyclerView buyvipTelfeeRecyclerview;
    @BindView(R.id.buyvip_combo_recyclerview)
    RecyclerView        buyvipComboRecyclerview;
    @BindView(R.id.buyvip_privilege_recyclerview)
    RecyclerView        buyvipPrivilegeRecyclerview;
    @BindView(R.id.buyvip_telphone)
    EditText            buyvipTelphone;
    @BindView(R.id.buyvip_wechat)
    TextView            buyvipWechat;
    @BindView(R.id.buyvip_wechat_plguin)
    TextView            buyvipWechatPlguin;
    @BindView(R.id.buyvip_wechat_plguin2)
    TextView            buyvipWechatPlguin2;
    @BindView(R.id.buyvip_alipay)
    TextView            buyvipAlipay;
    @BindView(R.id.buyvip_alipay_bak)
    TextView            buyvipAlipayBak;
    @BindView(R.id.buyvip_pay)
    Button              buyvipPay;
    @BindView(R.id.buyvip_backdes)
    TextView            buyvipBackdes;
    @BindView(R.id.buyvip_telphone_parent)
    LinearLayout        buyvipTelphoneParent;
    /**
     * Created once in the constructor and reused for every pay attempt. Each attempt sets pid,
     * uid, targetTel and all three channel flags again, so no value from an earlier attempt
     * carries over.
     */
    private PayRequest       payRequest;
    private LoadingDialog    loadingDialog;
    /**
     * Stays null until showVipData runs, so code that runs earlier must check it first, as the pay
     * button does.
     */
    private V2ComboViewAdapter comboAdapter;
    /**
     * Read from the launching intent in initView, then copied into payRequest and into the bundle
     * for the test payment page.
     */
    private PayEntry           payEntry;


    @Override
    public final BasePresenter createPresenter() {
        return new BuyVipPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_v2buyvip;
    }

    public V2BuyVipActivity() {
        this.payRequest = new PayRequest();
    }

    /**
     * Puts the PayEntry under the "pay_entity" key. initView reads that key back, so another way
     * of launching this screen must supply the same extra.
     */
    public static void start(Context context, PayEntry payEntry) {
        Intent intent = new Intent(context, V2BuyVipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final void registerEvents() {
        // showPaySuccess posts this same event, so a successful payment closes this screen through
        // the bus and not by a direct finish call.
        EventDispatcher.subscribe(this, PaySuccessEvent.class, paySuccessEvent -> finish());
    }


    @Override
    public final void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.buyvip_v2_title));
        initTitleBar();
        initTitleLeft();
        initTitleRight();
        setActionbarBack(R.drawable.ic_back_left_black, view -> onBackClick(view));

        // Depends on the extras set by start(); getExtras() has no bundle if the intent carries no
        // extras.
        payEntry = (PayEntry) getIntent().getExtras().getSerializable("pay_entity");
        payRequest.setPayEntry(payEntry);

        // The retry view of the loading state asks the presenter for the package data again, the
        // same call that initView makes after this.
        loadingDialog = LoadingDialog.create(this, new StateListener() {
            @Override
            public final void bindRetryView(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                ((BuyVipPresenter) presenter).loadVipData();
            }
        });
        ((BuyVipPresenter) presenter).loadVipData();
    }

    /**
     * The back arrow does not close the screen. It opens the exit-payment dialog, and only
     * confirming that dialog finishes the activity.
     */
    private void onBackClick(View v) {
        showAibeiDialog();
    }

    /** The action bar takes the colour the status bar has. */
    private void initTitleBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(
                    getResources().getColor(R.color.buyvip_v2_title)));
        }
    }

    /** The title sits at the left, after the back button. */
    private void initTitleLeft() {
        setTitle(R.string.vip_recharge_v2);
    }

    /** Nothing sits at the right of this bar: no close item. */
    private void initTitleRight() {
        setActionbarClose(null);
    }

    /**
     * The five payment rows each call selectPayType. The pay button starts the payment, and the
     * back-description text opens BackDesActivity.
     */
    @OnClick({R.id.buyvip_wechat, R.id.buyvip_wechat_plguin, R.id.buyvip_alipay, R.id.buyvip_pay, R.id.buyvip_backdes,
            R.id.buyvip_wechat_plguin2,R.id.buyvip_alipay_bak})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyvip_wechat:
                selectPayType(PayEnums.WX_PAY);
                break;
            case R.id.buyvip_wechat_plguin:
                selectPayType(PayEnums.WX_PLUGIN_PAY);
                break;
            case R.id.buyvip_wechat_plguin2:
                selectPayType(PayEnums.WX_PLUGIN_PAY2);
                break;
            case R.id.buyvip_alipay:
                selectPayType(PayEnums.ALI_PAY);
                break;
            case R.id.buyvip_alipay_bak:
                selectPayType(PayEnums.ALI_PAY_BAK);
                break;
            case R.id.buyvip_pay:
                // Before showVipData has built the adapter there is no package to pay for, so a
                // tap on the pay button does nothing.
                if (comboAdapter == null) {
                    return;
                }
                // The product id comes from the package the adapter marks as selected, and the
                // user id comes from the current session.
                payRequest.setPid(comboAdapter.getSelectedItem().getId());
                payRequest.setUid(AppContext.SessionHolder.getInstance().currentUser.getId());

                // verifyTelephone runs first, and payWithSelectedChannel is handed to TaskRunner
                // as the step that follows it.
                TaskRunner.run(() -> verifyTelephone(), flag -> payWithSelectedChannel(flag));
                break;
            case R.id.buyvip_backdes:
                launchActivity(BackDesActivity.class);
                break;
        }
    }

    /**
     * 验证手机号码
     *
     * @throws Exception
     */
    private void verifyTelephone() throws Exception {
        // The phone number is optional. A blank field, spaces included, clears targetTel, while a
        // non-blank value must pass PhoneValidator before its trimmed text is stored.
        if (TextUtils.isEmpty(buyvipTelphone.getText().toString().trim())) {
            payRequest.setTargetTel(null);
        } else {
            PhoneValidator.of(buyvipTelphone).validate(R.string.error_phone_invalid);
            payRequest.setTargetTel(buyvipTelphone.getText().toString().trim());
        }
    }

    /**
     * 选择了支付渠道，调接口获取支付信息
     *
     * @param b，方便用TaskRunner
     * @throws Exception
     */
    private void payWithSelectedChannel(Boolean b) throws Exception {
        // The first selected row wins and sets all three flags. WeChat uses none of them, plugin 1
        // uses plugin, plugin 2 uses plugin and plugin2, and both go to payByWechat. Alipay uses
        // none, the backup Alipay row sets bak, and both go to payByAlipay. If no row is selected,
        // no request is sent.
        if (buyvipWechat.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((BuyVipPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipWechatPlguin.isSelected()) {
            payRequest.setPlugin(true);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((BuyVipPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipWechatPlguin2.isSelected()) {
            payRequest.setPlugin(true);
            payRequest.setPlugin2(true);
            payRequest.setBak(false);
            ((BuyVipPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipAlipay.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((BuyVipPresenter) presenter).payByAlipay(payRequest);
        } else if (buyvipAlipayBak.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(true);
            ((BuyVipPresenter) presenter).payByAlipay(payRequest);
        }
    }

    /**
     * The adapter's data is cast to VipItem, so this listener is meant only for the package list
     * that showVipData builds.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipItem clickVip = (VipItem) adapter.getData().get(position);
        // The check compares object identity. Tapping the package that is already selected skips
        // selectVipItem, which would otherwise reset the pay rows to the package default.
        if (comboAdapter.getSelectedItem() == clickVip) {
            return;
        }
        selectVipItem(clickVip);
    }


    @Override
    public final void showLoadingView() {
        loadingDialog.showLoading();
    }

    /**
     * Load failures use the page-level loadingDialog, which shows the retry view. Payment errors
     * go to showError, which uses the progress dialog.
     */
    @Override
    public final void showLoadError(String musg) {
        loadingDialog.showError();
        DialogHelper.dismiss();
        ToastUtil.show(this, musg);
    }

    /**
     * Builds all three lists each time the presenter delivers data, so a reload after a retry
     * replaces the adapters and resets the privilege tap counts.
     */
    @Override
    public final void showVipData(VipPurchaseBean vipPurchaseBean) {
        loadingDialog.showSuccess();
        //----------------------------套餐item--------------------------------
        List<VipItem> vipList = vipPurchaseBean.getVipItems();

        // Vertical scrolling is turned off so that the package list does not scroll on its own and
        // moves with the page instead.
        buyvipComboRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        comboAdapter = new V2ComboViewAdapter(vipList);
        comboAdapter.setOnItemClickListener(this);
        buyvipComboRecyclerview.setAdapter(comboAdapter);

        //----------------------------套餐item--------------------------------
        //----------------------------电话费发行列表--------------------------------
        List<TelFeeUser> telFeeUsers = vipPurchaseBean.getTelFeeUsers();
        TelFeeUserAdapter telFeeUserAdapter = new TelFeeUserAdapter(telFeeUsers);
        buyvipTelfeeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        buyvipTelfeeRecyclerview.setAdapter(telFeeUserAdapter);
        // The auto-scrolling list starts here and is stopped in onDestroy.
        buyvipTelfeeRecyclerview.start();
        //----------------------------电话费发行列表--------------------------------


        //--------------------------特权列表-------------------------------
        List<V2VipPrivilege> privileges = new ArrayList<>();
        privileges.add(V2VipPrivilege.VIP_PRIVILEGE1);
        privileges.add(V2VipPrivilege.VIP_PRIVILEGE2);
        privileges.add(V2VipPrivilege.VIP_PRIVILEGE3);
        privileges.add(V2VipPrivilege.VIP_PRIVILEGE4);

        // The tap counters start at zero. The two target arrays become {1,2,3,4} and {4,3,2,1} for
        // the four privileges. The arrays are captured by the click lambda, so they last as long
        // as this adapter does.
        int[] privilegeClicks = new int[privileges.size()];
        int[] privilegeClicksBak = new int[privileges.size()];
        int[] privilegeClickNum = new int[privileges.size()];
        int[] privilegeClickNumBak = new int[privileges.size()];
        for (int i = 0; i < privileges.size(); i++) {
            privilegeClickNum[i] = i + 1;
            privilegeClickNumBak[i] = privileges.size() - i;
        }


        // A two-column grid of the four fixed privileges, with vertical scrolling turned off like
        // the package list.
        buyvipPrivilegeRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter<V2VipPrivilege, BaseViewHolder> privilegeAdapter = new BaseQuickAdapter<V2VipPrivilege, BaseViewHolder>
                (R.layout.item_v2buyvip_privilege, privileges) {
            @Override
            public final void convert(BaseViewHolder helper, V2VipPrivilege item) {
                helper.setImageResource(R.id.item_buyvip_privilege_img, item.getDrawable());
                helper.setText(R.id.item_buyvip_privilege_des, item.getDes());
            }
        };
        privilegeAdapter.setOnItemClickListener((adapter1, view, position) -> onPrivilegeClick(privilegeClicks, privilegeClicksBak, privilegeClickNum, privilegeClickNumBak, adapter1, view, position));
        buyvipPrivilegeRecyclerview.setAdapter(privilegeAdapter);
        //--------------------------特权列表-------------------------------

        //默认选中其中热门vip
        for (VipItem vipItem : vipPurchaseBean.getVipItems()) {
            // Each hot package is selected in turn. selectVipItem clears every other package
            // first, so if several are hot the last one in the list wins, and if none is hot this
            // loop selects nothing.
            if (vipItem.isHot()) {
                selectVipItem(vipItem);
            }
        }
    }

    // 特权按 1,2,3,4 或 4,3,2,1 次点击后打开测试支付页
    private void onPrivilegeClick(int[] privilegeClicks, int[] privilegeClicksBak, int[] privilegeClickNum, int[] privilegeClickNumBak, BaseQuickAdapter adapter1, View view, int position) {
        // Both counter arrays get the same increment, so they always hold equal counts and differ
        // only in the target each one is compared against.
        privilegeClicks[position] += 1;
        privilegeClicksBak[position] += 1;
        // Takes effect only when the counts match a target exactly. For example, tapping privilege
        // 0 once, privilege 1 twice, privilege 2 three times and privilege 3 four times gives
        // {1,2,3,4}. One extra tap on any item breaks the match, and because the counts only go
        // up, it cannot match again until showVipData rebuilds the arrays.
        boolean clickThrough1 = Arrays.equals(privilegeClicks, privilegeClickNum);
        boolean clickThrough2 = Arrays.equals(privilegeClicksBak, privilegeClickNumBak);
        // Which target matched decides the service, amount and pid strings in the bundle for
        // BuyVipPayActivity. Both payment methods are enabled and the phone-fee option is off.
        if (clickThrough1 || clickThrough2) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.buyvip));
            bundle.putString("service", clickThrough1 ? "测试商品" : "5钻石");
            bundle.putString("amount", clickThrough1 ? "1元" : "0.1元");
            bundle.putString("pid", clickThrough1 ? "100" : "000");
            bundle.putBoolean("showAlipay", true);
            bundle.putBoolean("showWeixin", true);
            bundle.putBoolean("telephoneFee", false);
            bundle.putString("alipayDesc", "");
            bundle.putString("weixinDesc", "");
            bundle.putSerializable("pay_entity", payEntry);
            launchActivity(BuyVipPayActivity.class, bundle);
        }
    }

    /**
     * 选择item
     *
     * @param clickVip
     */
    private void selectVipItem(VipItem clickVip) {
        // Only one package can be selected at a time: every item is cleared before the clicked one
        // is marked. The adapter's pay type is also reset to null, so it holds a value again only
        // after the user taps a pay row.
        for (VipItem vipItem : comboAdapter.getData()) {
            vipItem.setSelected(false);
        }
        clickVip.setSelected(true);
        if (comboAdapter != null) {
            comboAdapter.setSelectedPayType(null);
        }

        // Moves the WeChat row within its parent: to index 4 when the package wants the plugin
        // rows on top, otherwise to index 0. Index 4 needs at least four other children left in
        // the parent after the row is removed, because ViewGroup.addView rejects an index past the
        // child count.
        ViewGroup parent = (ViewGroup) buyvipWechat.getParent();
        parent.removeView(buyvipWechat);
        if (clickVip.isWxPluginOnTop()) {
            parent.addView(buyvipWechat, 4);
        } else {
            parent.addView(buyvipWechat, 0);
        }
        buyvipWechat.setVisibility(clickVip.isShowWX() ? View.VISIBLE : View.GONE);
        buyvipWechatPlguin.setVisibility(clickVip.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        // Both plugin rows follow the same isShowWXPlugin flag, so they are always shown or hidden
        // together.
        buyvipWechatPlguin2.setVisibility(clickVip.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        buyvipAlipay.setVisibility(clickVip.isShowAliPay() ? View.VISIBLE : View.GONE);
        buyvipAlipayBak.setVisibility(clickVip.isShowAliPayBak() ? View.VISIBLE : View.GONE);


        // Each label is the channel name followed by its description in red brackets, shown only
        // when the description is not empty. For example, name "A" and description "B" give "A
        // <font color='#f2484d'>(B)</font>". The two plugin rows share one name and one
        // description and differ only in the "1" or "2" that is appended.
        String wxDes = clickVip.getWxName() + (TextUtils.isEmpty(clickVip.getWxDesc()) ?
                "" : " <font color='#f2484d'>(" + clickVip.getWxDesc() + ")</font>");
        String wxPluginDes1 = clickVip.getWxPluginName() + "1" + (TextUtils.isEmpty(clickVip.getWxPluginDesc()) ?
                "" : " <font color='#f2484d'>(" + clickVip.getWxPluginDesc() + ")</font>");
        String wxPluginDes2 = clickVip.getWxPluginName() + "2" + (TextUtils.isEmpty(clickVip.getWxPluginDesc()) ?
                "" : " <font color='#f2484d'>(" + clickVip.getWxPluginDesc() + ")</font>");
        String aliPayDes = clickVip.getAlipayName() + (TextUtils.isEmpty(clickVip.getAliPayDesc()) ?
                "" : " <font color='#f2484d'>(" + clickVip.getAliPayDesc() + ")</font>");
        String aliPayDesBak = clickVip.getAlipayBakName() + (TextUtils.isEmpty(clickVip.getAliPayBakDesc()) ?
                "" : " <font color='#f2484d'>(" + clickVip.getAliPayBakDesc() + ")</font>");
        buyvipWechat.setText(Html.fromHtml(wxDes));
        buyvipWechatPlguin.setText(Html.fromHtml(wxPluginDes1));
        buyvipWechatPlguin2.setText(Html.fromHtml(wxPluginDes2));
        buyvipAlipay.setText(Html.fromHtml(aliPayDes));
        buyvipAlipayBak.setText(Html.fromHtml(aliPayDesBak));

        // Selects the package's default channel and clears the other four rows, so the selected
        // row is one that payWithSelectedChannel can read.
        switch (clickVip.getDefaultSelectPayType()) {
            case WX_PAY:
                buyvipWechat.setSelected(true);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(false);
                break;
            // A default of either plugin type selects the first plugin row. The second plugin row
            // is selected only when the user taps it through selectPayType.
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(true);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(false);
                break;
            case ALI_PAY:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(true);
                buyvipAlipayBak.setSelected(false);
                break;
            case ALI_PAY_BAK:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(true);
                break;
        }
    }

    /**
     * Records the pay type on the adapter, when it exists, and selects exactly one of the five
     * rows, so that the if-else chain in payWithSelectedChannel finds a single match.
     */
    private void selectPayType(PayEnums payType) {
        if (comboAdapter != null) {
            comboAdapter.setSelectedPayType(payType);
        }
        switch (payType) {
            case WX_PAY:
                buyvipWechat.setSelected(true);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(false);
                break;
            case WX_PLUGIN_PAY:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(true);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(false);
                break;
            case WX_PLUGIN_PAY2:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(true);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(false);
                break;
            case ALI_PAY:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(true);
                buyvipAlipayBak.setSelected(false);
                break;
            case ALI_PAY_BAK:
                buyvipWechat.setSelected(false);
                buyvipWechatPlguin.setSelected(false);
                buyvipWechatPlguin2.setSelected(false);
                buyvipAlipay.setSelected(false);
                buyvipAlipayBak.setSelected(true);
                break;
        }

    }

    @Override
    public final void onEmptyData(String msg) {

    }

    /**
     * Stops the auto-scrolling phone-fee list. The null check covers the case where the view was
     * never bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (buyvipTelfeeRecyclerview != null) {
            buyvipTelfeeRecyclerview.stop();
        }
    }

    /**
     * Closes every dialog from DialogHelper before showing the exit dialog, so only one dialog is
     * left on screen.
     */
    @Override
    public final void showAibeiDialog() {
        DialogHelper.dismissAll();
        AlertDialogs.showExitPayDialog(this, view -> onBackDialogConfirm(view));
    }

    private void onBackDialogConfirm(View view) {
        // When the main activity is no longer running, it is launched before this screen finishes,
        // so the user does not leave the app with nothing behind.
        if (!AppManager.getInstance().isActivityAlive(HybridRouter.getMainActivityClass())) {
            launchActivity(HybridRouter.getMainActivityClass());
        }
        finish();
    }

    @Override
    public final void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showError(String msg) {
        hideProgressDialog();
        DialogHelper.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void hideLoading() {
        hideProgressDialog();
    }

    /**
     * The message is always shown. An Alipay failure of type ALIPAY_AIBEI also closes every dialog
     * and shows the extra tip dialog.
     */
    @Override
    public final void onPayError(AlipayResult.AlipayType alipayType, String msg) {
        DialogHelper.dismiss();
        ToastUtil.show(this, msg);

        if (alipayType == AlipayResult.AlipayType.ALIPAY_AIBEI) {
            DialogHelper.dismissAll();
            AlertDialogs.showAibeiTip(this);
        }
    }

    @Override
    public final void showPaySuccess() {
        DialogHelper.dismiss();
        ToastUtil.showResource(this, R.string.pay_success);
        EventDispatcher.post(new PaySuccessEvent());
    }

    /**
     * After the payment page opens, this screen finishes, so the rest of the payment happens in
     * the web page.
     */
    @Override
    public final void openPayWebPage(String url) {
        HybridRouter.openWebPage(this, getString(R.string.pay), url, true, false);
        finish();
    }

    /**
     * The dialog text is the data string. The tip string is not shown here and is passed to
     * downloadPlugin when the user taps install, which is the same path the Alipay plugin dialog
     * uses.
     */
    @Override
    public final void showWechatPluginDialog(String tip, String data) {
        DialogHelper.getInstance().showConfirm(this,
                getString(R.string.hint),
                data,
                getString(R.string.install),
                view -> onInstallClick(tip, view));
    }

    private void onInstallClick(String tip, View view) {
        ((BuyVipPresenter) presenter).downloadPlugin(tip);
    }

    @Override
    public final void showAlipayPluginDialog(String tip, String data) {
        DialogHelper.getInstance().showConfirm(this,
                getString(R.string.hint),
                data,
                getString(R.string.install),
                view -> onPluginInstallClick(tip, view));
    }

    private void onPluginInstallClick(String tip, View v) {
        ((BuyVipPresenter) presenter).downloadPlugin(tip);
    }

    public void showPluginDownloading() {
        showLoadingDialog(R.string.plugin_downing);
    }

    @Override
    public final void showPluginDownloadingAsync() {
        // Posts to the main handler, so the presenter can call this from any thread and the dialog
        // still opens on the UI thread.
        HandlerUtils.getMainHandler().post(() -> showPluginDownloading());
    }

    @Override
    public final void showPluginError(String msg) {
        DialogHelper.dismiss();
        ToastUtil.show(this, msg);
    }

    public void hideLoadingDialog() {
        hideProgressDialog();
    }

    /**
     * Like showPluginDownloadingAsync, this hides the dialog on the main thread whichever thread
     * it is called from.
     */
    @Override
    public final void hideLoadingAsync() {
        HandlerUtils.getMainHandler().post(() -> hideLoadingDialog());
    }


}
