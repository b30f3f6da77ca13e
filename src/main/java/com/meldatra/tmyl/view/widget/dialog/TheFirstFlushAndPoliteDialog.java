/*
 * Runs a first-recharge purchase screen as an activity. It reads a coin product and display flags
 * from the launching intent and lets the user pick WeChat, Alipay or bank card through checkboxes
 * that the row clicks keep mutually exclusive. initView fills one shared PayRequest, and the pay
 * click sends it to the server through wxPay, alipay, or a bank-card signing check followed by
 * bankCardPay. Each server reply chooses how payment starts: an SDK call, a mini program, a web
 * page, an external plugin app (downloaded and installed first if needed), or a raw XML order
 * posted with OkHttp and then reported back to the server. Web-page payment hand-offs finish this
 * activity, and a confirmed Alipay app payment posts PaySuccessEvent.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.bus.RxBus;
import com.comm.lib.data.SpUtils;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.AppUtils;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.emums.PluginState;
import com.meldatra.tmyl.bean.other.PayResult;
import com.meldatra.tmyl.bean.other.WXPayBean;
import com.meldatra.tmyl.bean.other.WXPayMiniProgramBean;
import com.meldatra.tmyl.bean.other.WxPayAppClientResult;
import com.meldatra.tmyl.bean.other.WxPayXmlRequestBean;
import com.meldatra.tmyl.bean.other.WxPayXmlResBean;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.JoinBCPayRequest;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.response.PayInfo;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.callback.PayCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.PluginDownloader;
import com.meldatra.tmyl.comm.PayLauncher;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.utils.ProviderUtils;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;
import com.meldatra.tmyl.wxapi.PluginPayEntryActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import fr.arnaudguyon.xmltojson.XmlToJson;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.androidman.SuperButton;

/**
 * Activity shown in a dialog layout. setFinishOnTouchOutside(false) in initView means only the
 * close button, a payment hand-off or a bank-card redirect ends it.
 */
public class TheFirstFlushAndPoliteDialog extends BaseActivity {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.coins)
    SuperButton coins;
    @BindView(R.id.wechat_pay_cb)
    CheckBox wechatPayCb;
    @BindView(R.id.alipay_cb)
    CheckBox alipayCb;
    @BindView(R.id.yhk_pay_cb)
    CheckBox yhk_pay_cb;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.wechat_pay_desc)
    TextView wechatPayDesc;
    @BindView(R.id.btn_weixin_pay)
    RelativeLayout btnWeixinPay;
    @BindView(R.id.alipay_desc)
    TextView alipayDesc;
    @BindView(R.id.btn_ali_pay)
    RelativeLayout btnAliPay;
    @BindView(R.id.yhk_pay)
    RelativeLayout yhk_pay;
    @BindView(R.id.yhk_pay_desc)
    TextView yhk_pay_desc;
    @BindView(R.id.yhk_pay_name)
    TextView yhk_pay_name;
    @BindView(R.id.user_recharge_protocol)
    TextView userRechargeProtocol;
    @BindView(R.id.user_recharge_protocol_ll)
    LinearLayout userRechargeProtocolLl;
    @BindView(R.id.payll)
    LinearLayout payll;
    /**
     * Read from the "showBankCardPay" intent extra, default false. It only decides whether the
     * bank-card row is visible, and only when a coin product was passed.
     */
    private boolean showBankCardPay;
    private boolean boundBankCard;

    private String targetUserAvatar;
    private CoinProductVO coinProduct;
    /**
     * All server calls on this screen go through this one service instance, created when the
     * activity object is constructed.
     */
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Built once in initView and reused by every pay click. As filled there, isPlugin2() is false,
     * so startPluginPay takes the confirm-dialog branch rather than opening the plugin URL
     * directly.
     */
    PayRequest payRequest = new PayRequest();
    private PayEntry payEntry;

    /**
     * Counts failed plugin downloads for the life of this activity and is never reset. onError
     * retries while the count is at most 5, so one download sequence makes at most six attempts:
     * the first, plus retries after counts 1 to 5.
     */
    private int pluginDownloadRetries = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_thefirstflushandpolite;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Portrait is forced on every SDK level except O (API 26); on O the orientation request is
        // skipped entirely.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
        setFinishOnTouchOutside(false);
        payEntry = PayEntry.FIRST_PAY;
        // The product may be null. In that case the whole block below is skipped, the views keep
        // their layout defaults, and the request's pid is set to null.
        coinProduct = (CoinProductVO) getIntent().getSerializableExtra("coinProductVO");
        targetUserAvatar = getIntent().getStringExtra("targetUserAvatar");
        showBankCardPay = getIntent().getBooleanExtra("showBankCardPay", false);
        boundBankCard = getIntent().getBooleanExtra("boundBankCard", false);

        // The avatar row is shown only for a non-empty URL; both null and "" hide it.
        if (!TextUtils.isEmpty(targetUserAvatar)) {
            userAvatar.setVisibility(View.VISIBLE);
            ImageLoader.load(targetUserAvatar, userAvatar);
        } else {
            userAvatar.setVisibility(View.GONE);
        }

        if (coinProduct != null) {
            if (showBankCardPay) {
                yhk_pay.setVisibility(View.VISIBLE);
            } else {
                yhk_pay.setVisibility(View.GONE);
            }

            // Selects the product's default payment method. If the default matches none of the
            // three types, the checkboxes keep their states from the layout.
            if (coinProduct.getDefaultSelectPayType() == PayEnums.WX_PAY) {
                wechatPayCb.setChecked(true);
                alipayCb.setChecked(false);
                yhk_pay_cb.setChecked(false);
            } else if (coinProduct.getDefaultSelectPayType() == PayEnums.ALI_PAY) {
                alipayCb.setChecked(true);
                wechatPayCb.setChecked(false);
                yhk_pay_cb.setChecked(false);
            } else if (coinProduct.getDefaultSelectPayType() == PayEnums.UNION_PAY) {
                alipayCb.setChecked(false);
                wechatPayCb.setChecked(false);
                yhk_pay_cb.setChecked(true);
            }

            if (!TextUtils.isEmpty(coinProduct.getWxDesc())) {
                wechatPayDesc.setVisibility(View.VISIBLE);
                wechatPayDesc.setText(coinProduct.getWxDesc());
            } else {
                wechatPayDesc.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(coinProduct.getAliPayDesc())) {
                alipayDesc.setVisibility(View.VISIBLE);
                alipayDesc.setText(coinProduct.getAliPayDesc());
            } else {
                alipayDesc.setVisibility(View.GONE);
            }

            // The label is the product title followed by the R.string.drill text; for example,
            // title "60" gives "60" plus that suffix.
            coins.setText(coinProduct.getTitle() + getActivity().getString(R.string.drill));
            // Appending "" turns the numeric price into text for setText.
            money.setText(coinProduct.getPrice() + "");
        }

        // User id, phone number and charge version come from the current user, so getUser() must
        // not return null when this screen opens.
        payRequest.setPayEntry(payEntry);
        payRequest.setPid(coinProduct == null ? null : coinProduct.getId());
        payRequest.setUid(UserManager.getInstance().getUser().getId());
        payRequest.setTargetTel(UserManager.getInstance().getUser().getMobile());
        payRequest.setPlugin(false);
        payRequest.setPlugin2(false);
        payRequest.setBak(false);
        payRequest.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
    }

    /**
     * One handler serves every bound view. The three row clicks each check exactly one box. Pay
     * dispatches on the first checked box in the order WeChat, Alipay, bank card, and does nothing
     * if none is checked.
     */
    @SingleClick
    @OnClick({R.id.close, R.id.pay, R.id.btn_weixin_pay, R.id.btn_ali_pay, R.id.yhk_pay, R.id.yhk_pay_desc, R.id.user_recharge_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:// 关闭
                finish();
                break;
            case R.id.pay://充值
                if (wechatPayCb.isChecked()) {
                    wxPay(payRequest);
                } else if (alipayCb.isChecked()) {
                    alipay(payRequest);
                } else if (yhk_pay_cb.isChecked()) {
                    // For a bank card, the server is first asked whether a card agreement exists.
                    // The loading indicator starts in onSubscribe and is hidden on both success
                    // and error.
                    api.getSignRes().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object isSign) {
                            hideLoading();
                            // The reply is cast to Boolean, so the server must return a boolean
                            // here. When it is true, a confirm dialog appears; the left button
                            // does nothing, and the right button copies the entry and pid from
                            // payRequest plus the current user's fields into a JoinBCPayRequest
                            // for bankCardPay.
                            if ((Boolean) isSign) {
                                ToastHelper.getPayDialog().showConfirmDialog(getActivity(), "", "您已绑定银行卡，点击确认支付，将发起支付，从您银行卡上扣除订单金额！", "", "", "", new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {


                                        JoinBCPayRequest joinBCPayRequest = new JoinBCPayRequest();
                                        joinBCPayRequest.setPayEntry(payRequest.getPayEntry());
                                        joinBCPayRequest.setPid(payRequest.getPid());
                                        joinBCPayRequest.setUid(UserManager.getInstance().getUser().getId());
                                        joinBCPayRequest.setTargetTel(UserManager.getInstance().getUser().getMobile());
                                        joinBCPayRequest.setPlugin(false);
                                        joinBCPayRequest.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
                                        bankCardPay(joinBCPayRequest);
                                    }
                                });
                            } else {
                                // With no agreement, the user is sent to BindBankCardPayActivity
                                // with the pay entry and product id. This screen then finishes, so
                                // returning from binding does not land here.
                                ToastHelper.getToast().showText(getActivity(), "你还未绑定银行卡");
                                Intent intent = new Intent(getActivity(), BindBankCardPayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("payEntry", payRequest.getPayEntry());
                                bundle.putString("", payRequest.getPid());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }

                        }

                        @Override
                        public void onError(ApiError error) {
                            ToastHelper.getToast().showText(getActivity(), error.getErrorMessage());
                            hideLoading();
                        }

                        @Override
                        public void onSubscribe(Disposable d2) {
                            showLoading(R.string.waitting);
                        }
                    });
                }
                break;
            case R.id.btn_weixin_pay:// 点击微信
                wechatPayCb.setChecked(true);
                alipayCb.setChecked(false);
                yhk_pay_cb.setChecked(false);
                break;
            case R.id.btn_ali_pay:// 点击支付宝
                wechatPayCb.setChecked(false);
                alipayCb.setChecked(true);
                yhk_pay_cb.setChecked(false);
                break;
            case R.id.yhk_pay://点击银行卡
                wechatPayCb.setChecked(false);
                alipayCb.setChecked(false);
                yhk_pay_cb.setChecked(true);
                break;
            case R.id.yhk_pay_desc://点击绑定银行卡
                // The same redirect as the unbound-card case, reached directly from the
                // description text under the bank-card row.
                Intent intent = new Intent(getActivity(), BindBankCardPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payEntry", payRequest.getPayEntry());
                bundle.putString("", payRequest.getPid());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.user_recharge_protocol:
                // The agreement URL is read from config key "rechargeAgreement". Unlike payment
                // pages, this screen stays open underneath it.
                HybridRouter.openWebPage(getActivity(), getResources().getString(R.string.user_recharge_protocol), ConfigManager.getInstance().getConfig().getValue("rechargeAgreement"), true, false);
                break;
        }
    }


    /**
     * The server answers the agreement payment with a URL. openWebPage hides the loader, opens
     * that URL in the hybrid web view and finishes this screen, so the result is handled on the
     * web page. Errors show a toast and leave the screen open.
     */
    public void bankCardPay(JoinBCPayRequest joinBCPayRequest) {
        api.agreementPay(joinBCPayRequest).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object url) {
                openWebPage((String) url);
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getToast().showText(getActivity(), error.getErrorMessage());
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d2) {
                showLoading(R.string.waitting);
            }


            public void openWebPage(String url) {
                hideLoading();
                HybridRouter.openWebPage(getActivity(), "", url, true, false);
                finish();
            }

        });
    }

    /**
     * Posts the shared request and casts the reply to WeixinPayResult. handleResult then picks the
     * launch path: a plugin when isNeedPlugin() is set, and otherwise by the channel type, which
     * the result exposes as getAlipayType(). Channel types not listed in the switch do nothing.
     */
    public void wxPay(PayRequest payRequest) {
        api.wxpay(payRequest).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object any) {
                handleResult((WeixinPayResult) any);
            }

            @Override
            public void onSubscribe(Disposable d2) {
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getToast().showText(getActivity(), error.getErrorMessage());
                hideLoading();
            }

            public void handleResult(WeixinPayResult weixinPayResult) {
                hideLoading();
                // The plugin flag takes precedence, so the channel type is ignored whenever a
                // plugin is required.
                if (weixinPayResult.isNeedPlugin()) {
                    startPluginPay(payRequest, weixinPayResult);
                } else {
                    switch (weixinPayResult.getAlipayType()) {
                        case WX_APP:
                            // getInfo() holds JSON for WXPayBean. ShareManager is initialised with
                            // the order's appid before PayLauncher starts the payment with the
                            // same bean.
                            WXPayBean wxPayRes = new Gson().fromJson(weixinPayResult.getInfo(), WXPayBean.class);
                            ShareManager.getInstance().init(getActivity(), wxPayRes.getAppid());
                            PayLauncher.getInstance().payWithWechat(getActivity(), wxPayRes);
                            break;
                        case WX_MINIAPP:
                            WXPayMiniProgramBean wxPayMiniProgramBean = new Gson().fromJson(weixinPayResult.getInfo(), WXPayMiniProgramBean.class);
                            // Here ShareManager is initialised with AppManager's current activity
                            // instead of this one, while the mini program is launched from this
                            // activity.
                            ShareManager.getInstance().init(AppManager.getInstance().currentActivity(), wxPayMiniProgramBean.getAppId());
                            PayLauncher.getInstance().launchWechatMiniProgram(getActivity(), wxPayMiniProgramBean);
                            break;
                        case WX_H5:
                            // The reply's referer is saved under SpUtils key "referer" before the
                            // H5 payment page opens, and then this screen finishes.
                            SpUtils.getInstance().put("referer", weixinPayResult.getReferer());
                            HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay), weixinPayResult.getInfo(), true, false);
                            finish();
                            break;
                        case WX_APP_CLIENT:
                            // The server returns a target URL and an XML order body.
                            // wxAppClientPay posts them itself and reports the outcome back to the
                            // server.
                            final String url = weixinPayResult.getWxUrl();
                            wxAppClientPay(url, weixinPayResult.getXml());
                            break;
                        case WX_SAND_ZQ_PAY:
                        case WX_SAND_PAY:
                            // Both sand channels pass the reply's sand info to the same
                            // PayLauncher activity.
                            PayLauncher.getInstance().openPayActivity(getActivity(), weixinPayResult.getSandInfo())
                            ;
                            break;
                        case WX_CHAOMI_PAY://超米支付
                            PayLauncher.getInstance().launchMiniProgramFromPayExtra(getActivity(), weixinPayResult.getInfo());
                            break;
                        case WX_MINIAPP3:
                            // The SDK order's AppPayRequest is serialised with the shared Gson and
                            // passed with mode "01". Both callbacks are empty, so this screen
                            // reacts to neither outcome.
                            PayLauncher.getInstance().payWithUnionPay(getActivity(), "01", AppGlobals.getInstance().getGson().toJson(weixinPayResult.getSdkOrderResp().getAppPayRequest()), new PayCallback() {
                                @Override
                                public void onSuccess(String result) {

                                }

                                @Override
                                public void onFailure(String result) {

                                }
                            });
                            break;
                        case HIPPO_PAY://河马支付
                            // Opens the generic pay activity with getInfo() and the type string
                            // "hemazhifu".
                            PayLauncher.getInstance().openPayActivityWithType(getActivity(), weixinPayResult.getInfo(), "hemazhifu");
                            break;
                        case WX_MINIAPP_SUMA:
                        case WX_SHOUXINYI_PAY: //守信一支付
                            // Both channels pass a JSON payload in getInfo() to the mini-program
                            // launcher.
                            PayLauncher.getInstance().launchMiniProgramFromJson(getActivity(), weixinPayResult.getInfo());
                            break;
                    }
                }
            }
        });
    }

    /**
     * checkPluginState compares the installed plugin with the version the server requires. Missing
     * and outdated plugins go through the same two options: open the plugin URL when isPlugin2()
     * is set, or show a confirm dialog whose install button downloads it. A current plugin is
     * launched, and any exception from the launch, such as an unknown component, is printed and
     * swallowed.
     */
    private void startPluginPay(PayRequest payRequest, WeixinPayResult weixinPayResult) {
        PluginState state = checkPluginState(weixinPayResult);
        switch (state) {
            case NOT_INSTALL:
                if (payRequest.isPlugin2()) {
                    PayLauncher.getInstance().openUri(getActivity(), weixinPayResult.getPluginUrl());
                } else {
                    ToastHelper.getDialog().showConfirm(getActivity(), getActivity().getString(R.string.hint), weixinPayResult.getPluginInstallTips(), getActivity().getString(R.string.install), view -> onInstallPluginClick(weixinPayResult, view));
                }
                break;
            case NEED_UPDATE:
                if (payRequest.isPlugin2()) {
                    PayLauncher.getInstance().openUri(getActivity(), weixinPayResult.getPluginUrl());
                } else {
                    ToastHelper.getDialog().showConfirm(getActivity(), getActivity().getString(R.string.hint), weixinPayResult.getPluginInstallTips(), getActivity().getString(R.string.install), view -> onUpdatePluginClick(weixinPayResult, view));
                }
                break;
            case NORMAL:
                try {
                    launchPluginPay(weixinPayResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Install and update both download from the same plugin URL; the View argument is not read.
     */
    private void onInstallPluginClick(WeixinPayResult weixinPayResult, View view) {
        downloadPlugin(weixinPayResult.getPluginUrl());
    }

    private void onUpdatePluginClick(WeixinPayResult weixinPayResult, View view) {
        downloadPlugin(weixinPayResult.getPluginUrl());
    }

    /**
     * Starts the plugin by an explicit component built from the server-supplied package and class
     * names. The extras carry this app's package name and PluginPayEntryActivity's class name
     * under the dest_ keys. plugin_pay_data holds the toString() text of a PayInfo marked WEIXIN
     * that wraps the whole server result.
     */
    private void launchPluginPay(WeixinPayResult weixinPayResult) {
        Context activity = getActivity();
        ComponentName cn = new ComponentName(weixinPayResult.getPluginPkgName(), weixinPayResult.getPluginClsName());
        Intent intent = new Intent();
        intent.setComponent(cn);
        //此处可获取你的程序的包名和类名
        intent.putExtra("dest_packagename", activity.getPackageName());
        intent.putExtra("dest_classname", PluginPayEntryActivity.class.getName());
        PayInfo payinfo = new PayInfo();
        payinfo.setPayPlatformType(PayInfo.PayPlatformType.WEIXIN);
        payinfo.setWeixinPayResult(weixinPayResult);
        intent.putExtra("plugin_pay_data", payinfo.toString());
        activity.startActivity(intent);
    }

    /**
     * Any earlier plugin.apk at the FileUtils path is deleted first, so each attempt writes a
     * fresh file. The loading dialog is posted to the main handler because this method is also
     * re-entered from the download listener's onError.
     */
    public void downloadPlugin(String url) {
        Activity activity = getActivity();
        File file = new File(FileUtils.getPath(activity, "plugin.apk"));
        if (file.exists()) {
            file.delete();
        }
        HandlerUtils.getMainHandler().post(() -> showPluginDownloading());
        PluginDownloader.getInstance().download(url, file, new PluginDownloader.DownloadListener() {

            @Override
            public void onStart() {
                Logger.d("download plugin file start");
            }

            private void dismissLoading() {
                hideLoading();
            }

            @Override
            public void onFinish(String filePath) {
                // Hiding the loader is posted to the main thread, while installApk runs directly
                // in the callback. It hands the finished file to the system installer using
                // ProviderUtils' authority.
                HandlerUtils.getMainHandler().post(() -> dismissLoading());
                AppUtils.installApk(getActivity(), ProviderUtils.getAuthority(), new File(filePath));
            }

            @Override
            public void onProgress(long progress, int total) {
            }

            @Override
            public void onError(String error) {
                ToastHelper.getToast().showText(getActivity(), "Plugin Download Error...");
                // Each failure shows a toast and retries the same URL until the counter passes 5.
                // After that, nothing further hides the loading dialog.
                pluginDownloadRetries++;
                if (pluginDownloadRetries <= 5) {
                    downloadPlugin(url);
                }
            }
        });
    }

    private void showPluginDownloading() {
        showLoading(R.string.plugin_downing);
    }

    /**
     * Compares the installed plugin's versionCode with the one the server requires. For example,
     * with 5 required, an installed 3 gives NEED_UPDATE, an installed 5 or 6 gives NORMAL, and no
     * install gives NOT_INSTALL.
     */
    private PluginState checkPluginState(WeixinPayResult weixinPayResult) {
        Activity activity = getActivity();
        boolean isInstall = AppUtils.isInstalled(activity, weixinPayResult.getPluginPkgName());
        if (isInstall) {
            int versionCode = AppUtils.getVersionCode(activity, weixinPayResult.getPluginPkgName());
            if (versionCode < weixinPayResult.getPluginVersionCode()) {//需更新插件
                return PluginState.NEED_UPDATE;
            } else {//直接原运行方式
                return PluginState.NORMAL;
            }
        } else {//未安装
            return PluginState.NOT_INSTALL;
        }
    }

    /**
     * 微信APP客户端支付
     */
    private void wxAppClientPay(final String url, final String xml) {
        // Posts the server-provided XML as a text/xml UTF-8 body, using a new OkHttpClient for
        // each call. OkHttp callbacks arrive off the main thread, so every UI step is posted to
        // the main handler.
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType mediaType = MediaType.parse("text/xml;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, xml);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                HandlerUtils.getMainHandler().post(() -> showError(e));
            }

            private void showError(IOException e) {
                ToastHelper.getToast().showText(getActivity(), e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The whole body is read here, off the main thread, where the network may be
                    // used; handleResponse then reads it from memory.
                    response.body().source().request(Long.MAX_VALUE);
                } catch (IOException e) {
                    // A read failure while buffering is routed through onFailure, so it produces
                    // the same main-thread toast as a network failure.
                    onFailure(call, e);
                    return;
                }
                // The buffered response is handed to the main thread, where handleResponse shows
                // toasts and makes the next server call.
                HandlerUtils.getMainHandler().post(() -> handleResponse(response, xml));
            }

            private void handleResponse(Response response, String xml) {
                // A non-2xx status shows only the HTTP reason phrase as a toast.
                if (response.isSuccessful()) {
                    // success
                    String resultStr;
                    try {
                        resultStr = response.body().string();
                        Logger.i("response.code()==" + response.code());
                        Logger.i("xml result--->" + resultStr);
                        // The XML reply is converted to JSON and mapped onto WxPayXmlResBean,
                        // whose getXml() corresponds to the root <xml> element.
                        XmlToJson xmlToJson = new XmlToJson.Builder(resultStr).build();
                        Logger.i("json result--->" + xmlToJson.toString());
                        Gson gson = new Gson();
                        WxPayXmlResBean wxPayXmlResBean = gson.fromJson(xmlToJson.toString(), WxPayXmlResBean.class);

                        // Only result_code "SUCCESS" continues. Any other value shows return_msg
                        // instead.
                        if (TextUtils.equals(wxPayXmlResBean.getXml().getResult_code(), "SUCCESS")) {
                            // The order number comes from the XML request this app sent, converted
                            // the same way, because the reply is read only for its prepay_id.
                            XmlToJson xmlToJson1 = new XmlToJson.Builder(xml).build();
                            Logger.i("json result--->" + xmlToJson1.toString());
                            Gson gson1 = new Gson();
                            WxPayXmlRequestBean wxPayXmlRequestBean = gson1.fromJson(xmlToJson1.toString(), WxPayXmlRequestBean.class);

                            // The report to the server pairs the prepay id from the reply with the
                            // request's out_trade_no, trade type "APP" and this app's signing
                            // signature from AppUtils.
                            WxPayAppClientResult wxPayAppClientResult = new WxPayAppClientResult();
                            wxPayAppClientResult.setPrepayId(wxPayXmlResBean.getXml().getPrepay_id());
                            wxPayAppClientResult.setTradeType("APP");
                            wxPayAppClientResult.setOrderId(wxPayXmlRequestBean.getXml().getOut_trade_no());
                            wxPayAppClientResult.setPkgName("");
                            wxPayAppClientResult.setPkgSign(AppUtils.getSignature(ToastHelper.getContext()));

                            api.wxPayAppClientResult(wxPayAppClientResult).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
                                @Override
                                public void onSuccess(Object any) {
                                    handleResult((WeixinPayResult) any);
                                }

                                @Override
                                public void onSubscribe(Disposable d2) {
                                }

                                @Override
                                public void onError(ApiError error) {
                                    ToastHelper.getToast().showText(getActivity(), error.getErrorMessage());
                                }

                                // The server's answer carries WXPayBean JSON. Both ShareManager
                                // and the payment launch use AppManager's current activity, and
                                // nothing here finishes this screen or hides a loader.
                                public void handleResult(WeixinPayResult weixinPayResult) {
                                    WXPayBean wxPayRes = new Gson().fromJson(weixinPayResult.getInfo(), WXPayBean.class);
                                    ShareManager.getInstance().init(AppManager.getInstance().currentActivity(), wxPayRes.getAppid());
                                    PayLauncher.getInstance().payWithWechat(AppManager.getInstance().currentActivity(), wxPayRes);
                                }
                            });

                        } else {
                            ToastHelper.getToast().showText(getActivity(), wxPayXmlResBean.getXml().getReturn_msg());
                        }

                    } catch (IOException e) {
                        // Reached when reading the buffered body as a string fails; the message is
                        // shown as a toast.
                        ToastHelper.getToast().showText(getActivity(), e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // error
                    ToastHelper.getToast().showText(getActivity(), "" + response.message());
                }
            }
        });
    }

    /**
     * Posts the shared request and casts the reply to AlipayResult. The app channel goes through
     * the Alipay SDK and reports back to handleAlipayResult. The web channels open getPayDetail()
     * in the hybrid view and the "life" channel opens it as a URI, each then finishing this
     * screen. Types not listed do nothing.
     */
    public void alipay(PayRequest payRequest) {
        api.alipay(payRequest).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object any) {
                handleResult((AlipayResult) any);
            }

            @Override
            public void onSubscribe(Disposable d2) {
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getToast().showText(getActivity(), error.getErrorMessage());
                hideLoading();
            }

            public void handleResult(AlipayResult alipayResult) {
                hideLoading();
                switch (alipayResult.getAlipayType()) {
                    case ALIPAY_APP:
                        alipayApp(alipayResult.getPayDetail());
                        break;
                    case ALIPAY_H5:
                    case ALIPAY_HUICHAO:
                        HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay), alipayResult.getPayDetail(), true, false);
                        finish();
                        break;
                    case ALIPAY_LIFE:
                        PayLauncher.getInstance().openUri(getActivity(), alipayResult.getPayDetail());
                        finish();
                        break;
                }
            }
        });
    }

    // 支付宝支付
    private void alipayApp(String payDetail) {
        // Launches from AppManager's current activity, and the SDK's result map is passed to
        // handleAlipayResult.
        PayLauncher.getInstance().payWithAlipay(AppManager.getInstance().currentActivity(), payDetail, map -> handleAlipayResult(map));
    }

    /**
     * PayResult reads resultStatus from the SDK map. On "9000" the user gets a success toast,
     * PaySuccessEvent goes to RxBus subscribers and the screen finishes. On "8000" or "6004" an
     * in-progress toast and the pending-payment dialog appear and the screen stays open. Any other
     * status shows a failure toast and also stays open.
     */
    private void handleAlipayResult(Map result) throws Exception {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功
            ToastHelper.getToast().showRes(getActivity(), R.string.pay_success);
            RxBus.post(new PaySuccessEvent());
            finish();
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                ToastHelper.getToast().showText(getActivity(), getActivity().getString(R.string.pay_inhand));
                ToastHelper.getPayDialog().showPayPending(getActivity());
            } else {
                // 支付失败
                ToastHelper.getToast().showText(getActivity(), getActivity().getString(R.string.pay_fail));
            }
        }

    }


}
