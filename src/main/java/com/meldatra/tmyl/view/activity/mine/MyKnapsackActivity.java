/*
 * Backpack screen that asks its presenter for the user's gifts once, in initData, and shows the
 * outcome through three View2 callbacks. The empty callback puts up the waiting dialog; the error
 * and success callbacks take it down. On success it shows the gift count and fills a five-column
 * grid.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MyGiftsContract;
import com.meldatra.tmyl.presenter.MyKnapsackPresenter;
import com.meldatra.tmyl.view.adapter.MyKnapsackAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class MyKnapsackActivity extends BaseActivity2 implements MyGiftsContract.View2 {

    private MyKnapsackAdapter adapter;
    @BindView(R.id.myknapsack_giftcount)
    TextView myknapsackGiftcount;
    @BindView(R.id.myknapsack_recyclerview)
    RecyclerView myknapsackRecyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myknapsack;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter field must hold a MyKnapsackPresenter, because initData casts it to that
        // type.
        return createPresenter2();
    }

    public MyKnapsackPresenter createPresenter2() {
        return new MyKnapsackPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set before the load starts; the load's result comes back through the
        // callbacks below.
        setTitle(R.string.myknapsack);
        ((MyKnapsackPresenter) presenter).loadMyGifts();
    }

    @Override
    public void showGiftsEmpty() {
        // Despite its name, this puts up the waiting dialog; only showGiftsError and showMyGifts
        // hide it.
        showLoading(R.string.waitting);
    }

    @Override
    public void showGiftsError(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().showToast(this,errorMsg);
    }

    @Override
    public void showMyGifts(MyGiftsResponse response) {
        hideLoading();
        // The count is the size of the entity list, so with three gifts the string is formatted
        // with 3. A null list throws here.
        myknapsackGiftcount.setText(getString(R.string.myknapsack_giftcount,response.getEntities().size()));
        // A new adapter and layout manager are made on each result and replace any earlier ones.
        adapter = new MyKnapsackAdapter(R.layout.item_myknapsack,response.getEntities());
        // Five columns per row: twelve gifts lay out as rows of 5, 5 and 2.
        myknapsackRecyclerview.setLayoutManager(new GridLayoutManager(this,5));
        myknapsackRecyclerview.setAdapter(adapter);
    }
}
