/*
 * Runs the screen where a user buys a VIP combo. A PayPresenter fetches the VIP list when the
 * screen starts. showVipList fills a horizontal combo list and a two-column privilege grid, then
 * selects any hot combos. The selected VipItem sets which of the five payment options are visible,
 * what they say and which one is selected first. Pressing pay fills the single shared PayRequest
 * with the product, user, optional target phone and channel flags, then hands it to the presenter.
 * The presenter reports back through the PayView callbacks, and a PaySuccessEvent closes the
 * screen through the subscription set up in registerEvents.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.bean.response.VipPrivilege;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.contract.PayContract2;
import com.meldatra.tmyl.presenter.PayPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.ComboViewAdapterV2;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

import java.util.List;

/**
 * Acts as the view for PayPresenter and as the click listener for the combo list. The five payment
 * TextViews act as a radio group through their selected state: the selection methods leave exactly
 * one of them selected, and submitPay reads that state to choose the channel.
 */
public class BuyVipV2Activity extends MvpActivity implements BaseQuickAdapter.OnItemClickListener, PayContract2.PayView {

    /**
     * Read from the "pay_entity" extra that start() writes, and copied into payRequest once in
     * initData.
     */
    private PayEntry payEntry;
    private LoadingDialog loadingView;
    /**
     * One request object is reused for every pay attempt. Each pay click overwrites pid, uid and
     * target phone, and each submitPay branch sets all three channel flags, so values from an
     * earlier attempt do not carry over.
     */
    private PayRequest payRequest = new PayRequest();

    @BindView(R.id.buyvipv2_backdes)
    TextView buyvipv2Backdes;
    @BindView(R.id.buyvipv2_combo_recyclerview)
    RecyclerView buyvipv2ComboRecyclerview;
    @BindView(R.id.buyvipv2_privilege_count)
    TextView buyvipv2PrivilegeCount;
    @BindView(R.id.buyvipv2_privilege_recyclerview)
    RecyclerView buyvipv2PrivilegeRecyclerview;
    @BindView(R.id.buyvipv2_wechat)
    TextView buyvipv2Wechat;
    @BindView(R.id.buyvipv2_wechat_plugin)
    TextView buyvipv2WechatPlugin;
    @BindView(R.id.buyvipv2_wechat_plugin2)
    TextView buyvipv2WechatPlugin2;
    @BindView(R.id.buyvipv2_alipay)
    TextView buyvipv2Alipay;
    @BindView(R.id.buyvipv2_alipay_bak)
    TextView buyvipv2AlipayBak;
    @BindView(R.id.buyvipv2_pay)
    Button buyvipv2Pay;
    @BindView(R.id.buyvipv2_telphone_parent)
    LinearLayout buyvipv2TelphoneParent;
    @BindView(R.id.buyvipv2_telphone)
    EditText buyvipv2Telphone;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buyvipv2;
    }

    @Override
    public final void initData() {
        this.setTitle(R.string.vip_recharge_v2);
        // The activity must be launched with a Bundle holding the "pay_entity" extra, as start()
        // builds it. Without extras, getExtras() returns null and this line throws.
        this.payEntry = (PayEntry) getIntent().getExtras().getSerializable("pay_entity");
        payRequest.setPayEntry(payEntry);
        // The retry view shown by showError calls fetchVipList again, so a failed load can be
        // repeated without leaving the screen.
        this.loadingView = LoadingDialog.attach(this, new StateListener() {
            @Override
            public void bindRetryView(View retryView) {
                retryView.setOnClickListener(view -> requestVipList(view));
            }

            private void requestVipList(View retryView) {
                ((PayPresenter) BuyVipV2Activity.this.presenter).fetchVipList();
            }
        });
        buyvipv2Backdes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((PayPresenter) presenter).fetchVipList();
    }

    @Override
    public final void registerEvents() {
        // Any PaySuccessEvent closes this screen, including the one onPaySucceeded posts here.
        EventBus.subscribe(this, PaySuccessEvent.class, event -> onPaySuccess(event));
    }

    private void onPaySuccess(PaySuccessEvent event) throws Exception {
        finish();
    }

    @OnClick
    public void onViewClicked(View view) {
        // Taps on payment rows only change the selection. The pay button reads that selection
        // later, through submitPay.
        switch (view.getId()) {
            case R.id.buyvipv2_alipay:
                selectPayType(PayEnums.ALI_PAY);
                break;
            case R.id.buyvipv2_alipay_bak:
                selectPayType(PayEnums.ALI_PAY_BAK);
                break;
            case R.id.buyvipv2_backdes:
                openActivity(BackDesActivity.class);
                break;
            case R.id.buyvipv2_pay:
                // comboAdapter is created only in showVipList, so pay taps before the list has
                // loaded are ignored.
                if (comboAdapter == null) {
                    return;
                }
                // Uses the combo the adapter reports as selected. selectVip and the hot-item loop
                // in showVipList set that state.
                payRequest.setPid(comboAdapter.getSelectedItem().getId());
                payRequest.setUid(AppContext.SessionHolder.getInstance().currentUser.getId());
                // checkTelphone runs first, so payRequest's target phone is set before submitPay
                // sends the request.
                TaskRunner.run(() -> checkTelphone(),
                        flag -> submitPay(flag));
                break;
            case R.id.buyvipv2_wechat_plugin2:
                selectPayType(PayEnums.WX_PLUGIN_PAY2);
                break;
            case R.id.buyvipv2_wechat_plugin:
                selectPayType(PayEnums.WX_PLUGIN_PAY);
                break;
            case R.id.buyvipv2_wechat:
                selectPayType(PayEnums.WX_PAY);
                break;
        }
    }

    /**
     * An empty or whitespace-only field clears the target phone to null. Otherwise the text is
     * checked by PhoneValidator, using error_phone_invalid as the message, and the trimmed text is
     * stored. For example, " 13800000000 " is stored as "13800000000".
     */
    private void checkTelphone() throws Exception {
        if (!TextUtils.isEmpty(buyvipv2Telphone.getText().toString().trim())) {
            PhoneValidator.of(buyvipv2Telphone).checkPhone(R.string.error_phone_invalid);
            payRequest.setTargetTel(buyvipv2Telphone.getText().toString().trim());
        } else payRequest.setTargetTel(null);
    }

    /**
     * Maps the selected option to flags and a presenter call. Plain WeChat sends plugin false,
     * plugin2 false, bak false. Plugin sends true/false/false and plugin 2 sends true/true/false;
     * all three go to payByWechat. Alipay sends all false, and the Alipay backup sends bak true;
     * both go to payByAlipay. If no option is selected, nothing is sent.
     */
    private void submitPay(Boolean flag) throws Exception {
        if (buyvipv2Wechat.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((PayPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipv2WechatPlugin.isSelected()) {
            payRequest.setPlugin(true);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((PayPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipv2WechatPlugin2.isSelected()) {
            payRequest.setPlugin(true);
            payRequest.setPlugin2(true);
            payRequest.setBak(false);
            ((PayPresenter) presenter).payByWechat(payRequest);
        } else if (buyvipv2Alipay.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(false);
            ((PayPresenter) presenter).payByAlipay(payRequest);
        } else if (buyvipv2AlipayBak.isSelected()) {
            payRequest.setPlugin(false);
            payRequest.setPlugin2(false);
            payRequest.setBak(true);
            ((PayPresenter) presenter).payByAlipay(payRequest);
        }
    }

    /**
     * Stays null until the first showVipList call, and is replaced on each later one.
     */
    private ComboViewAdapterV2 comboAdapter;

    @Override
    public final void onRequestFailed(String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The item is compared by reference, so tapping the combo that is already selected does
        // nothing and keeps the user's chosen payment option.
        VipItem vipItem = (VipItem) adapter.getData().get(pos);
        if (comboAdapter.getSelectedItem() == vipItem) return;
        selectVip(vipItem);
    }

    @Override
    public final void showLoading() {
        loadingView.showLoading();
    }

    /**
     * Switches the loading dialog to its error state, which shows the retry view bound in
     * initData, and toasts the message.
     */
    @Override
    public final void showError(String message) {
        loadingView.showError();
        DialogHelper.prepareToast();
        ToastUtil.showText(this, message);
    }

    @Override
    public final void showVipList(ListVipsResponse listVipsResponse) {
        loadingView.showContent();
        List<VipItem> vipItems = listVipsResponse.getList();
        // Vertical scrolling is turned off so the combo row scrolls only sideways.
        buyvipv2ComboRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        comboAdapter = new ComboViewAdapterV2(vipItems);
        comboAdapter.setOnItemClickListener(this);
        buyvipv2ComboRecyclerview.setAdapter(comboAdapter);
        List<VipPrivilege> privileges = listVipsResponse.getVipPrivileges();
        if (privileges != null) {
            // The privilege count fills both format arguments of have_privilege. If privileges is
            // null, the count text and grid are left as they were.
            buyvipv2PrivilegeCount.setText(getString(R.string.have_privilege, privileges.size(), privileges.size()));
            // A two-column grid with vertical scrolling turned off, so the page around it handles
            // vertical scrolling.
            buyvipv2PrivilegeRecyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            BaseQuickAdapter privilegeAdapter = new BaseQuickAdapter<VipPrivilege, BaseViewHolder>(R.layout.item_buyvipv2_privilege, privileges) {
                @Override
                public final void convert(BaseViewHolder helper, VipPrivilege item) {
                    helper.setText(R.id.item_buyvipv2_privilege_title, item.getTitle());
                    helper.setText(R.id.item_buyvipv2_privilege_des, item.getDesc());
                }
            };
            buyvipv2PrivilegeRecyclerview.setAdapter(privilegeAdapter);

        }

        // Every hot item is passed to selectVip in list order, and each call clears the others.
        // With several hot items, the last one ends up selected; with none, no combo is selected
        // and the payment rows keep their layout state.
        for (VipItem item : listVipsResponse.getList()) {
            if (item.isHot()) {
                selectVip(item);
            }
        }
    }

    /**
     * Marks one combo as selected and sets up the payment rows for it. comboAdapter.getData() is
     * used before the null check below, so this must only run after showVipList has created the
     * adapter. Both callers satisfy that.
     */
    private void selectVip(VipItem vipItem) {
        for (VipItem vip : comboAdapter.getData())
            vip.setSelected(false);
        vipItem.setSelected(true);
        // Clears the adapter's pay type, because the payment selection is rebuilt from the new
        // item's default below.
        if (comboAdapter != null)
            this.comboAdapter.setPayType(null);
        // Re-insert the WeChat option either after the plugin options or at the top
        ViewGroup viewGroup = (ViewGroup) this.buyvipv2Wechat.getParent();
        // The view must be removed before it is added again, because addView throws if the view
        // still has a parent. Index 4 counts the children that remain after the removal.
        viewGroup.removeView(this.buyvipv2Wechat);
        if (vipItem.isWxPluginOnTop()) {
            viewGroup.addView(this.buyvipv2Wechat, 4);
        } else {
            viewGroup.addView(this.buyvipv2Wechat, 0);
        }
        this.buyvipv2Wechat.setVisibility(vipItem.isShowWX() ? View.VISIBLE : View.GONE);
        this.buyvipv2WechatPlugin.setVisibility(vipItem.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        // Both WeChat plugin rows use the same isShowWXPlugin flag, so they are always shown or
        // hidden together.
        this.buyvipv2WechatPlugin2.setVisibility(vipItem.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        this.buyvipv2Alipay.setVisibility(vipItem.isShowAliPay() ? View.VISIBLE : View.GONE);
        this.buyvipv2AlipayBak.setVisibility(vipItem.isShowAliPayBak() ? View.VISIBLE : View.GONE);
        // Each label is the name, followed by a red "(desc)" when the desc is non-empty. For
        // example, name "Pay" with desc "fast" gives "Pay <font color='#f2484d'>(fast)</font>",
        // and an empty desc gives just "Pay".
        String wxText = vipItem.getWxName() + (TextUtils.isEmpty(vipItem.getWxDesc()) ? "" : (" <font color='#f2484d'>(" + vipItem.getWxDesc()) + ")</font>");
        // The two plugin labels share one name and one desc, and differ only by the "1" and "2"
        // suffixes.
        String wxPluginText = vipItem.getWxPluginName() + "1" + (TextUtils.isEmpty(vipItem.getWxPluginDesc()) ? "" : (" <font color='#f2484d'>(" + vipItem.getWxPluginDesc()) + ")</font>");
        String wxPlugin2Text = vipItem.getWxPluginName() + "2" + (TextUtils.isEmpty(vipItem.getWxPluginDesc()) ? "" : (" <font color='#f2484d'>(" + vipItem.getWxPluginDesc()) + ")</font>");

        String alipayText = vipItem.getAlipayName() + (TextUtils.isEmpty(vipItem.getAliPayDesc()) ? "" : (" <font color='#f2484d'>(" + vipItem.getAliPayDesc()) + ")</font>");
        String alipayBakText = vipItem.getAlipayBakName() + (TextUtils.isEmpty(vipItem.getAliPayBakDesc()) ? "" : (" <font color='#f2484d'>(" + vipItem.getAliPayBakDesc()) + ")</font>");

        // Html.fromHtml turns the font tag into colored text.
        this.buyvipv2Wechat.setText(Html.fromHtml(wxText));
        this.buyvipv2WechatPlugin.setText(Html.fromHtml(wxPluginText));
        this.buyvipv2WechatPlugin2.setText(Html.fromHtml(wxPlugin2Text));
        this.buyvipv2Alipay.setText(Html.fromHtml(alipayText));
        this.buyvipv2AlipayBak.setText(Html.fromHtml(alipayBakText));

        // The default only sets the view selection; it does not call comboAdapter.setPayType.
        // WX_PLUGIN_PAY2 selects the first plugin row, not the second. Any value not listed
        // returns without changing which option is selected.
        switch (vipItem.getDefaultSelectPayType()) {
            default:
                return;
            case WX_PAY:
                this.buyvipv2Wechat.setSelected(true);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(true);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case ALI_PAY:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(true);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case ALI_PAY_BAK:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(true);
                return;
        }
    }

    /**
     * Tells the adapter which pay type was chosen, then leaves exactly the matching row selected.
     * Unlike selectVip's default handling, WX_PLUGIN_PAY2 selects the second plugin row here.
     */
    private void selectPayType(PayEnums payEnums) {
        if (comboAdapter != null)
            comboAdapter.setPayType(payEnums);
        switch (payEnums) {
            default:
                return;
            case WX_PAY:
                this.buyvipv2Wechat.setSelected(true);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case WX_PLUGIN_PAY:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(true);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case WX_PLUGIN_PAY2:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(true);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case ALI_PAY:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(true);
                this.buyvipv2AlipayBak.setSelected(false);
                return;
            case ALI_PAY_BAK:
                this.buyvipv2Wechat.setSelected(false);
                this.buyvipv2WechatPlugin.setSelected(false);
                this.buyvipv2WechatPlugin2.setSelected(false);
                this.buyvipv2Alipay.setSelected(false);
                this.buyvipv2AlipayBak.setSelected(true);
                return;

        }
    }

    @Override
    public final void showExitDialog() {
        DialogHelper.prepareDialog();
        // On confirm, exitAfterDialog runs.
        AlertDialogs.showConfirmDialog(this, view -> exitAfterDialog(view));
    }

    private void exitAfterDialog(View view) {
        // Opens the main activity first if it is not alive, then finishes this one.
        if (!AppManager.getInstance().isActivityAlive(HybridRouter.getMainActivityClass()))
            openActivity(HybridRouter.getMainActivityClass());
        finish();
    }

    /**
     * Puts payEntry in a Bundle under the key that initData reads back.
     */
    public static void start(Context context, PayEntry payEntry) {
        Intent intent = new Intent(context, BuyVipV2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public final void showLoadingDialog() {
        // Shows the base activity's progress with the waitting text. onPayFailed and
        // dismissLoading hide it again through hideProgress.
        showLoading(R.string.waitting);
    }

    @Override
    public final void onPayFailed(String message) {
        // Hides the progress before the toast, so the failure message is not covered.
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.showText(this, message);
    }

    @Override
    public final void dismissLoading() {
        hideProgress();
    }

    @Override
    public final void onPayResult(AlipayResult.AlipayType alipayType, String message) {
        DialogHelper.prepareToast();
        ToastUtil.showText(this, message);
        // Only the ALIPAY_AIBEI result type adds the pay tip dialog after the toast. Other types
        // just show the message.
        if (alipayType == AlipayResult.AlipayType.ALIPAY_AIBEI) {
            DialogHelper.prepareDialog();
            AlertDialogs.showPayTipDialog(this);
        }
    }

    @Override
    public final void onPaySucceeded() {
        DialogHelper.prepareToast();
        ToastUtil.showRes(this, R.string.pay_success);
        // This screen's own subscription from registerEvents receives the event and finishes the
        // activity.
        EventBus.post(new PaySuccessEvent());
    }

    @Override
    public final void openPayPage(String url) {
        // The pay page opens in a web view titled with the pay string, and this screen finishes
        // right away.
        HybridRouter.openWebPage(this, getString(R.string.pay), url, true, false);
        finish();
    }

    @Override
    public final void showPluginDialog(String pluginKey, String lastVersion) {
        // lastVersion is shown as the dialog message. Confirming asks the presenter to install the
        // plugin identified by pluginKey.
        DialogHelper.getInstance().showConfirm(this, getString(R.string.hint), lastVersion, getString(R.string.install), view -> installPlugin(pluginKey, view));
    }

    private void installPlugin(String pluginKey, View view) {
        ((PayPresenter) presenter).installPlugin(pluginKey);
    }

    @Override
    public final void showPluginFallbackDialog(String pluginKey, String lastVersion) {
        // Behaves like showPluginDialog: confirming also calls installPlugin with the same key.
        DialogHelper.getInstance().showConfirm(this, getString(R.string.hint), lastVersion, getString(R.string.install), view -> installPluginFallback(pluginKey, view));
    }

    private void installPluginFallback(String pluginKey, View view) {
        ((PayPresenter) presenter).installPlugin(pluginKey);
    }

    private void showPluginDownloading() {
        showLoading(R.string.plugin_downing);
    }

    @Override
    public final void onPluginDownloading() {
        // The work is posted to the main handler because this callback may arrive off the main
        // thread, and Android only allows view work on the main thread.
        HandlerUtils.getMainHandler().post(() -> showPluginDownloading());
    }

    @Override
    public final void onPluginInstallError(String msg) {
        DialogHelper.prepareToast();
        ToastUtil.showText(this, msg);
    }

    public void dismissProgress() {
        hideProgress();
    }

    @Override
    public final void onDismissProgress() {
        // Posted to the main thread for the same reason as onPluginDownloading, so the progress is
        // hidden on the UI thread.
        HandlerUtils.getMainHandler().post(() -> dismissProgress());
    }

}
