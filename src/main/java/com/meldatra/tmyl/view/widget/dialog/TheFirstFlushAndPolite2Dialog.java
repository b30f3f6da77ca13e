package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;

/** First-recharge gift pack offer: the pack's product is paid for through the pay screen. */
public class TheFirstFlushAndPolite2Dialog extends BaseActivity {
    RecyclerView iconList;
    CheckBox wechatPayCb;
    RelativeLayout btnWeixinPay;
    CheckBox alipayCb;
    RelativeLayout btnAliPay;
    TextView pay;
    ImageView close;
    TextView wechatPayDesc;
    TextView alipayDesc;
    TextView userRechargeProtocol;
    LinearLayout userRechargeProtocolLl;
    RelativeLayout yhk_pay;
    TextView yhk_pay_name;
    TextView yhk_pay_desc;
    CheckBox yhk_pay_cb;

    private CoinProductVO coinProduct;
    private PayEntry payEntry;
    private boolean showBankCardPay;
    private boolean boundBankCard;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_thefirstflushandpolite2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setFinishOnTouchOutside(false);
        coinProduct = (CoinProductVO) getIntent().getSerializableExtra("coinProductVO");
        payEntry = (PayEntry) getIntent().getSerializableExtra("payEntry");
        showBankCardPay = getIntent().getBooleanExtra("showBankCardPay", false);
        boundBankCard = getIntent().getBooleanExtra("boundBankCard", false);
        yhk_pay.setVisibility(showBankCardPay ? View.VISIBLE : View.GONE);
        boolean ali = coinProduct.getDefaultSelectPayType() == PayEnums.ALI_PAY;
        wechatPayCb.setChecked(!ali);
        alipayCb.setChecked(ali);
        wechatPayDesc.setText(coinProduct.getWxDesc());
        alipayDesc.setText(coinProduct.getAliPayDesc());
        pay.setText("\uffe5" + coinProduct.getPrice());
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.btn_weixin_pay:
            case R.id.btn_ali_pay:
                boolean ali = v.getId() == R.id.btn_ali_pay;
                wechatPayCb.setChecked(!ali);
                alipayCb.setChecked(ali);
                break;
            case R.id.yhk_pay:
            case R.id.yhk_pay_desc:
                Intent intent = new Intent(this, BindBankCardPayActivity.class);
                intent.putExtra("payEntry", payEntry);
                // The product, under the key the bank-card page reads it from.
                intent.putExtra("", coinProduct.getId());
                startActivity(intent);
                finish();
                break;
            case R.id.user_recharge_protocol:
                HybridRouter.openWebPage(this, getString(R.string.user_recharge_protocol),
                        ConfigManager.getInstance().getConfig().getValue("rechargeAgreement"), true, false);
                break;
            case R.id.pay:
                PayHandleBean payHandleBean = PayHandleBean.parseFromProduct(payEntry, coinProduct, showBankCardPay, boundBankCard);
                payHandleBean.setAliPay(alipayCb.isChecked());
                DialogHelper.getInstance().startPayActivity(this, payHandleBean);
                finish();
                break;
        }
    }
}
