package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.PayPresenter;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;
import com.meldatra.tmyl.view.widget.BTextView;

/**
 * Pays for one product (coins or VIP, from its PayHandleBean) by WeChat or Alipay; the order is
 * placed through PayPresenter and the channel's answer comes back through PayContract.PayView.
 */
public class PayDialog extends BaseActivity<PayPresenter> implements PayContract.PayView {
    RelativeLayout weixinPay;
    RelativeLayout aliPay;
    TextView userRechargeProtocol;
    BTextView dialogPayConfirm;
    RelativeLayout bgRelat;
    TextView wechatPayName;
    TextView wechatPayDesc;
    TextView alipayName;
    TextView alipayDesc;
    CheckBox wechatPayCb;
    CheckBox alipayCb;
    RelativeLayout yhk_pay;
    TextView yhk_pay_name;
    TextView yhk_pay_desc;
    CheckBox yhk_pay_cb;

    private PayHandleBean payHandleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setFinishOnTouchOutside(true);
        payHandleBean = (PayHandleBean) getIntent().getSerializableExtra("payHandleBean");
        dialogPayConfirm.setText(payHandleBean.getTitle() + "  \uffe5" + payHandleBean.getPrice());
        wechatPayCb.setChecked(!payHandleBean.isAliPay());
        alipayCb.setChecked(payHandleBean.isAliPay());
        yhk_pay.setVisibility(payHandleBean.isShowBankCardPay() ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_pay:
                wechatPayCb.setChecked(true);
                alipayCb.setChecked(false);
                break;
            case R.id.ali_pay:
                wechatPayCb.setChecked(false);
                alipayCb.setChecked(true);
                break;
            case R.id.yhk_pay:
            case R.id.yhk_pay_desc:
                Intent intent = new Intent(this, BindBankCardPayActivity.class);
                intent.putExtra("payEntry", payHandleBean.getPayEntry());
                // The product, under the key the bank-card page reads it from.
                intent.putExtra("", payHandleBean.getProductId());
                startActivity(intent);
                finish();
                break;
            case R.id.user_recharge_protocol:
                HybridRouter.openWebPage(this, getString(R.string.user_recharge_protocol),
                        ConfigManager.getInstance().getConfig().getValue("rechargeAgreement"), true, false);
                break;
            case R.id.bg_Relat:
                finish();
                break;
            case R.id.btn_pay:
                PayRequest request = new PayRequest();
                request.setPayEntry(payHandleBean.getPayEntry());
                request.setPid(payHandleBean.getProductId());
                request.setUid(UserManager.getInstance().getUser().getId());
                request.setTargetTel(UserManager.getInstance().getUser().getMobile());
                request.setChargeVersion(UserManager.getInstance().getUser().getChargeVersion());
                if (alipayCb.isChecked()) {
                    presenter.payByAlipay(request);
                } else {
                    presenter.payByWechat(request);
                }
                break;
        }
    }

    @Override
    public void hideLoadingAsync() {
        runOnUiThread(this::hideLoading);
    }

    @Override
    public void showAibeiDialog() {
        DialogHelper.getInstance().showAibeiPayHintDialog(this);
    }

    @Override
    public void showPaySuccess() {
        hideLoading();
        ToastHelper.getInstance().showToastRes(this, R.string.pay_success);
        RxBus.post(new PaySuccessEvent());
        finish();
    }

    @Override
    public void openPayWebPage(String url) {
        HybridRouter.openWebPage(this, getString(R.string.pay), url, true, false);
        finish();
    }

    @Override
    public void showPluginError(String msg) {
        hideLoading();
        ToastHelper.getInstance().showToast(this, msg);
    }
}
