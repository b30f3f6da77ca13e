package com.meldatra.tmyl.view.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.bean.response.VipItem;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.view.activity.user.BindBankCardPayActivity;
import com.meldatra.tmyl.view.adapter.ComboViewAdapter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Bottom sheet of VIP packages; the chosen one goes on to the pay screen. */
public class VipPayDialog extends BaseDialog {
    RelativeLayout weixinPay;
    RelativeLayout aliPay;
    RecyclerView buyvipRecyclerview;
    TextView btn_pay;
    CheckBox wechatPayCb;
    CheckBox alipayCb;
    TextView wechatPayDesc;
    TextView alipayDesc;
    RelativeLayout yhk_pay;
    TextView yhk_pay_name;
    TextView yhk_pay_desc;
    CheckBox yhk_pay_cb;

    private PayEntry payEntry;
    private ListVipsResponse listVipsResponse;
    private ComboViewAdapter adapter;

    public void setVipData(PayEntry payEntry, ListVipsResponse listVipsResponse) {
        this.payEntry = payEntry;
        this.listVipsResponse = listVipsResponse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vippay;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ComboViewAdapter(listVipsResponse.getVipItems());
        buyvipRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        buyvipRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelected(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        yhk_pay.setVisibility(listVipsResponse.isShowBankCardPay() ? View.VISIBLE : View.GONE);
        choosePay(false);
    }

    private void choosePay(boolean ali) {
        wechatPayCb.setChecked(!ali);
        alipayCb.setChecked(ali);
        adapter.setPayType(ali ? PayEnums.ALI_PAY : PayEnums.WX_PAY);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.weixin_pay:
                choosePay(false);
                break;
            case R.id.ali_pay:
                choosePay(true);
                break;
            case R.id.yhk_pay:
            case R.id.yhk_pay_desc:
                Intent intent = new Intent(getActivity(), BindBankCardPayActivity.class);
                intent.putExtra("payEntry", payEntry);
                // The chosen plan, if any, under the key the bank-card page reads it from.
                VipItem chosen = adapter.getSelectedItem();
                intent.putExtra("", chosen == null ? null : chosen.getId());
                startActivity(intent);
                dismissAllowingStateLoss();
                break;
            case R.id.btn_pay:
                VipItem item = adapter.getSelectedItem();
                if (item != null) {
                    PayHandleBean payHandleBean = PayHandleBean.parseFromVip(payEntry, item,
                            listVipsResponse.isShowBankCardPay(), listVipsResponse.isBoundBankCard());
                    payHandleBean.setAliPay(alipayCb.isChecked());
                    DialogHelper.getInstance().startPayActivity(getActivity(), payHandleBean);
                    dismissAllowingStateLoss();
                }
                break;
        }
    }
}
