/*
 * Drives the VIP purchase screen: it asks the presenter for purchase data, then fills a banner, a
 * horizontal package list, an auto-scrolling phone-fee list and a privilege list from the result.
 * The user picks a package and one of six payment rows. The selected state of those TextViews is
 * the only record of the chosen channel, and the pay button reads it back. After a confirm dialog,
 * the optional phone number is checked and the shared PayRequest is filled. The request then goes
 * to the presenter's WeChat or Alipay call, or straight to the union-pay service. The presenter
 * reports back through the PayView callbacks, and a PaySuccessEvent closes the screen.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.net.rx.SchedulerUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validate.rule.PhoneValidator;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.response.TelFeeUser;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.bean.response.VipPrivilege;
import com.meldatra.tmyl.bean.response.VipPurchaseBean;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.model.PayApi;
import com.meldatra.tmyl.presenter.BuyVipPresenter;
import com.meldatra.tmyl.presenter.UnionPayObserver;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.ComboViewAdapter;
import com.meldatra.tmyl.view.adapter.TelFeeAdapter;
import com.meldatra.tmyl.view.widget.AutoPollRecyclerView;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * Listens for taps on the package list and receives the payment presenter's loading, error,
 * redirect and result callbacks.
 */
public class BuyVipActivity extends MvpActivity
        implements BaseQuickAdapter.OnItemClickListener,
        PayContract.PayView {
    @BindView(R.id.buyvip_banner_img)
    ImageView buyvipBannerImg;
    @BindView(R.id.buyvip_backdes)
    TextView buyvipBackdes;
    @BindView(R.id.buyvip_combo_recyclerview)
    RecyclerView buyvipComboRecyclerview;
    @BindView(R.id.buyvip_privilege_recyclerview)
    RecyclerView buyvipPrivilegeRecyclerview;

    @BindView(R.id.buyvip_alipay)
    TextView buyvipAlipay;
    @BindView(R.id.buyvip_alipay_bak)
    TextView buyvipAlipayBak;
    @BindView(R.id.buyvip_wechat)
    TextView buyvipWechat;
    @BindView(R.id.buyvip_wechat_plguin)
    TextView buyvipWechatPlguin;
    @BindView(R.id.buyvip_wechat_plguin2)
    TextView buyvipWechatPlguin2;
    @BindView(R.id.buyvip_union)
    TextView buyvipUnion;

    @BindView(R.id.buyvip_telphone)
    EditText buyvipTelphone;
    @BindView(R.id.buyvip_pay)
    Button buyvipPay;
    @BindView(R.id.buyvip_telphone_parent)
    LinearLayout buyvipTelphoneParent;
    @BindView(R.id.buyvip_telfee_recyclerview)
    AutoPollRecyclerView buyvipTelfeeRecyclerview;

    /**
     * Swaps the page between loading, error and content states; its retry view reloads the
     * purchase data.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read from the launch intent in initView and copied into the request and into the test-page
     * bundle.
     */
    private PayEntry payEntry;

    private ComboViewAdapter comboAdapter;

    /**
     * One request object is reused for every confirmation, so each confirm overwrites pid, uid,
     * targetTel and the three channel flags before sending it.
     */
    private PayRequest request = new PayRequest();

    /**
     * The "pay_entity" key must match the one initView reads; launching without this extra leaves
     * getExtras() null and initView fails.
     */
    public static void start(Context context, PayEntry payEntry) {
        Intent intent = new Intent(context, BuyVipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buyvip;
    }

    @Override
    public final void initView() {

        this.setTitle(R.string.buyvip);

        Intent bundle = getIntent();
        // The pay entry is stored on the request once here and kept for every later payment
        // attempt.
        this.payEntry = (PayEntry) bundle.getExtras().getSerializable("pay_entity");
        request.setPayEntry(this.payEntry);

        this.loadingDialog = LoadingDialog.create(this, new StateListener() {
            @Override
            public void onRetryViewCreated(View retryView) {
                // Retrying reloads the whole purchase payload rather than a single part of it.
                retryView.setOnClickListener(v -> BuyVipActivity.this.retry(v));
            }
        });
        //开始获取数据
        ((BuyVipPresenter) this.presenter).loadVipPurchase();
    }

    private void retry(View v) {
        ((BuyVipPresenter) this.presenter).loadVipPurchase();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BuyVipPresenter();
    }

    @Override
    public final void showLoading() {
        this.showLoadingDialog(R.string.waitting);
    }

    /**
     * Closes both this activity's progress dialog and the one DialogHelper may hold, because
     * either could be open when an error arrives.
     */
    @Override
    public final void showError(String msg) {
        this.dismissProgressDialog();
        DialogHelper.dismissProgress();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void hideLoading() {
        this.dismissProgressDialog();
    }

    /**
     * Closes any open dialogs first, then shows the pay-return prompt; confirming opens the main
     * hybrid activity only when it is not already alive, then finishes this page.
     */
    @Override
    public final void showAibeiDialog() {
        DialogHelper.dismissDialogs();
        AlertDialogs.showPayReturn(this, v -> {
            //免得重复启动H5了
            if (!AppManager.getInstance().isActivityAlive(HybridRouter.getMainActivityClass())) {
                BuyVipActivity.this.openActivity(HybridRouter.getMainActivityClass());
            }
            BuyVipActivity.this.finish();
        });
    }

    @Override
    public final void onAlipayResult(AlipayResult.AlipayType type, String msg) {
        DialogHelper.dismissProgress();
        ToastUtil.show(this, msg);

        // Every result is toasted, and only the ALIPAY_AIBEI type also replaces the open dialogs
        // with the extra tip.
        if (type == AlipayResult.AlipayType.ALIPAY_AIBEI) {
            DialogHelper.dismissDialogs();
            AlertDialogs.showAibeiTip(BuyVipActivity.this);
        }
    }

    @Override
    public final void showPaySuccess() {
        DialogHelper.dismissProgress();
        ToastUtil.showRes(this, R.string.pay_success);
        // registerEvents finishes this activity on this event, so a successful payment also closes
        // the page.
        EventBus.post(new PaySuccessEvent());
    }

    @Override
    public final void openH5PayPage(String url) {
        // Finishing after opening the web page keeps the back button from returning to this
        // purchase screen.
        HybridRouter.openWebPage(this, this.getString(R.string.pay), url, true, false);
        this.finish();
    }

    @Override
    public final void openPayWebPage(String url) {
        HybridRouter.openWebPage(this, this.getString(R.string.pay), url, true, false);
        this.finish();
    }

    @Override
    public final void showInstallPluginDialog(String pluginId, String pluginName) {
        // Tapping install starts the presenter's download of the given plugin id; the name is
        // shown as the dialog message.
        DialogHelper.getInstance().showActionDialog(this, this.getString(R.string.hint), pluginName, this.getString(R.string.install), v -> {
            ((BuyVipPresenter) BuyVipActivity.this.presenter).downloadPlugin(pluginId);
        });
    }

    @Override
    public final void showInstallPlugin2Dialog(String pluginId, String pluginName) {
        // Behaves the same as the first plugin dialog; only the presenter chooses which of the two
        // to call.
        DialogHelper.getInstance().showActionDialog(this, this.getString(R.string.hint), pluginName, this.getString(R.string.install), v -> {
            ((BuyVipPresenter) BuyVipActivity.this.presenter).downloadPlugin(pluginId);
        });
    }

    @Override
    public final void showPluginDownloading() {
        // Posted to the main handler, so it can be called from a background download callback.
        HandlerUtils.getMainHandler().post(() ->
                BuyVipActivity.this.showLoadingDialog(R.string.plugin_downing));
    }

    @Override
    public final void showPluginError(String msg) {
        DialogHelper.dismissProgress();
        ToastUtil.show(this, msg);
    }

    @Override
    public final void hideLoadingAsync() {
        // Also posted to the main handler, so the dialog is dismissed on the UI thread whichever
        // thread calls it.
        HandlerUtils.getMainHandler().post(() ->
                BuyVipActivity.this.dismissProgressDialog());
    }

    @Override
    public final void showVipLoading() {
        this.loadingDialog.showLoading();
    }

    @Override
    public final void showVipLoadError(String errorMsg) {
        // The error state exposes the retry view wired up in initView.
        this.loadingDialog.showError();
        DialogHelper.dismissProgress();
        ToastUtil.show(this, errorMsg);
    }

    @Override
    public final void showVipPurchase(VipPurchaseBean vipPurchase) {
        // The adapter is created in this method, so comboAdapter stays null until data first
        // arrives; the pay button and selectPayType check for that.
        this.loadingDialog.showContent();

        ImageLoader.load(vipPurchase.getBannerImg(), this.buyvipBannerImg);

        List<VipItem> vipItems = vipPurchase.getVipItems();
        // A horizontal list that also refuses vertical scrolling, so drags inside it don't scroll
        // vertically.
        this.buyvipComboRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        comboAdapter = new ComboViewAdapter(vipItems);
        comboAdapter.setOnItemClickListener(this);
        this.buyvipComboRecyclerview.setAdapter(comboAdapter);

        List<TelFeeUser> users = vipPurchase.getTelFeeUsers();
        TelFeeAdapter feeAdapter = new TelFeeAdapter(users);
        this.buyvipTelfeeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.buyvipTelfeeRecyclerview.setAdapter(feeAdapter);
        // Auto-polling starts here and is stopped in onDestroy.
        this.buyvipTelfeeRecyclerview.start();

        // 会员特权
        List<VipPrivilege> privileges = vipPurchase.getVipPrivileges();
        // With a null or empty privilege list the recycler is given no adapter at all.
        if (privileges != null && privileges.size() != 0) {
            // clicks and clicksAlt are bumped together, so they always match; they are kept apart
            // only to compare against two patterns.
            int[] clicks = new int[privileges.size()];
            int[] clicksAlt = new int[privileges.size()];
            int[] target = new int[privileges.size()];
            int[] targetAlt = new int[privileges.size()];
            // The patterns count taps per row: with 3 privileges target is [1,2,3] (row 0 once,
            // row 1 twice, row 2 three times) and targetAlt is [3,2,1].
            for (int i = 0; i < privileges.size(); i++) {
                target[i] = i + 1;
                targetAlt[i] = privileges.size() - i;
            }

            this.buyvipPrivilegeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapter = new BaseQuickAdapter<VipPrivilege, BaseViewHolder>(R.layout.item_buyvip_privilege, privileges) {
                @Override
                protected void convert(BaseViewHolder helper, VipPrivilege vip) {
                    CircleImageView imageView = helper.getView(R.id.item_buyvip_privilege_img);
                    ImageLoader.load(vip.getImg(), imageView);
                    helper.setText(R.id.item_buyvip_privilege_title, vip.getTitle());
                    helper.setText(R.id.item_buyvip_privilege_content, vip.getDesc());
                }
            };
            // A hidden click sequence on the privilege list opens a test payment page
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Counts are never reset, so once a row gets more taps than a pattern allows,
                // neither pattern can match until the data is loaded again.
                clicks[position]++;
                clicksAlt[position]++;
                boolean result1 = Arrays.equals(clicks, target);

                boolean result2 = Arrays.equals(clicksAlt, targetAlt);
                // With a single privilege both patterns are [1], so one tap matches both and the
                // ternaries pick the result1 values.
                if (result1 || result2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", BuyVipActivity.this.getString(R.string.buyvip));
                    bundle.putString("service", result1 ? "测试商品" : "5钻石");
                    bundle.putString("amount", result1 ? "1元" : "0.1元");
                    bundle.putString("pid", result1 ? "100" : "000");

                    bundle.putBoolean("showAlipay", true);
                    bundle.putBoolean("showWeixin", true);

                    bundle.putBoolean("telephoneFee", false);

                    bundle.putString("alipayDesc", "");
                    bundle.putString("weixinDesc", "");
                    // Inside the lambda, this is the activity, so the page's own pay entry is
                    // forwarded.
                    bundle.putSerializable("pay_entity", this.payEntry);

                    BuyVipActivity.this.openActivity(BuyVipPayActivity.class, bundle);
                }
            });
            this.buyvipPrivilegeRecyclerview.setAdapter(adapter);
        }

        // selectItem clears every package first, so when several are hot the last one ends up
        // selected; with none hot, no package is selected here.
        for (VipItem item : vipPurchase.getVipItems())
            if (item.isHot()) {
                this.selectItem(item);
            }

    }

    /**
     * One handler serves the help links, all six payment rows and the pay button, told apart by
     * view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyvip_backdes:
                this.openActivity(BackDesActivity.class);
                break;
            case R.id.buyvip_customphone:
                FeedbackRouter.Holder.getInstance().openCustomerService(this);
                break;
            case R.id.buyvip_wechat:
                this.selectPayType(PayEnums.WX_PAY);
                break;
            case R.id.buyvip_wechat_plguin:
                this.selectPayType(PayEnums.WX_PLUGIN_PAY);
                break;
            case R.id.buyvip_wechat_plguin2:
                this.selectPayType(PayEnums.WX_PLUGIN_PAY2);
                break;
            case R.id.buyvip_alipay:
                this.selectPayType(PayEnums.ALI_PAY);
                break;
            case R.id.buyvip_alipay_bak:
                this.selectPayType(PayEnums.ALI_PAY_BAK);
                break;
            case R.id.buyvip_union:
                this.selectPayType(PayEnums.UNION_PAY);
                break;
            case R.id.buyvip_pay:
                // Ignores taps made before purchase data has built the package adapter.
                if (this.comboAdapter == null) {
                    return;
                }
                // The label and price for the confirm text come from whichever row is selected;
                // the second plugin row reuses the first plugin's name and price, and with no row
                // selected both stay empty.
                VipItem item = this.comboAdapter.getSelectedItem();
                String payType = "";
                String payPrice = "";
                if (this.buyvipWechat.isSelected()) {
                    payType = item.getWxName();
                    payPrice = item.getPrice();
                } else if (this.buyvipWechatPlguin.isSelected()) {
                    payType = item.getWxPluginName();
                    payPrice = item.getWxPluginPrice();
                } else if (this.buyvipWechatPlguin2.isSelected()) {
                    payType = item.getWxPluginName();
                    payPrice = item.getWxPluginPrice();
                } else if (this.buyvipAlipay.isSelected()) {
                    payType = item.getAlipayName();
                    payPrice = item.getAliPayPrice();
                } else if (this.buyvipAlipayBak.isSelected()) {
                    payType = item.getAlipayBakName();
                    payPrice = item.getAliPayBakPrice();
                } else if (this.buyvipUnion.isSelected()) {
                    payType = item.getUnionName();
                    payPrice = item.getUnionPayPrice();
                }

                // Format arguments are channel label, price and package name, in that order.
                String content = this.getString(R.string.orderconfim_content, payType, payPrice, item.getName());
                DialogHelper.getInstance().showConfirmDialog(BuyVipActivity.this, BuyVipActivity.this.getString(R.string.ordrconfirm), content,
                        BuyVipActivity.this.getString(R.string.cancel), BuyVipActivity.this.getString(R.string.confirm), v -> {
                            // The package id is read again when confirm is pressed, so it is the
                            // selection at that moment.
                            request.setPid(comboAdapter.getSelectedItem().getId());
                            request.setUid(AppContext.SessionHolder.instance().currentUser.getId());

                            TaskRunner.run(() -> {
                                // A nonblank phone is checked by PhoneValidator and stored
                                // trimmed; a blank field sets targetTel to null so a number from
                                // an earlier attempt is not resent.
                                if (!TextUtils.isEmpty(BuyVipActivity.this.buyvipTelphone.getText().toString().trim())) {
                                    PhoneValidator.of(BuyVipActivity.this.buyvipTelphone).check(R.string.error_phone_invalid);

                                    request.setTargetTel(BuyVipActivity.this.buyvipTelphone.getText().toString().trim());
                                } else {
                                    request.setTargetTel(null);
                                }
                            }, v1 -> {
                                // Flags per channel as (plugin, plugin2, bak): WeChat (F,F,F),
                                // plugin (T,F,F), plugin 2 (T,T,F), Alipay (F,F,F), Alipay backup
                                // (F,F,T), union (F,F,F). All three are set every time because the
                                // request is shared.
                                if (this.buyvipWechat.isSelected()) {
                                    this.request.setPlugin(false);
                                    this.request.setPlugin2(false);
                                    this.request.setBak(false);
                                    ((BuyVipPresenter) this.presenter).wechatPay(this.request);
                                } else if (this.buyvipWechatPlguin.isSelected()) {
                                    this.request.setPlugin(true);
                                    this.request.setPlugin2(false);
                                    this.request.setBak(false);
                                    ((BuyVipPresenter) this.presenter).wechatPay(this.request);
                                } else if (this.buyvipWechatPlguin2.isSelected()) {
                                    this.request.setPlugin(true);
                                    this.request.setPlugin2(true);
                                    this.request.setBak(false);
                                    ((BuyVipPresenter) this.presenter).wechatPay(this.request);
                                } else if (this.buyvipAlipay.isSelected()) {
                                    this.request.setPlugin(false);
                                    this.request.setPlugin2(false);
                                    this.request.setBak(false);
                                    ((BuyVipPresenter) this.presenter).aliPay(this.request);
                                } else if (this.buyvipAlipayBak.isSelected()) {
                                    this.request.setPlugin(false);
                                    this.request.setPlugin2(false);
                                    this.request.setBak(true);
                                    ((BuyVipPresenter) this.presenter).aliPay(this.request);
                                } else if (this.buyvipUnion.isSelected()) {
                                    this.request.setPlugin(false);
                                    this.request.setPlugin2(false);
                                    this.request.setBak(false);
                                    // Union pay skips the presenter's pay methods: it calls the
                                    // model's service directly, binds the call to the view's
                                    // lifecycle, and lets UnionPayObserver report through the
                                    // presenter.
                                    BuyVipPresenter presenter = (BuyVipPresenter) this.presenter;
                                    ((PayApi) presenter.model).service.unionpay(this.request)
                                            .compose(SchedulerUtils.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) presenter.getView()))
                                            .subscribe(new UnionPayObserver(presenter));
                                }
                            });
                        });
                break;
        }
    }

    /**
     * Compares by reference against the adapter's current selection, so tapping the selected
     * package does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipItem item = (VipItem) adapter.getData().get(position);
        //已经选中, 不再执行
        if (this.comboAdapter.getSelectedItem() == item) {
            return;
        }
        //选中当前项
        this.selectItem(item);
    }

    /**
     * Makes the given package the only selected one. It then rebuilds the payment rows for it:
     * their order, which are visible, their labels and the default channel. Any pay type chosen
     * earlier is cleared from the adapter.
     */
    private void selectItem(VipItem item) {
        //选中当前
        for (VipItem vipItem : this.comboAdapter.getData()) {
            vipItem.setSelected(false);
        }
        item.setSelected(true);
        if (this.comboAdapter != null) {
            this.comboAdapter.setPayType(null);
        }

        // Moving the WeChat row means removing it from its parent and adding it back at a new
        // index. Index 4 needs at least four other children left in that container.
        ViewGroup payContainer = (ViewGroup) this.buyvipWechat.getParent();
        payContainer.removeView(this.buyvipWechat);

        if (item.isWxPluginOnTop()) {
            payContainer.addView(this.buyvipWechat, 4);
        } else {
            payContainer.addView(this.buyvipWechat, 0);
        }

        this.buyvipWechat.setVisibility(item.isShowWX() ? View.VISIBLE : View.GONE);
        this.buyvipWechatPlguin.setVisibility(item.isShowWXPlugin() ? View.VISIBLE : View.GONE);
        // Both plugin rows share the single isShowWXPlugin flag.
        this.buyvipWechatPlguin2.setVisibility(item.isShowWXPlugin() ? View.VISIBLE : View.GONE);

        this.buyvipAlipay.setVisibility(item.isShowAliPay() ? View.VISIBLE : View.GONE);
        this.buyvipAlipayBak.setVisibility(item.isShowAliPayBak() ? View.VISIBLE : View.GONE);

        this.buyvipUnion.setVisibility(item.isShowUnionPay() ? View.VISIBLE : View.GONE);

        // Each label is the channel name plus, when a description exists, a red parenthesised
        // note. A name "A" with desc "B" becomes "A <font color='#f2484d'>(B)</font>", and
        // Html.fromHtml renders it.
        String wxText = item.getWxName() + (TextUtils.isEmpty(item.getWxDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxDesc() + ")</font>");
        // The two plugin labels differ only by the "1" or "2" suffix on the same name and
        // description.
        String wxPlugin1Text = item.getWxPluginName() + "1" + (TextUtils.isEmpty(item.getWxPluginDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxPluginDesc() + ")</font>");
        String wxPlugin2Text = item.getWxPluginName() + "2" + (TextUtils.isEmpty(item.getWxPluginDesc()) ? "" : " <font color='#f2484d'>(" + item.getWxPluginDesc() + ")</font>");
        String aliPayText = item.getAlipayName() + (TextUtils.isEmpty(item.getAliPayDesc()) ? "" : " <font color='#f2484d'>(" + item.getAliPayDesc() + ")</font>");
        String aliPayBakText = item.getAlipayBakName() + (TextUtils.isEmpty(item.getAliPayBakDesc()) ? "" : " <font color='#f2484d'>(" + item.getAliPayBakDesc() + ")</font>");
        String unionPayText = item.getUnionName() + (TextUtils.isEmpty(item.getUnionPayDesc()) ? "" : " <font color='#f2484d'>(" + item.getUnionPayDesc() + ")</font>");

        this.buyvipWechat.setText(Html.fromHtml(wxText));
        this.buyvipWechatPlguin.setText(Html.fromHtml(wxPlugin1Text));
        this.buyvipWechatPlguin2.setText(Html.fromHtml(wxPlugin2Text));
        this.buyvipAlipay.setText(Html.fromHtml(aliPayText));
        this.buyvipAlipayBak.setText(Html.fromHtml(aliPayBakText));
        this.buyvipUnion.setText(Html.fromHtml(unionPayText));

        // Selects the package's default channel row and clears the rest. WX_PLUGIN_PAY and
        // WX_PLUGIN_PAY2 both select the first plugin row, and a value outside these cases changes
        // nothing.
        switch (item.getDefaultSelectPayType()) {
            case WX_PAY:
                this.buyvipWechat.setSelected(true);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case WX_PLUGIN_PAY:
            case WX_PLUGIN_PAY2:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(true);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case ALI_PAY:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(true);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case ALI_PAY_BAK:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(true);
                this.buyvipUnion.setSelected(false);
                break;
            case UNION_PAY:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(true);
                break;
        }

    }

    /**
     * Records the chosen type on the adapter, then leaves exactly one of the six rows selected.
     * The pay button later reads that state to pick the channel.
     */
    private void selectPayType(PayEnums payType) {
        if (this.comboAdapter != null) {
            this.comboAdapter.setPayType(payType);
        }
        switch (payType) {
            case WX_PAY:
                this.buyvipWechat.setSelected(true);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case WX_PLUGIN_PAY:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(true);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case WX_PLUGIN_PAY2:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(true);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case ALI_PAY:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(true);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(false);
                break;
            case ALI_PAY_BAK:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(true);
                this.buyvipUnion.setSelected(false);
                break;
            case UNION_PAY:
                this.buyvipWechat.setSelected(false);
                this.buyvipWechatPlguin.setSelected(false);
                this.buyvipWechatPlguin2.setSelected(false);
                this.buyvipAlipay.setSelected(false);
                this.buyvipAlipayBak.setSelected(false);
                this.buyvipUnion.setSelected(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-polling started in showVipPurchase; the null check covers a view that was
        // never bound.
        if (this.buyvipTelfeeRecyclerview != null) {
            this.buyvipTelfeeRecyclerview.stop();
        }
    }

    @Override
    public final void registerEvents() {
        //监听支付成功, 退出页面
        EventBus.register(this, PaySuccessEvent.class, (event) -> {
            BuyVipActivity.this.finish();
        });
    }
}
