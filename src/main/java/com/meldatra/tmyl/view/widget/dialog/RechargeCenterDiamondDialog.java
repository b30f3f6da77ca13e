package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;
import com.meldatra.tmyl.view_v2.adapter.V2BuyCoinAdapter;

/** Recharge centre shown as a dialog: the coin packages of the entry, the balance, and payment. */
public class RechargeCenterDiamondDialog extends BaseActivity {
    TextView pay;
    RecyclerView recyPayList;
    TextView balance;
    RelativeLayout weixinPay;
    RelativeLayout aliPay;
    CheckBox wechatPayCb;
    CheckBox alipayCb;
    TextView wechatPayDesc;
    TextView alipayDesc;
    FrameLayout freeCoin;
    RelativeLayout recharge_layout;
    RelativeLayout yhk_pay;
    TextView yhk_pay_name;
    TextView yhk_pay_desc;
    CheckBox yhk_pay_cb;

    private ListCoinsResponse listCoinsResponse;
    private PayEntry payEntry;
    private V2BuyCoinAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rechargecenterdiamond;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listCoinsResponse = (ListCoinsResponse) getIntent().getSerializableExtra("listCoinsResponse");
        payEntry = (PayEntry) getIntent().getSerializableExtra("payEntry");
        balance.setText(String.valueOf(UserManager.getInstance().getUser().getCoins()));
        yhk_pay.setVisibility(listCoinsResponse.isShowBankCardPay() ? View.VISIBLE : View.GONE);
        adapter = new V2BuyCoinAdapter(listCoinsResponse.getList());
        recyPayList.setLayoutManager(new GridLayoutManager(this, 3));
        recyPayList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> select(position));
        if (!adapter.getData().isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(i == position);
        }
        CoinProductVO product = adapter.getData().get(position);
        wechatPayDesc.setText(product.getWxDesc());
        alipayDesc.setText(product.getAliPayDesc());
        boolean ali = product.getDefaultSelectPayType() == PayEnums.ALI_PAY;
        wechatPayCb.setChecked(!ali);
        alipayCb.setChecked(ali);
        adapter.setSelectedPayType(ali ? PayEnums.ALI_PAY : PayEnums.WX_PAY);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.weixin_pay:
            case R.id.ali_pay:
                boolean ali = v.getId() == R.id.ali_pay;
                wechatPayCb.setChecked(!ali);
                alipayCb.setChecked(ali);
                adapter.setSelectedPayType(ali ? PayEnums.ALI_PAY : PayEnums.WX_PAY);
                break;
            case R.id.yhk_pay:
            case R.id.yhk_pay_desc:
                Intent intent = new Intent(this, BindBankCardPayActivity.class);
                intent.putExtra("payEntry", payEntry);
                // The chosen product, under the key the bank-card page reads it from.
                for (CoinProductVO product : adapter.getData()) {
                    if (product.isSelect()) intent.putExtra("", product.getId());
                }
                startActivity(intent);
                finish();
                break;
            case R.id.free_coin:
                DialogHelper.getInstance().showAwardCenterDialog(this);
                break;
            case R.id.user_recharge_protocol:
                HybridRouter.openWebPage(this, getString(R.string.user_recharge_protocol),
                        ConfigManager.getInstance().getConfig().getValue("rechargeAgreement"), true, false);
                break;
            case R.id.pay:
                for (CoinProductVO product : adapter.getData()) {
                    if (product.isSelect()) {
                        PayHandleBean payHandleBean = PayHandleBean.parseFromProduct(payEntry, product,
                                listCoinsResponse.isShowBankCardPay(), listCoinsResponse.isBoundBankCard());
                        payHandleBean.setAliPay(alipayCb.isChecked());
                        DialogHelper.getInstance().startPayActivity(this, payHandleBean);
                        finish();
                        return;
                    }
                }
                break;
        }
    }
}
