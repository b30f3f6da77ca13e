/*
 * Shows the coin products returned by BuyCoinPresenter, lets the user pick one product and one
 * payment channel, and sends a PayRequest for that pair. initView reads the PayEntry extra stored
 * by start and asks the presenter for coins. The presenter answers through showCoinList, which
 * builds the adapter and preselects a hot product. The selection is held in two places: the select
 * flag on each product in the adapter data, and the selected state of the five channel buttons,
 * which onViewClicked reads when Pay is tapped. Presenter callbacks drive the loading, waiting,
 * plugin and result dialogs, and a PaySuccessEvent on the bus closes the screen.
 */
package com.meldatra.tmyl.view_v2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.core.ThemeHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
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
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.contract.BuyCoinContract;
import com.meldatra.tmyl.presenter.BuyCoinPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.wallet.BackDesActivity;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view_v2.adapter.V2BuyCoinAdapter;

/**
 * Serves both as the list's item-click listener and as the presenter's view; presenter is cast to
 * BuyCoinPresenter wherever its own methods are needed, which holds because createPresenter
 * returns one.
 */
public class V2BuyCoinActivity extends MvpActivity implements BaseQuickAdapter.OnItemClickListener, BuyCoinContract.BuyCoinView {

    @BindView(R.id.buycoin_recyclerview)
    RecyclerView buycoinRecyclerview;
    @BindView(R.id.buycoin_topbg)
    View buycoinTopbg;
    @BindView(R.id.buycoin_des)
    TextView buycoinDes;
    @BindView(R.id.buycoin_amount)
    TextView buycoinAmount;
    @BindView(R.id.buycoin_pay)
    TextView buycoinPay;
    @BindView(R.id.buycoin_bottomview)
    LinearLayout buycoinBottomview;
    @BindView(R.id.buycoin_wechat)
    TextView buycoinWechat;
    @BindView(R.id.buycoin_alipay)
    TextView buycoinAlipay;
    @BindView(R.id.buycoin_wechat_plugin)
    TextView buycoinWechatPlugin;
    @BindView(R.id.buycoin_alipay_bak)
    TextView buycoinAlipayBak;//备用通道
    @BindView(R.id.buycoin_wechat_plugin2)
    TextView buycoinWechatPlugin2;

    /**
     * One request object is reused for every Pay tap, so each channel branch in onViewClicked sets
     * all three flags; otherwise a flag left true by an earlier choice would carry over to the
     * next request.
     */
    private PayRequest payRequest = new PayRequest();

    /**
     * Null until showCoinList runs; while it is null onViewClicked ignores every button except
     * buycoin_backdes.
     */
    private V2BuyCoinAdapter coinAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Read from the intent in initView and passed unchanged to every loadCoins call, retries
     * included.
     */
    private PayEntry payEntry;

    @Override
    public final BasePresenter createPresenter() {
        return new BuyCoinPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_v2buycoin;
    }

    @Override
    public final void initView() {
        setTitle(R.string.coin_recharge);
        buycoinTopbg.setBackgroundColor(getResources().getColor(ThemeHelper.isV2Theme() ? R.color.v2_colorPrimary : R.color.colorPrimary));
        // Precondition: the activity is launched through start, which stores the PayEntry under
        // this same key.
        payEntry = (PayEntry) getIntent().getExtras().getSerializable("pay_entity");

        // The retry view appears only after showError calls showRetry; tapping it reloads the list
        // with the same payEntry.
        loadingDialog = LoadingDialog.create(V2BuyCoinActivity.this, new StateListener() {
            //给重试视图绑定点击
            @Override
            public final void onRetryViewCreated(View view) {
                view.setOnClickListener(v -> onRetry(v));
            }
        });
        ((BuyCoinPresenter) presenter).loadCoins(payEntry);
    }

    private void onRetry(View v) {
        ((BuyCoinPresenter) presenter).loadCoins(payEntry);
    }


    /**
     * Any PaySuccessEvent closes this screen, including the one that showPaySuccess posts after a
     * successful payment.
     */
    private void onPaySuccessEvent(PaySuccessEvent v) throws Exception {
        finish();
    }

    @Override
    public final void subscribeEvents() {
        EventBus.subscribe(V2BuyCoinActivity.this, PaySuccessEvent.class, v -> onPaySuccessEvent(v));
    }

    @OnClick({R.id.buycoin_pay, R.id.buycoin_wechat, R.id.buycoin_backdes, R.id.buycoin_alipay, R.id.buycoin_wechat_plugin, R.id.buycoin_alipay_bak, R.id.buycoin_wechat_plugin2})
    public void onViewClicked(View view) {
        // Only buycoin_backdes may act before showCoinList has built coinAdapter.
        if (coinAdapter == null && view.getId() != R.id.buycoin_backdes) {
            return;
        }
        switch (view.getId()) {
            case R.id.buycoin_pay:
                if (coinAdapter == null) {
                    return;
                }
                // This needs a product marked as selected. showCoinList only selects one if some
                // item is hot, so when none is hot getSelected may return null until the user picks
                // one, and the tap then does nothing.
                CoinProductVO selected = BuyCoinPresenter.getSelected(coinAdapter.getData());
                if (selected == null) {
                    return;
                }
                // The product id comes from the adapter data and the user id from the current
                // session, which must exist at this point.
                payRequest.setPid(selected.getId());
                payRequest.setUid(AppContext.SessionHolder.getSession().user.getId());

                //微信
                if (buycoinWechat.isSelected()) {
                    payRequest.setPlugin(false);
                    payRequest.setPlugin2(false);
                    payRequest.setBak(false);
                    ((BuyCoinPresenter) presenter).payWechat(payRequest);
                }//微信插件
                else if (buycoinWechatPlugin.isSelected()) {
                    payRequest.setPlugin(true);
                    payRequest.setPlugin2(false);
                    payRequest.setBak(false);
                    ((BuyCoinPresenter) presenter).payWechat(payRequest);
                }//微信插件2
                else if (buycoinWechatPlugin2.isSelected()) {
                    payRequest.setPlugin(true);
                    payRequest.setPlugin2(true);
                    payRequest.setBak(false);
                    ((BuyCoinPresenter) presenter).payWechat(payRequest);
                }//支付宝
                else if (buycoinAlipay.isSelected()) {
                    payRequest.setPlugin(false);
                    payRequest.setPlugin2(false);
                    payRequest.setBak(false);
                    ((BuyCoinPresenter) presenter).payAlipay(payRequest);
                }//支付宝备用
                else if (buycoinAlipayBak.isSelected()) {
                    payRequest.setPlugin(false);
                    payRequest.setPlugin2(false);
                    payRequest.setBak(true);
                    ((BuyCoinPresenter) presenter).payAlipay(payRequest);
                }
                break;
            case R.id.buycoin_wechat:
                // The pay-type buttons rely on the coinAdapter check before the switch, so a tap
                // before the list has loaded does nothing.
                selectPayType(BuyCoinPresenter.getSelected(coinAdapter.getData()), PayEnums.WX_PAY);
                break;
            case R.id.buycoin_alipay:
                selectPayType(BuyCoinPresenter.getSelected(coinAdapter.getData()), PayEnums.ALI_PAY);
                break;
            case R.id.buycoin_wechat_plugin:
                selectPayType(BuyCoinPresenter.getSelected(coinAdapter.getData()), PayEnums.WX_PLUGIN_PAY);
                break;
            case R.id.buycoin_wechat_plugin2:
                selectPayType(BuyCoinPresenter.getSelected(coinAdapter.getData()), PayEnums.WX_PLUGIN_PAY2);
                break;
            case R.id.buycoin_alipay_bak:
                selectPayType(BuyCoinPresenter.getSelected(coinAdapter.getData()), PayEnums.ALI_PAY_BAK);
                break;
            case R.id.buycoin_backdes:
                openActivity(BackDesActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the product that is already selected returns early, so its channel buttons and
        // any pay type picked for it are kept; a different product resets both through
        // selectProduct.
        CoinProductVO item = (CoinProductVO) adapter.getData().get(position);
        if (BuyCoinPresenter.getSelected(coinAdapter.getData()) == item) {
            return;
        }
        selectProduct(item);
    }

    @Override
    public final void showLoading() {
        loadingDialog.show();
    }

    @Override
    public final void showError(String msg) {
        // Switches the loading dialog to its retry state and hides any progress dialog before
        // showing the message.
        loadingDialog.showRetry();
        DialogHelper.hideProgress();
        ToastUtil.showToast(V2BuyCoinActivity.this, msg);
    }

    @Override
    public final void showCoinList(ListCoinsResponse res) {
        loadingDialog.dismiss();

        // Each load builds a new adapter from the response list, so a retry replaces the previous
        // list and its selection flags.
        coinAdapter = new V2BuyCoinAdapter(res.getList());
        coinAdapter.setOnItemClickListener(this);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
        // scrolls its items itself.
        buycoinRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        buycoinRecyclerview.setAdapter(coinAdapter);

        // The tip text is rendered as HTML.
        buycoinDes.setText(Html.fromHtml(res.getTip()));

        //选择推荐的
        for (CoinProductVO vo : res.getList()) {
            if (vo.isHot()) {
                selectProduct(vo);
            }
        }
    }

    private void selectProduct(CoinProductVO item){
        // Single selection is kept by clearing the flag on every item before marking this one.
        for (CoinProductVO temp : coinAdapter.getData()) {
            temp.setSelect(false);
        }
        item.setSelect(true);
        if (coinAdapter != null) {
            // Passing null drops any pay type chosen for the previous product; the new product's
            // default pay type is applied further down.
            coinAdapter.setSelectedPayType(null);
        }

        //调整微信按钮的位置
        ViewGroup parent = (ViewGroup) buycoinWechat.getParent();
        parent.removeView(buycoinWechat);
        if (item.isWxPluginOnTop()) {
            parent.addView(buycoinWechat, 4);
        } else {
            parent.addView(buycoinWechat, 0);
        }

        buycoinWechat.setVisibility(item.isShowWX() ? View.VISIBLE : View.GONE);
        buycoinWechatPlugin.setVisibility(item.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        // Both plugin buttons follow the same isShowWXPlugin flag, so they are shown or hidden
        // together.
        buycoinWechatPlugin2.setVisibility(item.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        buycoinAlipay.setVisibility(item.isShowAliPay() ? View.VISIBLE : View.GONE);
        buycoinAlipayBak.setVisibility(item.isShowAliPayBak() ? View.VISIBLE : View.GONE);

        // Each label is the channel name followed, when its description is not empty, by that
        // description in red brackets. For example, name "X" with desc "y" gives X <font
        // color='#f2484d'>(y)</font>, and an empty desc leaves just X. The plugin labels add the
        // suffix 1 or 2 and share one description.
        String wxinfo = item.getWxName() + (TextUtils.isEmpty(item.getWxDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxDesc() + ")</font>");
        String wxplugininfo = item.getWxPluginName() + "1" + (TextUtils.isEmpty(item.getWxPluginDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxPluginDesc() + ")</font>");
        String wxplugininfo2 = item.getWxPluginName() + "2" + (TextUtils.isEmpty(item.getWxPluginDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxPluginDesc() + ")</font>");
        String aliinfo = item.getAlipayName() + (TextUtils.isEmpty(item.getAliPayDesc()) ? "" : " <font color='#f2484d'>(" + item.getAliPayDesc() + ")</font>");
        String aliinfobak = item.getAlipayBakName() + (TextUtils.isEmpty(item.getAliPayBakDesc()) ? "" : " <font color='#f2484d'>(" + item.getAliPayBakDesc() + ")</font>");

        buycoinWechat.setText(Html.fromHtml(wxinfo));
        buycoinWechatPlugin.setText(Html.fromHtml(wxplugininfo));
        buycoinWechatPlugin2.setText(Html.fromHtml(wxplugininfo2));
        buycoinAlipay.setText(Html.fromHtml(aliinfo));
        buycoinAlipayBak.setText(Html.fromHtml(aliinfobak));

        String price = null;
        // Applies the product's default pay type: the matching button becomes the only selected
        // one and the amount shows that channel's price. WX_PAY uses the base price, and both
        // plugin types use the plugin price and select the first plugin button.
        switch (item.getDefaultSelectPayType()) {

            case WX_PAY:
                price = item.getPrice();
                buycoinWechat.setSelected(true);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(false);
                break;
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                price = item.getWxPluginPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(true);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(false);
                break;
            case ALI_PAY:
                price = item.getAliPayPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(true);
                buycoinAlipayBak.setSelected(false);
                break;
            case ALI_PAY_BAK:
                price = item.getAliPayBakPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(true);
                break;
        }
        // The price string is shown as it is, with the unit_of_money string appended; for example,
        // price "6" becomes "6" followed by that unit.
        buycoinAmount.setText(price + getString(R.string.unit_of_money));
    }

    //选择了支付方式
    private void selectPayType(CoinProductVO item, PayEnums payType) {
        // No product is picked yet (none is hot): there is no price to show.
        if (item == null) {
            return;
        }
        if (coinAdapter != null) {
            coinAdapter.setSelectedPayType(payType);
        }

        String price = null;
        switch (payType) {

            case WX_PAY:
                price = item.getPrice();
                buycoinWechat.setSelected(true);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(false);
                break;
            case WX_PLUGIN_PAY:
                price = item.getWxPluginPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(true);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(false);
                break;
            case WX_PLUGIN_PAY2:
                price = item.getWxPluginPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(true);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(false);
                break;
            case ALI_PAY:
                price = item.getAliPayPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(true);
                buycoinAlipayBak.setSelected(false);
                break;
            case ALI_PAY_BAK:
                price = item.getAliPayBakPrice();
                buycoinWechat.setSelected(false);
                buycoinWechatPlugin.setSelected(false);
                buycoinWechatPlugin2.setSelected(false);
                buycoinAlipay.setSelected(false);
                buycoinAlipayBak.setSelected(true);
                break;
        }
        buycoinAmount.setText(price + getString(R.string.unit_of_money));
    }

    @Override
    public final void realOnDestroy() {
        super.realOnDestroy();
        // When this screen is destroyed while the main activity is no longer alive, the main
        // activity is opened again, so closing this screen does not leave the app without it.
        if (!AppManager.getInstance().isActivityAlive(HybridRouter.getMainActivityClass())) {
            openActivity(HybridRouter.getMainActivityClass());
        }
    }

    /**
     * Pairs with initView: the PayEntry is stored under pay_entity, the key initView reads back.
     */
    public static void start(Context context, PayEntry payEntry) {
        Intent intent = new Intent(context, V2BuyCoinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final void showWaiting() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onPayError(String errorMsg) {
        // Clears both the waiting dialog and any progress dialog before the message is shown.
        dismissWaiting();
        DialogHelper.hideProgress();
        ToastUtil.showToast(V2BuyCoinActivity.this, errorMsg);
    }

    @Override
    public final void onPayCancelled(String cancelMsg) {

    }

    @Override
    public final void hideWaiting() {
        dismissWaiting();
    }

    @Override
    public final void onAlipayResult(AlipayResult.AlipayType type, String msg) {
        DialogHelper.hideProgress();
        ToastUtil.showToast(V2BuyCoinActivity.this, msg);
        // Besides the toast, the ALIPAY_AIBEI result closes any open dialogs and shows
        // AlertDialogs over this screen.
        if (type == AlipayResult.AlipayType.ALIPAY_AIBEI) {
            DialogHelper.closeDialogs();
            AlertDialogs.show(V2BuyCoinActivity.this);
        }
    }

    @Override
    public final void showPaySuccess() {
        DialogHelper.hideProgress();
        ToastUtil.showToast(V2BuyCoinActivity.this, R.string.pay_success);
        // The event reaches onPaySuccessEvent, which finishes this screen, and also every other
        // subscriber to PaySuccessEvent.
        EventBus.post(new PaySuccessEvent());
    }

    @Override
    public final void openPayWebPage(String payLink) {
        // Payment continues in the web page, so this screen finishes right after opening it.
        HybridRouter.openWebPage(this, getString(R.string.pay), payLink, true, false);
        finish();
    }

    @Override
    public final void showInstallDialog(String pluginId, String appName) {
        // Both install dialogs end in the same presenter call with the plugin id; they differ only
        // in the message, which here is the app name.
        DialogHelper.dialogBuilder().show(this, getString(R.string.hint), appName, getString(R.string.install), view -> confirmInstall(pluginId, view));
    }

    private void confirmInstall(String pluginId, View v) {
        ((BuyCoinPresenter) presenter).installPlugin(pluginId);
    }

    @Override
    public final void showInstallPluginDialog(String pluginId, String hint) {
        DialogHelper.dialogBuilder().show(this, getString(R.string.hint), hint, getString(R.string.install), view -> confirmInstallPlugin(pluginId, view));
    }

    private void confirmInstallPlugin(String pluginId, View v) {
        ((BuyCoinPresenter) presenter).installPlugin(pluginId);
    }

    private void showPluginDownloading() {
        showLoadingDialog(R.string.plugin_downing);
    }

    @Override
    public final void onPluginDownloading() {
        // Posting to the main handler runs the dialog update on the UI thread, whichever thread
        // calls this.
        HandlerUtils.getMainHandler().post(() -> showPluginDownloading());
    }

    @Override
    public final void onPluginDownloadFailed(String errorMsg) {
        DialogHelper.hideProgress();
        ToastUtil.showToast(this, errorMsg);
    }

    private void dismissWaitingSafely() {
        dismissWaiting();
    }

    @Override
    public final void onPluginReady() {
        // Uses the same main-thread post as onPluginDownloading, this time to close the waiting
        // dialog once the plugin is ready.
        HandlerUtils.getMainHandler().post(() -> dismissWaitingSafely());
    }
}
