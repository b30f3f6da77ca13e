/*
 * Shows a bottom sheet where the user picks one product from a three-column grid and one of three
 * payment channels, then starts the matching payment. setPayData must run before the dialog is
 * shown, because onViewCreated reads the products, default channel and descriptions it stores.
 * payRequest collects the pay entry, user id, product id and room id along the way and is sent to
 * the server calls. The server's reply picks how payment is launched: a web page, an SDK, an
 * external plugin app, or a second XML round-trip. loadingDialog is shared by the network paths:
 * it is shown on subscribe and dismissed on result or error.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.AppUtils;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ScreenUtil;
import com.google.gson.Gson;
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
import com.meldatra.tmyl.bean.vo.ProductVO;
import com.meldatra.tmyl.callback.PayCallback;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.PayLauncher;
import com.meldatra.tmyl.comm.PluginDownloader;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.utils.FileProviderUtils;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;
import com.meldatra.tmyl.view.adapter.AristocraticVipAdapter;
import com.meldatra.tmyl.wxapi.PluginPayEntryActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AristocraticPayDialog extends DialogFragment {
    /**
     * Caps how many times downloadPluginApk calls itself again after an error. With 5, errors one
     * to five each trigger a retry. On the sixth error downloadRetryCount becomes 6, the check
     * fails, and there are at most six attempts in all.
     */
    private static final int DOWNLOAD_RETRY_LIMIT = 5;
    /**
     * RxJava2接口,网络请求都是靠他了
     */
    private SAPI api;
    private View contentView;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views are not kept after the
     * view is gone.
     */
    protected Unbinder unbinder;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.alipay_cb)
    CheckBox alipayCb;
    @BindView(R.id.alipay_desc)
    TextView alipayDesc;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.buyvip_recyclerview)
    RecyclerView buyvipRecyclerview;
    @BindView(R.id.wechatPayCb)
    CheckBox wechatPayCb;
    @BindView(R.id.wechat_pay_desc)
    TextView wechatPayDesc;
    @BindView(R.id.weixin_pay)
    RelativeLayout weixinPay;

    @BindView(R.id.yhk_pay)
    RelativeLayout yhk_pay;
    @BindView(R.id.yhk_pay_cb)
    CheckBox yhk_pay_cb;
    @BindView(R.id.yhk_pay_desc)
    TextView yhk_pay_desc;
    /**
     * Built in onCreateView, so every payment path needs the view to have been created first.
     */
    Dialog loadingDialog;
    /**
     * Shared request object. setPayData sets the pay entry, onViewCreated sets the uid, the
     * default pid and the room id, and onVipItemClick replaces the pid on each tap.
     */
    PayRequest payRequest = new PayRequest();
    String aliPayDesc,wxDesc;
    /**
     * Kept by reference from setPayData. onViewCreated and item clicks change the selected flag on
     * these same ProductVO objects.
     */
    List<ProductVO> products;
    PayEnums defaultSelectPayType;
    private AristocraticVipAdapter vipAdapter;
    /**
     * Only showBankCardPay is read in this class; it decides whether the bank card row is shown.
     */
    boolean showBankCardPay, boundBankCard;
    @BindView(R.id.tv_yhk_pay_name)
    TextView yhk_pay_name;
    String extraParam;
    /**
     * Counts download errors for this dialog instance and is compared with DOWNLOAD_RETRY_LIMIT.
     */
    private int downloadRetryCount = 0;

    /**
     * Each dialog instance builds its own SAPI proxy from the shared ServiceFactory.
     */
    public AristocraticPayDialog() {
        api = ServiceFactory.getInstance().create(SAPI.class);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus the BottomInDialog theme; onStart then sizes and anchors the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so it is done here, before
        // the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_aristocratic_pay, container);
        // Created here because it needs a Context; all request callbacks show and dismiss this one
        // dialog.
        loadingDialog= ToastHelper.getDialogHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its attributes are set here. A transparent
        // background lets the layout draw its own shape, gravity pins it to the bottom, and it
        // spans the screen width with wrap-content height.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtil.getScreenWidth(getActivity());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, hence the check.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id of the current user, so a logged-in user is required here.
        payRequest.setUid(UserManager.getInstance().getUser().getId());

        // Clears every flag first, so only the getRec loop below decides the starting selection.
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setSelected(false);
        }
        vipAdapter = new AristocraticVipAdapter(R.layout.item_aristocratic_vip,products);
        vipAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onVipItemClick(adapter, view1, position);
        });
        // Three columns. Vertical scrolling is turned off so all items lay out inside the dialog's
        // wrap-content height.
        buyvipRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Marks every recommended product, and pid ends up as the last one's id. For example, rec
        // flags [false, true, true] select items 1 and 2 and set pid to item 2's id. With no
        // recommended item, pid stays unset until the user taps.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getRec()) {
                products.get(i).setSelected(true);
                payRequest.setPid(products.get(i).getId());
            }
        }
        // The bank card row is shown only when setPayData asked for it.
        if (showBankCardPay){
            yhk_pay.setVisibility(View.VISIBLE);
        }else{
            yhk_pay.setVisibility(View.GONE);
        }
        // Checks exactly one box for a known default. A null or other value leaves the boxes as
        // the layout defines them.
        if (defaultSelectPayType==PayEnums.WX_PAY){
            wechatPayCb.setChecked(true);
            alipayCb.setChecked(false);
            yhk_pay_cb.setChecked(false);
        }else if (defaultSelectPayType==PayEnums.ALI_PAY){
            alipayCb.setChecked(true);
            wechatPayCb.setChecked(false);
            yhk_pay_cb.setChecked(false);
        }else if (defaultSelectPayType==PayEnums.UNION_PAY){
            alipayCb.setChecked(false);
            wechatPayCb.setChecked(false);
            yhk_pay_cb.setChecked(true);
        }

        // A null or empty description hides its text view instead of showing blank text.
        if (!TextUtils.isEmpty(wxDesc)){
            wechatPayDesc.setVisibility(View.VISIBLE);
            wechatPayDesc.setText(wxDesc);
        }else{
            wechatPayDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(aliPayDesc)){
            alipayDesc.setVisibility(View.VISIBLE);
            alipayDesc.setText(aliPayDesc);
        }else{
            alipayDesc.setVisibility(View.GONE);
        }
        // Adds the room id only when the user is in a room whose id is non-empty; otherwise
        // payRequest keeps whatever roomId it had.
        if (RoomManager.getInstance().isInRoom()&&RoomManager.getInstance().getCurrentRoom()!=null&&!TextUtils.isEmpty(RoomManager.getInstance().getCurrentRoom().getId())){
            payRequest.setRoomId(RoomManager.getInstance().getCurrentRoom().getId());
        }
        // The adapter is set after the selection flags and pid are final, so the first bind
        // already shows the chosen product.
        buyvipRecyclerview.setAdapter(vipAdapter);
    }

    /**
     * Single-select: only the tapped index keeps selected = true, and pid follows it. For example,
     * tapping position 2 of 6 clears indexes 0, 1, 3, 4 and 5. The whole list is redrawn, since
     * any old item may need to lose its highlight.
     */
    private void onVipItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ProductVO> datas = vipAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelected(i == position);
        }
        payRequest.setPid(((ProductVO) vipAdapter.getItem(position)).getId());
        vipAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the three channel rows, the pay button and the bank card description. Each row click
     * leaves exactly one box checked, so the pay button's if/else order matters only when a
     * default left several checked.
     */
    @OnClick({R.id.ali_pay, R.id.btn_pay, R.id.weixin_pay, R.id.yhk_pay, R.id.yhk_pay_desc})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ali_pay:
                wechatPayCb.setChecked(false);
                alipayCb.setChecked(true);
                yhk_pay_cb.setChecked(false);
                break;
            case R.id.weixin_pay:
                wechatPayCb.setChecked(true);
                alipayCb.setChecked(false);
                yhk_pay_cb.setChecked(false);

                break;
            case R.id.yhk_pay:
                wechatPayCb.setChecked(false);
                alipayCb.setChecked(false);
                yhk_pay_cb.setChecked(true);

                break;
            case R.id.btn_pay:
                // Checks run in the order wechat, alipay, bank card. If none is checked, the
                // button does nothing.
                if (wechatPayCb.isChecked()) {
                    payWithWechat(payRequest);
                } else if (alipayCb.isChecked()) {
                    payWithAlipay(payRequest);
                }else if (yhk_pay_cb.isChecked()){
                     // The bank card path first asks the server whether a card is bound. The reply
                     // is cast to Boolean, so it must be a boolean.
                     api.getSignRes()
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new ResponseObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        loadingDialog.dismiss();
                                        if ((Boolean) o) {
                                            // Confirming builds an agreement payment. Pressing the
                                            // left button does nothing, so the pay dialog stays
                                            // open.
                                            ToastHelper.getPayDialogHelper().showConfirmDialog(AristocraticPayDialog.this.getActivity(), "", "您已绑定银行卡，点击确认支付，将发起支付，从您银行卡上扣除订单金额！", "", "", "", new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                                                @Override
                                                public void onRightClick() {
                                                    // Takes the pay entry and product id from
                                                    // payRequest, and the user id, mobile and charge
                                                    // version from the current user; plugin is false on
                                                    // this route.
                                                    JoinBCPayRequest request = new JoinBCPayRequest();
                                                    request.setPayEntry(payRequest.getPayEntry());
                                                    request.setPid(payRequest.getPid());
                                                    request.setUid(UserManager.getInstance().getUser().getId());
                                                    request.setTargetTel(UserManager.getInstance().getUser().getMobile());
                                                    request.setPlugin(false);
                                                    request.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
                                                    payAgreement(request);
                                                }

                                                @Override
                                                public void onLeftClick() {
                                                }
                                            });

                                        } else {
                                            ToastHelper.getToast().showText(getActivity(),"你还未绑定银行卡");
                                            // With no bound card, opens the binding screen with
                                            // the pay entry and product id, then closes this
                                            // dialog.
                                            Intent intent = new Intent(getActivity(), BindBankCardPayActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("payEntry", payRequest.getPayEntry());
                                            bundle.putString("", payRequest.getPid());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            dismissAllowingStateLoss();
                                        }
                                    }

                                    @Override
                                    public void onError(ApiError apiError) {
                                        weixinPay.setClickable(true);
                                        ToastHelper.getToast().showText(getActivity(), apiError.getErrorMessage());
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {
                                        // Shown on subscribe so it covers the whole request; both
                                        // outcomes dismiss it.
                                        loadingDialog.show();
                                    }
                                });

                }
                break;
            case R.id.yhk_pay_desc:
                // Opens the same binding screen as the unbound branch above, but without asking
                // the server first.
                Intent intent = new Intent(getActivity(), BindBankCardPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payEntry", payRequest.getPayEntry());
                bundle.putString("", payRequest.getPid());
                intent.putExtras(bundle);
                startActivity(intent);
                dismissAllowingStateLoss();
                break;

        }
    }

    /**
     * Sends the bank card agreement request. The string the server returns is opened as a web
     * page, and then this dialog closes.
     */
    public void payAgreement(JoinBCPayRequest request) {
            api.agreementPay(request)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ResponseObserver<String>() {
                        @Override
                        public void onSuccess(String o) {
                            onAgreementResult(o);
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            weixinPay.setClickable(true);
                            ToastHelper.getToast().showText(getActivity(), apiError.getErrorMessage());
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            loadingDialog.show();
                        }

                        // Called from onSuccess; it clears the loading state before navigating
                        // away.
                        public void onAgreementResult(String o) {
                            weixinPay.setClickable(true);
                            loadingDialog.dismiss();
                            HybridRouter.openWebPage(getActivity(), "", o, true, false);
                            dismissAllowingStateLoss();
                        }
                    });
    }

    /**
     * Must be called before the dialog is shown. It only stores values; the views are filled from
     * them in onViewCreated.
     */
    public void setPayData(PayEntry payEntry, List<ProductVO> products, PayEnums defaultSelectPayType, String aliPayDesc, String wxDesc, boolean showBankCardPay, boolean boundBankCard, String extraParam) {
        this.products = products;
        this.aliPayDesc = aliPayDesc;
        this.wxDesc = wxDesc;
        this.defaultSelectPayType = defaultSelectPayType;
        this.showBankCardPay = showBankCardPay;
        this.boundBankCard = boundBankCard;
        this.extraParam=extraParam;
        payRequest.setPayEntry(payEntry);
    }

    /**
     * Asks the server for a wechat order. The reply decides between launching a plugin app and one
     * of several launch routes keyed by getAlipayType.
     */
    public void payWithWechat(PayRequest payRequest) {
        api.wxpay(payRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<WeixinPayResult>() {
                    @Override
                    public void onSuccess(WeixinPayResult o)  {
                        onWxPayResult(o);
                    }

                    @Override
                    public void onError(ApiError apiError) {

                            ToastHelper.getToast().showText(getActivity(), apiError.getErrorMessage());
                            loadingDialog.dismiss();

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        loadingDialog.show();
                    }

                    // The dialog is dismissed first, allowing state loss, so the launch below
                    // happens with this sheet already closing.
                    public void onWxPayResult(WeixinPayResult weixinPayResult)  {
                        dismissAllowingStateLoss();
                        loadingDialog.dismiss();
                        if (weixinPayResult.isNeedPlugin()) {
                            handlePluginResult(payRequest, weixinPayResult);
                        } else {
                            // Any type not listed here leaves the user with no launch and no
                            // message.
                            switch (weixinPayResult.getAlipayType()) {
                                case WX_MINIAPP:
                                    // The info string is JSON. ShareManager is set up with that
                                    // order's app id before the mini program is launched.
                                    final WXPayMiniProgramBean wxPayMiniProgramBean = new Gson().fromJson(weixinPayResult.getInfo(), WXPayMiniProgramBean.class);
                                    ShareManager.getInstance().init(getActivity(), wxPayMiniProgramBean.getAppId());
                                    PayLauncher.getInstance().launchWechatMiniProgram(getActivity(), wxPayMiniProgramBean);
                                    break;
                                case WX_H5:
                                    // The server's referer is saved under "referer" in shared
                                    // preferences before info is opened as a web page.
                                    SharedPrefsUtil.getInstance().putString("referer", weixinPayResult.getReferer());
                                    HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay),
                                            weixinPayResult.getInfo(), true, false);
                                    dismissAllowingStateLoss();
                                    break;
                                case WX_APP_CLIENT:
                                    // This route needs a second round-trip: the server's XML is
                                    // posted to wxUrl, see payWithWxClient.
                                    payWithWxClient(weixinPayResult.getWxUrl(), weixinPayResult.getXml());
                                    break;
                                case WX_APP:
                                    // Same shape as WX_MINIAPP, but the JSON is a WXPayBean, and
                                    // the payment is launched directly.
                                    WXPayBean wxPayBean = new Gson().fromJson(weixinPayResult.getInfo(), WXPayBean.class);
                                    ShareManager.getInstance().init(getActivity(), wxPayBean.getAppid());
                                    PayLauncher.getInstance().payWithWechat(getActivity(), wxPayBean);
                                    break;
                                case WX_MINIAPP3:
                                    // Passes "01" and the JSON of the SDK order's app pay request.
                                    // Both callbacks are empty, so no result is handled here.
                                    PayLauncher.getInstance().payWithUnionPay(getActivity(), "01", AppGlobals.getInstance().getJsonConverter().toJson(weixinPayResult.getSdkOrderResp().getAppPayRequest()), new PayCallback() {
                                        @Override
                                        public void onSuccess(String s) {

                                        }

                                        @Override
                                        public void onFailure(String s) {

                                        }
                                    });
                                    break;
                                case HIPPO_PAY:
                                    PayLauncher.getInstance().openPayActivityWithType(getActivity(), weixinPayResult.getInfo(), "hemazhifu");
                                    break;
                                case WX_CHAOMI_PAY:
                                    PayLauncher.getInstance().launchMiniProgramFromPayExtra(getActivity(), weixinPayResult.getInfo());
                                    break;
                                case WX_SAND_PAY:
                                // Both sand types share one route and use getSandInfo instead of
                                // getInfo.
                                case WX_SAND_ZQ_PAY:
                                    PayLauncher.getInstance().openPayActivity(getActivity(), weixinPayResult.getSandInfo());
                                    break;
                                case WX_SHOUXINYI_PAY:
                                // Both types hand the info JSON to the mini-program launcher.
                                case WX_MINIAPP_SUMA:
                                    PayLauncher.getInstance().launchMiniProgramFromJson(getContext(), weixinPayResult.getInfo());
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * Picks a launch route from the plugin app's install state. For missing or outdated plugins,
     * isPlugin2 opens the plugin URL through openUri. Otherwise a hint dialog is shown whose
     * install button downloads the APK.
     */
    private void handlePluginResult(PayRequest payRequest, WeixinPayResult weixinPayResult)  {
        PluginState pluginState = checkPluginState(weixinPayResult);
        switch (pluginState) {
            case NORMAL:
                // Failures to start the plugin, such as ActivityNotFoundException when the
                // component is missing, are caught and only printed.
                try {
                    launchPlugin(weixinPayResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case NEED_UPDATE:
                if (payRequest.isPlugin2()) {
                    // use method 2 to launch plugin
                    PayLauncher.getInstance().openUri(getActivity(), weixinPayResult.getPluginUrl());
                    return;
                }

                // The hint text comes from the server's getPluginInstallTips; the button downloads
                // a fresh APK.
                ToastHelper.getDialogHelper().showHintDialog(getActivity(), getActivity().getString(R.string.hint), weixinPayResult.getPluginInstallTips(), getActivity().getString(R.string.install), view -> downloadPluginFromDialog(weixinPayResult, view));


                break;
            case NOT_INSTALL:
                if (payRequest.isPlugin2()) {
                    // use method 2 to launch plugin
                    PayLauncher.getInstance().openUri(getActivity(), weixinPayResult.getPluginUrl());
                    return;
                }

                ToastHelper.getDialogHelper().showHintDialog(getActivity(), getActivity().getString(R.string.hint), weixinPayResult.getPluginInstallTips(), getActivity().getString(R.string.install), view -> installPluginFromDialog(weixinPayResult, view));

                break;
        }
    }


    /**
     * Starts the APK download from the server's plugin URL.
     */
    private void installPluginFromDialog(WeixinPayResult weixinPayResult, View view) {
        downloadPluginApk(weixinPayResult.getPluginUrl());
    }

    /**
     * Same download as installPluginFromDialog; an update just replaces the installed plugin.
     */
    private void downloadPluginFromDialog(WeixinPayResult weixinPayResult, View view) {
        downloadPluginApk(weixinPayResult.getPluginUrl());
    }

    /**
     * Starts the plugin through an explicit component from the server's package and class names.
     * The extras tell the plugin which package and activity to return to, PluginPayEntryActivity,
     * and carry the order as PayInfo text.
     */
    private void launchPlugin(WeixinPayResult weixinPayResult)  {
        FragmentActivity activity = getActivity();
        String pkgName = weixinPayResult.getPluginPkgName();
        String clsName = weixinPayResult.getPluginClsName();
        ComponentName comp = new ComponentName(pkgName, clsName);
        Intent i = new Intent();
        i.setComponent(comp);
        i.putExtra("dest_packagename", activity.getPackageName());
        i.putExtra("dest_classname", PluginPayEntryActivity.class.getName());
        PayInfo payInfo = new PayInfo();
        payInfo.setPayPlatformType(PayInfo.PayPlatformType.WEIXIN);
        payInfo.setWeixinPayResult(weixinPayResult);
        i.putExtra("plugin_pay_data", payInfo.toString());
        activity.startActivity(i);
    }

    /**
     * Deletes any earlier plugin.apk at the fixed path, shows loading, and downloads to that same
     * file. onFinish dismisses loading on the main thread and starts installation; onError retries
     * with the same url until the limit is reached.
     */
    public void downloadPluginApk(String url)  {
        FragmentActivity activity = getActivity();
        File pluginApkFile = new File(FileUtils.getFilePath(activity, "plugin.apk"));
        if (pluginApkFile.exists()) {
            pluginApkFile.delete();
        }
        AristocraticPayDialog dialog= this;
        // Posting to the main handler lets this method be called from any thread, including from
        // the error callback when retrying.
        HandlerUtils.getMainHandler().post(() -> dialog.showDownloadDialog());
            PluginDownloader.getInstance().download(url, pluginApkFile, new PluginDownloader.DownloadCallback() {
                @Override
                public void onStart() {
                    com.orhanobut.logger.Logger.d("download plugin file start");
                }

                @Override
                public void onProgress(long progress, int percentage) {
                }

                private void dismissLoading() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinish(String destFilepath) {
                    HandlerUtils.getMainHandler().post(() -> dismissLoading());
                    // Installs through the FileProvider authority so the installer can read the
                    // downloaded file.
                    AppUtils.installApk(getActivity(), FileProviderUtils.getAuthority(), new File(destFilepath));
                }

                @Override
                public void onError(String error) {
                    ToastHelper.getToast().showText(getActivity(), "Plugin Download Error...");
                    downloadRetryCount++;
                    // The count is never reset here, so later downloads from the same dialog share
                    // the same budget.
                    if (downloadRetryCount <= DOWNLOAD_RETRY_LIMIT) {
                        downloadPluginApk(url);
                    }
                }
            });
    }

    private void showDownloadDialog() {
        loadingDialog.show();
    }

    /**
     * Not installed gives NOT_INSTALL. An installed version below getPluginVersionCode gives
     * NEED_UPDATE. For example, installed 3 with required 5 gives NEED_UPDATE, and installed 5
     * gives NORMAL.
     */
    private PluginState checkPluginState(WeixinPayResult weixinPayResult) {
        FragmentActivity activity = getActivity();
        String pkgName = weixinPayResult.getPluginPkgName();
        if (!AppUtils.isAppInstalled(activity, pkgName)) {
            return PluginState.NOT_INSTALL;
        }
        int versionCode = AppUtils.getAppVersionCode(activity, pkgName);
        if (versionCode < weixinPayResult.getPluginVersionCode()) {
            return PluginState.NEED_UPDATE;
        }
        return PluginState.NORMAL;
    }

    private void payWithWxClient(String xmlUrl, String xml) {
        // A new client is made for each call. The server's XML is posted as-is with a text/xml
        // UTF-8 body.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/xml;charset=utf-8"), xml);
        Request request = new Request.Builder()
                .url(xmlUrl)
                .post(requestBody)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp callbacks do not run on the main thread, so the toast is posted to it.
                HandlerUtils.getMainHandler().post(() -> showError(e));
            }

            private void showError(IOException e) {
                ToastHelper.getToast().showText(getActivity(), e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) {
                try {
                    // The whole body is read here, off the main thread, where the network may be
                    // used; handleXmlResponse then reads it from memory.
                    response.body().source().request(Long.MAX_VALUE);
                } catch (IOException e) {
                    // A failed body read is reported the same way as a network failure.
                    onFailure(call, e);
                    return;
                }
                // The response was fully read above, so handleXmlResponse can read it on the main
                // thread.
                HandlerUtils.getMainHandler().post(() -> handleXmlResponse(response, xml));
            }

            private void handleXmlResponse(Response response, String xml) {
                // A non-2xx reply shows only its status message.
                if (!response.isSuccessful()) {
                    ToastHelper.getToast().showText(getActivity(), "" + response.message());
                    return;
                }
                try {
                    String responseXml = response.body().string();
                    com.orhanobut.logger.Logger.i("response.code()==" + response.code());
                    com.orhanobut.logger.Logger.i("xml result--->" + responseXml);
                    // The reply XML is turned into JSON so Gson can map it to WxPayXmlResBean.
                    fr.arnaudguyon.xmltojson.XmlToJson jsonObject = new fr.arnaudguyon.xmltojson.XmlToJson.Builder(responseXml).build();
                    com.orhanobut.logger.Logger.i("json result--->" + jsonObject.toString());
                    WxPayXmlResBean wxPayXmlResBean = new Gson()
                            .fromJson(jsonObject.toString(), WxPayXmlResBean.class);
                    // Only result_code SUCCESS continues; anything else shows return_msg.
                    if (TextUtils.equals(wxPayXmlResBean.getXml().getResult_code(), "SUCCESS")) {
                        // the order number comes from the request xml that was sent
                        fr.arnaudguyon.xmltojson.XmlToJson json = new fr.arnaudguyon.xmltojson.XmlToJson.Builder(xml).build();
                        com.orhanobut.logger.Logger.i("json result--->" + json.toString());
                        WxPayXmlRequestBean xmlRequestBean = new Gson().fromJson(json.toString(), WxPayXmlRequestBean.class);
                        final WxPayAppClientResult wxPayAppClientResult = new WxPayAppClientResult();
                        wxPayAppClientResult.setPrepayId(wxPayXmlResBean.getXml().getPrepay_id());
                        // The trade type is fixed to "APP". The package signature comes from the
                        // app context, not from this dialog.
                        wxPayAppClientResult.setTradeType("APP");
                        wxPayAppClientResult.setOrderId(xmlRequestBean.getXml().getOut_trade_no());
                        wxPayAppClientResult.setPkgName("");
                        wxPayAppClientResult.setPkgSign(AppUtils.getSignature(ToastHelper.getAppContext()));
                        // Reports the prepay id back to the server, which answers with the final
                        // WXPayBean JSON to launch.
                        api.wxPayAppClientResult(wxPayAppClientResult)
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new ResponseObserver<WeixinPayResult>() {

                                    @Override
                                    public void onSuccess(WeixinPayResult weixinPayResult) {
                                        onWxPayResult(weixinPayResult);
                                    }

                                    public void onWxPayResult(WeixinPayResult weixinPayResult) {
                                        WXPayBean wxPayBean = new Gson().fromJson(weixinPayResult.getInfo(), WXPayBean.class);
                                        // The outer onWxPayResult has already dismissed this
                                        // dialog, so the launch uses the activity on top of
                                        // ActivityStack.
                                        ShareManager.getInstance().init(ActivityStack.getInstance().currentActivity(), wxPayBean.getAppid());
                                        PayLauncher.getInstance().payWithWechat(ActivityStack.getInstance().currentActivity(), wxPayBean);

                                    }

                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onError(ApiError apiError) {
                                        ToastHelper.getToast().showText(getActivity(), apiError.getErrorMessage());
                                    }
                                });
                    } else {
                        ToastHelper.getToast().showText(getActivity(), wxPayXmlResBean.getXml().getReturn_msg());
                    }
                } catch (IOException e) {
                    ToastHelper.getToast().showText(getActivity(), e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server for an alipay order and routes on its type. The web and URI routes close the
     * dialog at once. The SDK route leaves it open until handleAlipayResult sees success. Unlisted
     * types do nothing.
     */
    public void payWithAlipay(PayRequest payRequest) {
        api.alipay(payRequest)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<AlipayResult>() {
                    @Override
                    public void onSuccess(AlipayResult o) {
                        onAlipayResult(o);
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        ToastHelper.getToast().showText(getActivity(), apiError.getErrorMessage());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        loadingDialog.show();
                    }

                    public void onAlipayResult(AlipayResult alipayResult) {
                        loadingDialog.dismiss();
                        switch (alipayResult.getAlipayType()) {
                            case ALIPAY_APP:
                                // The SDK route reports its outcome through handleAlipayResult, so
                                // the dialog is not dismissed here.
                                payWithAlipaySdk(alipayResult.getPayDetail());
                                break;
                            case ALIPAY_H5:
                            case ALIPAY_HUICHAO:
                                HybridRouter.openWebPage(getActivity(), getActivity().getString(R.string.pay),
                                        alipayResult.getPayDetail(), true, false);
                                dismissAllowingStateLoss();
                                break;
                            case ALIPAY_LIFE:
                                PayLauncher.getInstance().openUri(getActivity(), alipayResult.getPayDetail());
                                dismissAllowingStateLoss();
                                break;
                        }
                    }
                });
    }

    private void payWithAlipaySdk(String payDetail) {
        AristocraticPayDialog dialog= this;
        // The SDK is started on the top activity from ActivityStack. Its result map comes back
        // through the lambda to handleAlipayResult.
        PayLauncher.getInstance().payWithAlipay(ActivityStack.getInstance().currentActivity(), payDetail, map -> dialog.handleAlipayResult(map));
    }

    /**
     * Wraps the SDK map in PayResult and branches on its status string. "9000" shows success,
     * posts PaySuccessEvent on RxBus for other screens, and closes the dialog. "8000" or "6004"
     * shows the in-progress toast and the pending dialog. Any other status, null included, shows
     * the failure toast. Only the first branch dismisses the sheet.
     */
    private void handleAlipayResult(Map map) throws Exception {
        final PayResult payResult = new PayResult(map);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastHelper.getToast().showRes(getActivity(), R.string.pay_success);
            RxBus.post(new PaySuccessEvent());
            dismissAllowingStateLoss();
        } else {
            if (TextUtils.equals(resultStatus, "8000") ||
                    TextUtils.equals(resultStatus, "6004")) {
                // 支付结果待确认
                ToastHelper.getToast().showText(getActivity(), getActivity().getString(R.string.pay_inhand));
                ToastHelper.getPayDialogHelper().showPayPending(getActivity());
            } else {
                // 其他值就可以判断为支付失败
                ToastHelper.getToast().showText(getActivity(), getActivity().getString(R.string.pay_fail));
            }
        }
    }
}
