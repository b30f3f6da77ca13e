package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.PayEnums;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view_v2.adapter.V2BuyCoinAdapter;

import java.util.ArrayList;

/** Bottom sheet of coin packages for the entry it was opened from; confirm goes on to payment. */
public class PayListDialog extends Dialog {
    TextView payListBalance;
    RecyclerView payList;
    TextView dialogPayWechat;
    TextView dialogPayAlipay;
    BTextView dialogPayConfirm;

    private final V2BuyCoinAdapter adapter = new V2BuyCoinAdapter(new ArrayList<>());
    private ListCoinsResponse coinsResponse;
    private PayEntry payEntry;
    /** The product chosen when the list loads; the first one when none or no match. */
    private String productId;

    public PayListDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_paylist, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        payList.setLayoutManager(new GridLayoutManager(context, 3));
        payList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> select(position));
        payListBalance.setText(String.valueOf(UserManager.getInstance().getUser().getCoins()));
        dialogPayWechat.setSelected(true);
    }

    public void setPayEntry(PayEntry payEntry) {
        this.payEntry = payEntry;
        ServiceFactory.getInstance().create(SAPI.class).getCoinsList(new ListCoinsRequest(payEntry))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ListCoinsResponse>() {
                    @Override
                    public void onSuccess(ListCoinsResponse response) {
                        coinsResponse = response;
                        adapter.setNewData(response.getList());
                        int pick = 0;
                        for (int i = 0; i < response.getList().size(); i++) {
                            if (response.getList().get(i).getId().equals(productId)) {
                                pick = i;
                            }
                        }
                        if (!response.getList().isEmpty()) {
                            select(pick);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private void select(int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_pay_wechat:
            case R.id.dialog_pay_alipay:
                boolean wechat = view.getId() == R.id.dialog_pay_wechat;
                dialogPayWechat.setSelected(wechat);
                dialogPayAlipay.setSelected(!wechat);
                adapter.setSelectedPayType(wechat ? PayEnums.WX_PAY : PayEnums.ALI_PAY);
                break;
            case R.id.dialog_pay_confirm:
                for (CoinProductVO product : adapter.getData()) {
                    if (product.isSelect()) {
                        PayHandleBean payHandleBean = PayHandleBean.parseFromProduct(payEntry, product,
                                coinsResponse.isShowBankCardPay(), coinsResponse.isBoundBankCard());
                        payHandleBean.setAliPay(dialogPayAlipay.isSelected());
                        DialogHelper.getInstance().startPayActivity(getContext(), payHandleBean);
                        dismiss();
                        return;
                    }
                }
                break;
        }
    }
}
