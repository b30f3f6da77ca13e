/*
 * Shows the coin packages a user can buy for one pay entry and hands the tapped package to the pay
 * helper to start payment. initView reads the PayEntry from the launching intent and asks
 * CoinsPresenter for the list. The presenter answers through showEmptyState, showErrorMessage or
 * showCoins, which switch the loading/retry overlay. A PaySuccessEvent on RxBus closes the screen,
 * and on destroy the main activity is opened if it is not already on the activity stack.
 */
package com.meldatra.tmyl.view7.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.bean.other.PayHandleBean;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ListCoinsContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.CoinsPresenter;
import com.meldatra.tmyl.view.activity.wallet.CommWalletDetailActivity;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view7.adapter.V7BuyCoinAdapter;

public class V7BuyCoinActivity extends BaseActivity<CoinsPresenter> implements OnItemClickListener, ListCoinsContract.View2 {

    @BindView(R.id.buycoin_recyclerview)
    RecyclerView buycoinRecyclerview;
    @BindView(R.id.payList_balance)
    BTextView payListBalance;
    @BindView(R.id.diamondDetails)
    TextView diamondDetails;
    private V7BuyCoinAdapter adapter;
    private PayEntry payEntry;
    private PayRequest payRequest = new PayRequest();
    /**
     * Set only in showCoins. onItemClick reads its bank card flags, and the adapter that fires
     * those clicks is created in the same call, so it is already set when a click arrives.
     */
    ListCoinsResponse coinsResponse;
    private LoadingAndRetryManager loadingLayout;

    @Override
    public CoinsPresenter createPresenter() {
        return new CoinsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The launching intent must carry extras with a serializable PayEntry under "pay_entity";
        // without any extras this line throws.
        payEntry = (PayEntry) intent.getExtras().getSerializable("pay_entity");
        payRequest.setPayEntry(payEntry);
        loadingLayout = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View loadError) {
                // Tapping the error view loads the list again with the same pay entry used on the
                // first load.
                loadError.setOnClickListener(v -> retryLoad(v));
            }

            private void retryLoad(View v) {
                presenter.loadCoinsList(payEntry);
            }
        });
        presenter.loadCoinsList(payEntry);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so the balance shows the result of a purchase made in the pay
        // screen; a wallet with 120 coins shows as "120钻".
        payListBalance.setText(UserManager.getInstance().getUserInfo().getWallet().getCoins() + "钻");
    }

    private void onPaySuccess(PaySuccessEvent event)throws Exception {
        finish();
    }

    @Override
    protected void registerRxBus() {
        // Any PaySuccessEvent posted on the bus closes this screen.
        RxBus.subscribe(this, PaySuccessEvent.class, o -> onPaySuccess(o));
    }

    @OnClick({R.id.buycoin_back,R.id.diamondDetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buycoin_back:
                finish();
                break;
            case R.id.diamondDetails:
                CommWalletDetailActivity.start(this, RecordDetailType.DIAMONDDETAILS);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CoinProductVO vo = (CoinProductVO) baseQuickAdapter.getData().get(i);
        // Builds the payment from the tapped product, the current pay entry and the response's
        // flags for whether bank card pay is shown and whether a card is already bound.
        PayHandleBean payHandleBean = PayHandleBean.parseFromProduct(payEntry, vo, coinsResponse.isShowBankCardPay(), coinsResponse.isBoundBankCard());
        ToastHelper.getPayHelper().startPayActivity((Context) getActivity(), payHandleBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buycoin_v7;
    }

    @Override
    public void showEmptyState() {
        // Shows the loading overlay, not an empty view.
        loadingLayout.showLoading();
    }

    @Override
    public void showErrorMessage(String s) {
        loadingLayout.showError();
        ToastHelper.getInstance().showToast(this, s);
    }

    @Override
    public void showCoins(ListCoinsResponse coinsResponse) {
        loadingLayout.showContent();
        this.coinsResponse = coinsResponse;
        // A new adapter is built on each successful load, so a retry replaces the whole list
        // instead of adding to it.
        adapter = new V7BuyCoinAdapter(coinsResponse.getList());
        adapter.setOnItemClickListener(this);
        buycoinRecyclerview.setAdapter(adapter);
    }

    @Override
    public void realOnDestroy() {
        super.realOnDestroy();
        // Opens the main activity when the activity stack does not contain it, so it is running
        // after this page is gone.
        if (!ActivityStack.getInstance().contains(HybridRouter.getMainActivityClass())) {
            openActivity(HybridRouter.getMainActivityClass());
        }
    }
}
