/*
 * Sells the SVIP membership through the presenter contract. The presenter loads the offer on every
 * resume and calls bindSvipData, which fills the price-tier grid, the privilege grid, the member
 * or non-member header and the coin-gift card. Three pieces of shared state drive both the pay
 * button and the renewal tip: the loaded response, the selected tier and the chosen pay method.
 * The auto-renew checkbox is read alongside them. Alipay goes either through an auto-renew signing
 * round trip or a one-off order. WeChat orders branch into many server-chosen channels, including
 * an external plugin app and a raw XML prepay request.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.app.AppManager;
import com.comm.lib.http.HeaderStore;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.AppUtils;
import com.comm.lib.utils.DensityUtils;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.thread.MainHandler;
import com.comm.lib.view.base.BaseMvpActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.faceunity.ui.adapter.SpaceItemDecoration;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.emums.PluginState;
import com.meldatra.tmyl.bean.other.AliPayResultBean;
import com.meldatra.tmyl.bean.other.PayResult;
import com.meldatra.tmyl.bean.other.WXPayBean;
import com.meldatra.tmyl.bean.other.WXPayMiniProgramBean;
import com.meldatra.tmyl.bean.other.WxPayAppClientResult;
import com.meldatra.tmyl.bean.other.WxPayXmlRequestBean;
import com.meldatra.tmyl.bean.other.WxPayXmlResBean;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.response.PayInfo;
import com.meldatra.tmyl.bean.response.SVipBottomVO;
import com.meldatra.tmyl.bean.response.SVipMidVO;
import com.meldatra.tmyl.bean.response.SVipPayItem;
import com.meldatra.tmyl.bean.response.SVipResponse;
import com.meldatra.tmyl.bean.response.SVipSignResponse;
import com.meldatra.tmyl.bean.response.SVipSignVO;
import com.meldatra.tmyl.bean.response.SVipTopVO;
import com.meldatra.tmyl.callback.PayCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.PayHelper;
import com.meldatra.tmyl.comm.UiHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.WxApiManager;
import com.meldatra.tmyl.comm.helper.ApiHelper;
import com.meldatra.tmyl.comm.helper.DownloadHelper;
import com.meldatra.tmyl.comm.helper.GsonHelper;
import com.meldatra.tmyl.contract.BuySvipContract;
import com.meldatra.tmyl.presenter.BuySvipPresenter;
import com.meldatra.tmyl.utils.ProviderUtils;
import com.meldatra.tmyl.utils.SpanUtils;
import com.meldatra.tmyl.view.adapter.BuySVIPV2CompetenceAdapter;
import com.meldatra.tmyl.view.adapter.BuySVIPV2PriceAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.wxapi.PluginPayEntryActivity;

import io.rong.imkit.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.androidman.SuperButton;
import top.androidman.SuperConstraintLayout;

/**
 * Screen controller that holds the selection state and handles every payment callback. Presenter
 * results arrive through the IView methods, and direct API calls are made here for one-off orders.
 */
public class BuySVIPV2Activity extends BaseMvpActivity
    implements BuySvipContract.IView
{
    @BindView(R.id.fl_title_bar)
    FrameLayout flTitleBar;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;
    /**
     * Owns the tier list, the highlighted position and an auto-renew display flag. updatePayWayUi
     * and the checkbox listener keep that flag in step with the checkbox.
     */
    private BuySVIPV2PriceAdapter priceAdapter = new BuySVIPV2PriceAdapter();
    // 默认支付宝
    private PayEnums payType = PayEnums.ALI_PAY;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.cb_auto_renewal)
    CheckBox cbAutoRenewal;
    @BindView(R.id.rcv_svip_competence)
    RecyclerView rcvSvipCompetence;
    private BuySVIPV2CompetenceAdapter competenceAdapter = new BuySVIPV2CompetenceAdapter();
    @BindView(R.id.tv_svip_valid_period)
    SuperButton tvSvipValidPeriod;
    @BindView(R.id.iv_svip2_coin_gift_tip)
    ImageView ivSvip2CoinGiftTip;
    @BindView(R.id.tv_svip2_coin_title)
    BTextView tvSvip2CoinTitle;
    @BindView(R.id.tv_svip2_coin_desc)
    TextView tvSvip2CoinDesc;
    @BindView(R.id.cl_coin_gift)
    SuperConstraintLayout clCoinGift;
    @BindView(R.id.btn_get_free_coin)
    TextView btnGetFreeCoin;
    @BindView(R.id.tv_svip_privilege)
    TextView tvSvipPrivilege;
    @BindView(R.id.tv_svip_privilege_title)
    BTextView tvSvipPrivilegeTitle;
    @BindView(R.id.btn_pay)
    SuperButton btnPay;
    @BindView(R.id.tv_tomorrow_get_coin_tip)
    TextView tvTomorrowGetCoinTip;
    @BindView(R.id.iv_svip_coin_tip)
    ImageView ivSvipCoinTip;
    @BindView(R.id.tv_today_get_coin)
    TextView tvTodayGetCoin;
    @BindView(R.id.tv_not_svip)
    SuperButton tvNotSvip;
    @BindView(R.id.tv_auto_pay_tip)
    TextView tvAutoPayTip;
    @BindView(R.id.iv_svip_tip)
    ImageView ivSvipTip;
    @BindView(R.id.btn_change_other_pay)
    TextView btnChangeOtherPay;
    @BindView(R.id.btn_svip_protocol)
    SuperButton btnSvipProtocol;
    @BindView(R.id.tv_buy_s_v_i_p_getcoin_desc)
    TextView tvBuySVIPGetcoinDesc;
    @BindView(R.id.tv_auto_protocol)
    TextView tvAutoProtocol;
    /**
     * Null until the first bindSvipData, and set back to null if a load returns nothing.
     * showPageLoading and onLoadFailed treat null as "nothing on screen yet". Clicks that need
     * agreement URLs or pay items return early while it is null.
     */
    SVipResponse svipResponse;
    /**
     * Set either from the tier flagged as default in the response or by tapping a tier. While it
     * is null the pay button does nothing.
     */
    private SVipMidVO selectedMidVO;

    /// 插件下载重试次数
    private int pluginDownloadRetries = 0;
    /// 加载提示
    private LoadingAndRetryManager loadingHelper;

    /**
     * Plain launch with no extras; all data is fetched after the screen opens.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BuySVIPV2Activity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_svip_v2;
    }

    /**
     * Public factory used by createPresenter. Every presenter call in this class casts to
     * BuySvipPresenter, so any override must return that type or a subclass.
     */
    public BuySvipPresenter newBuyPresenter() {
        return new BuySvipPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newBuyPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Disabled for the life of this screen and re-enabled in realOnDestroy; the two calls must
        // stay paired.
        AppManager.getInstance().setEnabled(false);
        ImmersionBar.with(this).titleBar(flTitleBar).init();


        // Wraps the page in loading, retry and content states. Tapping the retry view simply asks
        // the presenter to load the SVIP info again.
        loadingHelper = LoadingAndRetryManager.generate(this, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> {retryLoading(v);});
            }

            private void retryLoading(View v) { ((BuySvipPresenter) presenter).loadSvipInfo();}
        });

        // Builds the auto-renew line as three appended segments, where only the bracketed middle
        // segment is clickable and underlined.
        SpanUtils.with(tvAutoProtocol)
                .append("")
                .append("《自动续费协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor(""));
                        ds.setUnderlineText(true);
                    }

                    @SingleClick
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The agreement URL comes from the loaded response, so taps made before
                        // data arrives, or when the URL is empty, do nothing.
                        if (svipResponse != null && !TextUtils.isEmpty(svipResponse.getSvipAgreementUrl())) {
                            HybridRouter.openWebPage(BuySVIPV2Activity.this, "", svipResponse.getSvipAgreementUrl() + "", true, false);
                        }
                    }
                })
                .append("享更高折扣，可随时取消").create();

        initRecyclerViews();

        // Mirrors the checkbox into the price adapter and recomputes the tip. refreshRenewTip
        // reads svipResponse and selectedMidVO without checks, so it expects both to be set when
        // called.
        cbAutoRenewal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            priceAdapter.setAutoRenew(isChecked);
            refreshRenewTip();
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        ((BuySvipPresenter) presenter).loadSvipInfo();
    }

    private void initRecyclerViews() {
        int spaceHorizontal;
        int spaceVertical;
        // Three columns of tiers. The decoration is added only when none exists, so calling this
        // again does not stack spacing; it uses 7.5dp on both axes.
        rcvProduct.setLayoutManager(new GridLayoutManager(this, 3));
        if (rcvProduct.getItemDecorationCount() == 0) {
            spaceHorizontal = DensityUtils.dp2px(this, 7.5f);
            rcvProduct.addItemDecoration(new SpaceItemDecoration(spaceHorizontal, spaceHorizontal));
        }
        rcvProduct.setAdapter(priceAdapter);


        // selectedMidVO is assigned first because updatePayWayUi and refreshRenewTip both read it.
        // The coin gift card is rebound to the tapped tier's bag, or hidden when that tier has
        // none.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedMidVO = (SVipMidVO) priceAdapter.getItem(position);
            updatePayWayUi(payType, selectedMidVO.isAutoPay());
            priceAdapter.setSelectedPosition(position);
            refreshRenewTip();
            bindCoinGift(selectedMidVO.getCoinBag());
        });

        // Privilege grid, also three columns, spaced 10dp horizontally and 13dp vertically, with
        // the same guard against a second decoration.
        rcvSvipCompetence.setLayoutManager(new GridLayoutManager(this, 3));
        if(rcvSvipCompetence.getItemDecorationCount() == 0) {
            spaceHorizontal = DensityUtils.dp2px(this, 10.0f);
            spaceVertical = DensityUtils.dp2px(this, 13.0f);
            rcvSvipCompetence.addItemDecoration(new SpaceItemDecoration(spaceHorizontal, spaceVertical));
        }

        rcvSvipCompetence.setAdapter(competenceAdapter);
    }

    @SingleClick
    @OnClick
    public void onClick(View view) {
        // Dispatches on view id. Ids not listed in any case fall through with no action.
        switch (view.getId()) {
            case R.id.btn_back:
                goBack();
                break;
            case R.id.btn_change_other_pay:
                // The pay-way dialog lists the response's pay items, so it cannot open before data
                // is loaded. The chosen item comes back through onPayItemSelected.
                if (svipResponse == null) return;
                UiHelper.payDialogs().showPayWayDialog(this, payType, (ArrayList<SVipPayItem>) svipResponse.getPayItems(), this::onPayItemSelected);
                break;
            case R.id.btn_get_free_coin:
                ((BuySvipPresenter) presenter).receiveFreeCoin();
                break;
            case R.id.btn_pay:
                // Nothing is ordered until a tier is selected, either by default or by a tap.
                if (selectedMidVO == null) return;
                switch (payType) {
                    case ALI_PAY:
                        // Alipay takes the signing flow only when the tier supports auto-pay and
                        // the box is ticked; signAutoRenew's outcome arrives in onSignResponse.
                        // Every other Alipay case becomes a one-off order.
                        if (selectedMidVO.isAutoPay() && cbAutoRenewal.isChecked()) {
                            ((BuySvipPresenter) presenter).signAutoRenew(selectedMidVO.getPid());
                        } else {
                            payByAlipay();
                        }
                        break;
                    case WX_PAY:
                        // WeChat is always a one-off order; updatePayWayUi hides the renewal row
                        // for it.
                        payByWechat();
                        break;
                }
                break;
            case R.id.btn_svip_protocol:
                if (svipResponse != null && !TextUtils.isEmpty(svipResponse.getSvipAgreementUrl())) {
                    HybridRouter.openWebPage(this, "", svipResponse.getSvipAgreementUrl() + "", true, false);
                }
                break;
        }
    }

    /**
     * The pay method is stored even with no tier selected, so a later tier tap picks it up. The UI
     * refresh waits for a tier because both helpers read selectedMidVO.
     */
    private void onPayItemSelected(SVipPayItem svipPayItem) {
        payType = svipPayItem.getPayEnums();
        if (selectedMidVO == null) return;
        updatePayWayUi(payType, selectedMidVO.isAutoPay());
        refreshRenewTip();
    }

    /**
     * For Alipay, the protocol row shows only for auto-pay tiers and the adapter follows the
     * checkbox. For WeChat, the row is hidden and the adapter flag is forced off while the
     * checkbox keeps its state. Switching back to Alipay therefore restores the earlier choice.
     */
    private void updatePayWayUi(PayEnums payEnums, boolean autoPay) {
        switch (payEnums) {
            case ALI_PAY:
                llProtocol.setVisibility(autoPay ? View.VISIBLE : View.GONE);
                priceAdapter.setAutoRenew(cbAutoRenewal.isChecked());
                btnPay.setText("");
                btnPay.setNormalColor(Color.parseColor(""));
                btnPay.setIcon(getDrawable(R.drawable.ic_svip2_payway_alipay));
                break;
            case WX_PAY:
                llProtocol.setVisibility(View.GONE);
                priceAdapter.setAutoRenew(false);
                btnPay.setText("");
                btnPay.setNormalColor(Color.parseColor(""));
                btnPay.setIcon(getDrawable(R.drawable.ic_svip2_payway_wechat));
                break;
        }
    }

    @Override
    public void showPageLoading() {
        // The full-page loader is used only for the first load. Reloads from onResume or after
        // payment keep the existing content visible.
        if (svipResponse == null) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void onLoadFailed(String message) {
        // The retry page appears only when nothing has been shown yet; the toast is shown in every
        // case.
        if (svipResponse == null) {
            loadingHelper.showRetry();
        }
        UiHelper.toast().show(this, message);
    }

    @Override
    public void bindSvipData(SVipResponse svipResponse) {
        // Stored before the null check, so a null result also clears the previous response. The
        // next load then shows the full-page loader again.
        this.svipResponse = svipResponse;
        if(svipResponse == null) {
            loadingHelper.showRetry();
            return;
        }

        loadingHelper.showContent();
        // Takes the first tier flagged as default and stops. If no tier is flagged, selectedMidVO
        // and the coin card keep their previous values, which may be null on a first load.
        if(svipResponse.getMidVOS() != null && !svipResponse.getMidVOS().isEmpty()) {
            for (SVipMidVO midVO : svipResponse.getMidVOS()) {
                if (midVO.isDefaultSelect()) {
                    selectedMidVO = midVO;
                    if (selectedMidVO.isAutoPay() ) {
                        llProtocol.setVisibility(View.VISIBLE);
                    } else {
                        llProtocol.setVisibility(View.GONE);
                    }
                    bindCoinGift(midVO.getCoinBag());
                    break;
                }
            }
        }

        // bindTopPrivilege finishes by calling refreshRenewTip. That call reads selectedMidVO, so
        // the tier selection above has to come first.
        if(svipResponse.getTopVO() != null) {
            bindTopPrivilege(svipResponse.getTopVO());
        }

        priceAdapter.setAnimTime(0L);
        priceAdapter.setList(svipResponse.getMidVOS());

        // The bottom list feeds the privilege grid, while the coin bag card is filled separately
        // from the selected tier.
        competenceAdapter.setList(svipResponse.getBottomVOS());
    }

    @Override
    public void showWaiting() {
        // Shown while the presenter places or checks an order; each error or result callback below
        // dismisses it.
        showLoading(R.string.waitting);
    }

    @Override
    public void onOrderError(String errorMsg) {
        dismissLoading();
        UiHelper.toast().show(this, errorMsg);
    }

    @Override
    public void onSignSuccess() {
        dismissLoading();
        ((BuySvipPresenter) presenter).loadSvipInfo();
    }

    @Override
    public void showPayWaiting() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onCheckError(String errorMsg) {
        dismissLoading();
        UiHelper.toast().show(this, errorMsg);
    }

    @Override
    public void onSignResponse(SVipSignResponse result) {
        dismissLoading();
        if (!TextUtils.isEmpty(result.getRes())) {
            if (result.isFlag()) {
                PayHelper.getInstance().openSignUrl(this, result.getRes());
            } else {
                PayHelper.getInstance().alipay(this, result.getRes(), payResult -> {
                    PayResult result2 = new PayResult(payResult);
                    String resultStatus = result2.getResultStatus();
                    // Unlike payAlipayApp, this path treats 9000, 8000 and 6004 the same way and
                    // sends the user to the status screen. A result without a JSON body gives the
                    // in-progress toast, and any other status gives the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                        if (!TextUtils.isEmpty(result2.getResult()) && StringUtils.isJson(result2.getResult())) {
                            // The Alipay result JSON is parsed only to pull out the merchant trade
                            // number. It is passed to the status screen under the out_trade_no
                            // key.
                            AliPayResultBean aliPayResultBean = GsonHelper.getInstance().getGson().fromJson(result2.getResult(), AliPayResultBean.class);
                            Intent intent = new Intent(this, BuySVIP2StatusActivity.class);
                            Bundle bd = new Bundle();
                            bd.putString("out_trade_no", aliPayResultBean.getAlipay_trade_app_pay_response().getOut_trade_no());
                            intent.putExtras(bd);
                            startActivity(intent);

                        } else {
                            UiHelper.toast().show(this, getResources().getString(R.string.pay_inhand));
                        }
                    } else {
                        UiHelper.toast().show(this, getResources().getString(R.string.pay_fail));
                    }
                });
            }
        }
    }

    /**
     * A null bag hides the card. The icon is reloaded only when non-empty, so a bag with no icon
     * keeps whatever image the view already holds.
     */
    private void bindCoinGift(SVipBottomVO coinBag) {
        if (coinBag != null) {
            clCoinGift.setVisibility(View.VISIBLE);
            tvSvip2CoinTitle.setText(coinBag.getTitle());
            tvSvip2CoinDesc.setText(coinBag.getDesc());
            if (!TextUtils.isEmpty(coinBag.getIcon())) {
                ImageLoader.load(coinBag.getIcon(), ivSvip2CoinGiftTip);
            }
        } else {
            clCoinGift.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the header between member and non-member layouts. Every view the other branch shows
     * is explicitly hidden, so repeated binds after a reload cannot leave stale rows visible.
     */
    private void bindTopPrivilege(SVipTopVO topVO) {
        // 公共部分
        tvSvipPrivilege.setText(topVO.getPrivilegeDesc());

        if (topVO.isOpen()) { // 已开通SVIP
            tvNotSvip.setVisibility(View.GONE);
            tvSvipValidPeriod.setVisibility(View.VISIBLE);
            // The date is formatted into the validity badge, which only members see.
            tvSvipValidPeriod.setText(String.format("", topVO.getExpiryDate()));
            SVipSignVO signVO = topVO.getSignVO();
            // The daily-coin row appears only when the member has sign data; otherwise all four
            // coin views are hidden.
            if (signVO != null) {
                ivSvipCoinTip.setVisibility(View.VISIBLE);
                tvTodayGetCoin.setVisibility(View.VISIBLE);
                btnGetFreeCoin.setVisibility(View.VISIBLE);

                ImageLoader.loadIcon(signVO.getIcon(), ivSvipCoinTip);
                tvTodayGetCoin.setText(signVO.getReceiveCoin());
                // The claim button is enabled only when both isSignStatus and isReceive are true;
                // enabling it lets btn_get_free_coin call receiveFreeCoin. If isSignStatus is true
                // but isReceive is false, the tip row shows the top description and the button is
                // disabled.
                if (topVO.isSignStatus()) {
                    if (!signVO.isReceive()) {
                        tvTomorrowGetCoinTip.setVisibility(View.VISIBLE);
                        tvTomorrowGetCoinTip.setText(topVO.getDesc());
                        btnGetFreeCoin.setEnabled(false);
                        btnGetFreeCoin.setText("");
                    } else {
                        tvTomorrowGetCoinTip.setVisibility(View.GONE);
                        btnGetFreeCoin.setEnabled(true);
                        btnGetFreeCoin.setText("");
                    }
                } else {
                    // When isSignStatus is false the button is always disabled and the tip is
                    // shown; isReceive only picks the button text.
                    tvTomorrowGetCoinTip.setVisibility(View.VISIBLE);
                    btnGetFreeCoin.setEnabled(false);
                    btnGetFreeCoin.setText(signVO.isReceive() ? "" : "");
                    tvTomorrowGetCoinTip.setText(topVO.getDesc());
                }
            } else {
                ivSvipCoinTip.setVisibility(View.GONE);
                tvTodayGetCoin.setVisibility(View.GONE);
                btnGetFreeCoin.setVisibility(View.GONE);
                tvTomorrowGetCoinTip.setVisibility(View.GONE);
            }
        } else { // 没开通SVIP的
            tvSvipValidPeriod.setVisibility(View.GONE);
            ivSvipCoinTip.setVisibility(View.GONE);
            tvTodayGetCoin.setVisibility(View.GONE);
            btnGetFreeCoin.setVisibility(View.GONE);
            tvTomorrowGetCoinTip.setVisibility(View.GONE);

            // For non-members, tvNotSvip is made visible and carries the expiry-date field's text.
            // refreshRenewTip uses that visibility as its non-member test.
            tvNotSvip.setVisibility(View.VISIBLE);
            tvNotSvip.setText(topVO.getExpiryDate());
            tvBuySVIPGetcoinDesc.setText(topVO.getDesc());
        }

        // Runs last so the tvNotSvip visibility decided above is already applied when the coin
        // description is evaluated.
        refreshRenewTip();
    }

    private void refreshRenewTip() {
        // The fallback text is used when the response supplies no renewal tip.
        tvAutoPayTip.setText(TextUtils.isEmpty(svipResponse.getRenewTip()) ? "提示：如您关闭自动扣款设置，则无法领取每日钻石" : svipResponse.getRenewTip());
        // The tip needs all three conditions: box ticked, auto-pay tier and Alipay. For example,
        // choosing WeChat hides it even with the box ticked.
        if (cbAutoRenewal.isChecked() && selectedMidVO.isAutoPay() && payType == PayEnums.ALI_PAY) {
            tvAutoPayTip.setVisibility(View.VISIBLE);
        } else {
            tvAutoPayTip.setVisibility(View.GONE);
        }

        // The coin description adds a fourth condition, the non-member layout, so members never
        // see it.
        if (tvNotSvip.getVisibility() == View.VISIBLE && cbAutoRenewal.isChecked() && selectedMidVO.isAutoPay() && payType == PayEnums.ALI_PAY) {
            tvBuySVIPGetcoinDesc.setVisibility(View.VISIBLE);
        } else {
            tvBuySVIPGetcoinDesc.setVisibility(View.GONE);
        }
    }

    private void payByWechat() {
        // Identical order fields are sent for Alipay in payByAlipay. Only the endpoint and the
        // result handling differ.
        PayRequest payRequest = new PayRequest();
        payRequest.setPayEntry(PayEntry.USER_CENTER);
        payRequest.setPid(selectedMidVO.getPid());
        payRequest.setUid(UserManager.getInstance().getUser().getId());
        payRequest.setTargetTel(UserManager.getInstance().getUser().getMobile());
        // Both plugin flags are sent as false. When the server still asks for a plugin,
        // handlePluginPay's isPlugin2 checks therefore always take the confirm-dialog branch from
        // here.
        payRequest.setPlugin(false);
        payRequest.setPlugin2(false);
        payRequest.setBak(false);
        payRequest.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
        // The request runs on an IO thread and its callbacks arrive on the main thread, so they
        // can touch views directly.
        ApiHelper.getApi().wxpay(payRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<WeixinPayResult>() {
                    @Override
                    public void onError(ApiError error) {
                        UiHelper.toast().show(getActivity(), error.getMsg());
                        dismissLoading();
                    }

                    @Override
                    public void onStart(io.reactivex.disposables.Disposable b) {
                        showLoading(R.string.waitting);
                    }

                    @Override
                    public void onSuccess(WeixinPayResult result) {
                        dismissLoading();
                        // The server decides whether payment must go through an external plugin
                        // app. Otherwise getAlipayType chooses the WeChat channel. Types with no
                        // case below are ignored silently.
                        if (result.isNeedPlugin()) {
                            handlePluginPay(payRequest, result);
                        } else {
                            switch (result.getAlipayType()) {
                                case WX_APP: {
                                    // The pay info is parsed into WXPayBean, and the WeChat API is
                                    // initialised with the bean's app id before the pay call uses
                                    // it.
                                    WXPayBean wxPayBean = new com.google.gson.Gson().fromJson(result.getInfo(), WXPayBean.class);
                                    WxApiManager.getInstance().init(getActivity(), wxPayBean.getAppid());
                                    PayHelper.getInstance().wxPay(getActivity(), wxPayBean);
                                }
                                break;
                                case WX_H5: {
                                    // 微信H5拉起支付之前必须先获取referer并设置到请求头中
                                    HeaderStore.getInstance().putHeader("referer", result.getReferer());
                                    HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay), result.getInfo(), true, false);
                                    ((BuySvipPresenter) presenter).loadSvipInfo();
                                }
                                break;
                                case WX_MINIAPP:
                                    // Same init-then-pay order as the app channel, but using the
                                    // mini-program bean's app id.
                                    WXPayMiniProgramBean wxPayMiniProgramBean = new com.google.gson.Gson().fromJson(result.getInfo(), WXPayMiniProgramBean.class);
                                    WxApiManager.getInstance().init(getActivity(), wxPayMiniProgramBean.getAppId());
                                    PayHelper.getInstance().wxMiniProgramPay(getActivity(), wxPayMiniProgramBean);
                                    break;
                                case WX_APP_CLIENT:
                                    // Posts the server-provided XML to the given URL and finishes
                                    // the payment in payByWxAppClient.
                                    payByWxAppClient(result.getWxUrl(), result.getXml());
                                    break;
                                case WX_MINIAPP3:
                                    // The order request is re-serialised to JSON for the SDK call.
                                    // Both callbacks are empty, so the outcome is seen only
                                    // through the reload on resume.
                                    PayHelper.getInstance().sdkPay(getActivity(), "01", GsonHelper.getInstance().getGson().toJson(result.getSdkOrderResp().getAppPayRequest()), new PayCallback() {
                                        @Override
                                        public void onSuccess(String response) {

                                        }

                                        @Override
                                        public void onFail(String errMsg) {

                                        }
                                    });
                                    break;
                                case WX_SAND_ZQ_PAY:
                                // Both sand channels share one call that uses the separate sand
                                // info object instead of the info string.
                                case WX_SAND_PAY:
                                    PayHelper.getInstance().sandPay(getActivity(), result.getSandInfo());
                                    break;
                                case WX_CHAOMI_PAY:
                                    PayHelper.getInstance().chaomiPay(getActivity(), result.getInfo());
                                    break;
                                case HIPPO_PAY:
                                    PayHelper.getInstance().hippoPay(getActivity(), result.getInfo(), "hemazhifu");
                                    break;
                                case WX_MINIAPP_SUMA:
                                // Both channels hand the raw info string to the same mini-app pay
                                // helper.
                                case WX_SHOUXINYI_PAY:
                                    PayHelper.getInstance().miniAppPay(getActivity(), result.getInfo());
                                    break;
                            }
                        }
                    }

                });
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        // Same PayRequest fields as payByWechat, sent to the Alipay order endpoint.
        PayRequest payRequest = new PayRequest();
        payRequest.setPayEntry(PayEntry.USER_CENTER);
        payRequest.setPid(selectedMidVO.getPid());
        payRequest.setUid(UserManager.getInstance().getUser().getId());
        payRequest.setTargetTel(UserManager.getInstance().getUser().getMobile());
        payRequest.setPlugin(false);
        payRequest.setPlugin2(false);
        payRequest.setBak(false);
        payRequest.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
        ApiHelper.getApi().alipay(payRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<AlipayResult>() {
                    @Override
                    public void onError(ApiError error) {
                        UiHelper.toast().show(getActivity(), error.getMsg());
                        dismissLoading();
                    }

                    @Override
                    public void onStart(io.reactivex.disposables.Disposable b) {
                        showLoading(R.string.waitting);
                    }

                    @Override
                    public void onSuccess(AlipayResult result) {
                        dismissLoading();
                        // The server-chosen channel decides the route. The SDK order string goes
                        // to payAlipayApp, the HUICHAO and H5 channels open the detail as a web
                        // page, and ALIPAY_LIFE uses its own helper.
                        switch (result.getAlipayType()) {
                            case ALIPAY_APP:
                                payAlipayApp(result.getPayDetail());
                                break;
                            case ALIPAY_HUICHAO:
                            case ALIPAY_H5:
                                HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay), result.getPayDetail(), true, false);
                                break;
                            case ALIPAY_LIFE:
                                PayHelper.getInstance().alipayLifePay(getActivity(), result.getPayDetail());
                                break;
                        }
                    }
                });
    }

    private void payAlipayApp(String alipayInfo) {
        // The SDK is launched on AppManager's current activity rather than on this screen
        // directly.
        PayHelper.getInstance().alipay(AppManager.getInstance().currentActivity(), alipayInfo, payResult -> {
            PayResult result = new PayResult(payResult);
            String resultStatus = result.getResultStatus();
            // Only 9000 counts as paid and triggers a reload. 8000 and 6004 show the pending toast
            // and dialog, and every other status is reported as a failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                //  Success
                UiHelper.toast().showRes(getActivity(), R.string.pay_success);
                ((BuySvipPresenter) presenter).loadSvipInfo();
            } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                //  Pending/in hand
                UiHelper.toast().show(getActivity(), getActivity().getString(R.string.pay_inhand));
                UiHelper.payDialogs().showPayPending(getActivity());
            } else {
                UiHelper.toast().show(getActivity(), getActivity().getString(R.string.pay_fail));
            }

        });
    }

    /**
     * The plugin's state is computed from the package name and version code in the server result.
     * That state picks installing, updating or launching.
     */
    private void handlePluginPay(PayRequest payRequest, WeixinPayResult result) {
        PluginState state = checkPluginState(result);
        switch (state) {
            case NOT_INSTALL:
                // With isPlugin2 the plugin URL is opened as a URI. Otherwise a confirm dialog
                // offers installation and calls downloadPlugin.
                if (payRequest.isPlugin2()) {
                    HybridRouter.openUri(getActivity(), result.getPluginUrl());
                } else {
                    UiHelper.dialogs().showConfirm(getActivity(), getActivity().getString(R.string.hint), result.getPluginInstallTips(),
                            getActivity().getString(R.string.install), view -> {
                                installPluginClick(result, view);
                            });
                }
                break;
            case NEED_UPDATE:
                if (payRequest.isPlugin2()) {
                    HybridRouter.openUri(getActivity(), result.getPluginUrl());
                } else {
                    UiHelper.dialogs().showConfirm(getActivity(), getActivity().getString(R.string.hint), result.getPluginInstallTips(),
                            getActivity().getString(R.string.install), view -> {
                                updatePluginClick(result, view);
                            });
                }
                break;
            case NORMAL:
                // A failed launch is only printed. For example, startActivity throws
                // ActivityNotFoundException when the named component does not exist.
                try {
                    launchPluginPay(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Install and update are handled identically: both download the plugin from the same URL.
     */
    private void installPluginClick(WeixinPayResult result, View view) {
        downloadPlugin(result.getPluginUrl());
    }

    private void updatePluginClick(WeixinPayResult result, View view) {
        downloadPlugin(result.getPluginUrl());
    }


    //插件安装状态（未安装、需要更新、正常）
    private PluginState checkPluginState(WeixinPayResult result) {
        Activity activity = getActivity();
        // Returns NOT_INSTALL when the package is absent. An installed package with a lower
        // version code is NEED_UPDATE; for example, installed 3 against required 5 gives
        // NEED_UPDATE, while 5 against 5 gives NORMAL.
        if (AppUtils.isAppInstalled(activity, result.getPluginPkgName()))
            if (AppUtils.getVersionCode(activity, result.getPluginPkgName()) < result.getPluginVersionCode())
                return PluginState.NEED_UPDATE;
            else
                return PluginState.NORMAL;
        else
            return PluginState.NOT_INSTALL;
    }


    public void downloadPlugin(String pluginUrl) {
        Activity activity = getActivity();
        // A fixed cache file is used, and any existing copy is deleted before each attempt. That
        // way an earlier or partial download is never installed.
        File pluginApk = new File(FileUtils.getCachePath(activity, "plugin.apk"));
        if (pluginApk.exists()) pluginApk.delete();
        // The loader is posted to the main thread because this method is also re-entered from the
        // download error callback.
        MainHandler.getInstance().post(this::showDownloadingPlugin);
        DownloadHelper.getInstance().download(pluginUrl, pluginApk, new DownloadHelper.DownloadListener() {
            @Override
            public void onProgress(long downSize, int totalSize) {
            }

            @Override
            public void onStart() {
                com.orhanobut.logger.Logger.d("download plugin file start");
            }

            private void dismissLoadingAfterDownload(){
                dismissLoading();
            }

            @Override
            public void onFinish(String savePath) {
                // Only the dismiss is posted to the main handler. The install is started straight
                // from the finish callback, using the FileProvider authority from ProviderUtils.
                MainHandler.getInstance().post(this::dismissLoadingAfterDownload);
                AppUtils.installApk(getActivity(), ProviderUtils.getAuthority(), new File(savePath));
            }

            @Override
            public void onError(String error) {
                UiHelper.toast().show(getActivity(), "Plugin Download Error...");
                pluginDownloadRetries += 1;
                // Retries reuse the same URL and restart from a deleted file. For example, the
                // sixth error raises the count to 6, which fails the check, so downloading stops.
                if (pluginDownloadRetries <= 5)
                    downloadPlugin(pluginUrl);
            }
        });
    }

    private void showDownloadingPlugin() {
        showLoading(R.string.plugin_downing);
    }

    private void payByWxAppClient(String url, String xmlRequest) {
        // A fresh client is built for each payment. The server XML is posted as UTF-8 text/xml to
        // the URL supplied by the order result.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml;charset=utf-8"), xmlRequest);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // OkHttp calls this on a background thread, so the toast is posted to the main
                // handler.
                MainHandler.getInstance().post(() -> showError(e));
            }

            private void showError(IOException e) {
                UiHelper.toast().show(getActivity(), e.getMessage());
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    // The whole body is read here, off the main thread, where the network may be
                    // used; handleResponse then reads it from memory.
                    response.body().source().request(Long.MAX_VALUE);
                } catch (IOException e) {
                    // A failure while buffering the body is reported through the same path as a
                    // network failure, and no response handling follows.
                    onFailure(call, e);
                    return;
                }
                // Parsing and the follow-up API call run on the main thread, reading the body that
                // was buffered above.
                MainHandler.getInstance().post(() -> {
                    handleResponse(response, xmlRequest);
                });
            }

            private void handleResponse(Response response, String xmlRequest) {
                // A non-2xx status only shows the HTTP message; no order is reported to the
                // server.
                if (response.isSuccessful()) {
                    try {
                        String xmlResult = response.body().string();
                        com.orhanobut.logger.Logger.i("response.code()==" + response.code());
                        com.orhanobut.logger.Logger.i("xml result--->" + xmlResult);
                        // The XML reply is converted to JSON and mapped onto WxPayXmlResBean. Only
                        // a SUCCESS result code proceeds; any other result shows the reply's
                        // return message.
                        fr.arnaudguyon.xmltojson.XmlToJson jsonObject = new fr.arnaudguyon.xmltojson.XmlToJson.Builder(xmlResult).build();
                        com.orhanobut.logger.Logger.i("json result--->" + jsonObject.toString());
                        WxPayXmlResBean wxPayXmlResBean = new com.google.gson.Gson().fromJson(jsonObject.toString(), WxPayXmlResBean.class);
                        if (TextUtils.equals(wxPayXmlResBean.getXml().getResult_code(), "SUCCESS")) {
                            // The original request XML is converted the same way, only to recover
                            // the merchant trade number for the report.
                            fr.arnaudguyon.xmltojson.XmlToJson reqJsonObject = new fr.arnaudguyon.xmltojson.XmlToJson.Builder(xmlRequest).build();
                            com.orhanobut.logger.Logger.i("json result--->" + reqJsonObject.toString());
                            WxPayXmlRequestBean wxPayXmlRequestBean = new com.google.gson.Gson().fromJson(reqJsonObject.toString(), WxPayXmlRequestBean.class);
                            WxPayAppClientResult wxPayAppClientResult = new WxPayAppClientResult();
                            wxPayAppClientResult.setPrepayId(wxPayXmlResBean.getXml().getPrepay_id());
                            // The prepay id, the trade type APP, the order id and this app's
                            // signature are reported to the server. The server's reply then
                            // carries the WeChat pay parameters.
                            wxPayAppClientResult.setTradeType("APP");
                            wxPayAppClientResult.setOrderId(wxPayXmlRequestBean.getXml().getOut_trade_no());
                            wxPayAppClientResult.setPkgName("");
                            wxPayAppClientResult.setPkgSign(AppUtils.getSignature(UiHelper.getContext()));
                            ApiHelper.getApi().wxPayAppClientResult(wxPayAppClientResult)
                                    .compose(RxSchedulers.ioToMain())
                                    .subscribe(new ApiObserver<WeixinPayResult>() {

                                        @Override
                                        public void onError(ApiError error) {
                                            UiHelper.toast().show(getActivity(), error.getMsg());
                                        }

                                        @Override
                                        public void onStart(io.reactivex.disposables.Disposable b) {

                                        }

                                        @Override
                                        public void onSuccess(WeixinPayResult state) {
                                            // The reply info is parsed like the WX_APP channel,
                                            // and WeChat is initialised and launched on the
                                            // current activity.
                                            WXPayBean wxPayBean =new com.google.gson.Gson().fromJson(state.getInfo(),WXPayBean.class);
                                            WxApiManager.getInstance().init(AppManager.getInstance().currentActivity(), wxPayBean.getAppid());
                                            PayHelper.getInstance().wxPay(AppManager.getInstance().currentActivity(), wxPayBean);
                                        }
                                    });
                        } else {
                            // 这里说明支付失败
                            UiHelper.toast().show(getActivity(), wxPayXmlResBean.getXml().getReturn_msg());
                        }
                    } catch (IOException e) {
                        // An IOException here comes from reading the buffered body or from the
                        // conversion steps inside the try; it is shown as a toast.
                        UiHelper.toast().show(getActivity(), e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // 这里说明支付失败
                    UiHelper.toast().show(getActivity(), "" + response.message());

                }
            }
        });
    }

    private void launchPluginPay(WeixinPayResult result) {
        // The package and class names both come from the server result. The intent also carries
        // this app's package and the PluginPayEntryActivity class name, plus the pay data as a
        // string from PayInfo.toString.
        Context context = getActivity();
        ComponentName componentName = new ComponentName(result.getPluginPkgName(),
                result.getPluginClsName()); //包名、类名
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra("dest_packagename", context.getPackageName());
        intent.putExtra("dest_classname", PluginPayEntryActivity.class.getName());

        PayInfo payInfo = new PayInfo();
        payInfo.setPayPlatformType(PayInfo.PayPlatformType.WEIXIN);
        payInfo.setWeixinPayResult(result);
        intent.putExtra("plugin_pay_data", payInfo.toString());
        context.startActivity(intent);
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Restores the AppManager flag that initView turned off.
        AppManager.getInstance().setEnabled(true);
    }

}
