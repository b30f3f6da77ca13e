package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.ListCoinsContract;
import com.meldatra.tmyl.presenter.CoinsPresenter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view_v2.adapter.V2BuyCoinAdapter;

/** Lists the coin products for one PayEntry ("pay_entity"); a tap starts payment, success closes. */
public class BuyCoinActivity extends BaseActivity<CoinsPresenter> implements ListCoinsContract.View2 {
    RecyclerView buycoinRecyclerview;
    BTextView payListBalance;
    TextView diamondDetails;
    private PayEntry payEntry;
    private ListCoinsResponse coinsResponse;

    public static void start(Context context, PayEntry payEntry) {
        Intent intent = new Intent(context, BuyCoinActivity.class);
        intent.putExtra("pay_entity", payEntry);
        context.startActivity(intent);
    }

    @Override
    protected CoinsPresenter createPresenter() {
        return new CoinsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buycoin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        payEntry = (PayEntry) getIntent().getSerializableExtra("pay_entity");
        buycoinRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadCoinsList(payEntry);
    }

    @Override
    protected void onResume() {
        super.onResume();
        payListBalance.setText(UserManager.getInstance().getUserInfo().getWallet().getCoins() + "钻");
    }

    @Override
    protected void registerRxBus() {
        RxBus.subscribe(this, PaySuccessEvent.class, e -> finish());
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.diamondDetails) {
            CommWalletDetailActivity.start(this, RecordDetailType.DIAMONDDETAILS);
        } else {
            finish();
        }
    }

    @Override
    public void showCoins(ListCoinsResponse res) {
        hideLoading();
        coinsResponse = res;
        V2BuyCoinAdapter adapter = new V2BuyCoinAdapter(res.getList());
        adapter.setOnItemClickListener((a, v, i) -> {
            CoinProductVO vo = (CoinProductVO) a.getData().get(i);
            DialogHelper.getPayHelper().startPayActivity(this, PayHandleBean.parseFromProduct(payEntry, vo,
                    coinsResponse.isShowBankCardPay(), coinsResponse.isBoundBankCard()));
        });
        buycoinRecyclerview.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showError(errorMessage);
    }
}
