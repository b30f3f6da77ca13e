package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;
import com.meldatra.tmyl.contract.VisitorUserContract;
import com.meldatra.tmyl.presenter.VisitorPresenter;
import com.meldatra.tmyl.view.activity.wallet.BuySVIPActivity;

/** For users who may not see their visitors: shows how many there were and offers super VIP. */
public class MyVisitorsInterceptActivity extends BaseActivity<VisitorPresenter> implements VisitorUserContract.View2 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyVisitorsInterceptActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myvisitorsintercept;
    }

    @Override
    protected VisitorPresenter createPresenter() {
        return new VisitorPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.my_visitors);
        ((Button) findViewById(R.id.myvisitorsintercept_open)).setOnClickListener(v -> BuySVIPActivity.start(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadVisitors();
    }

    @Override
    public void showVisitors(VisitorUserResponse response) {
        ((TextView) findViewById(R.id.myvisitorsintercept_count)).setText(getString(R.string.visitors_count, response.getVisitCount()));
    }

    @Override
    public void showVisitorsEmpty() {
    }

    @Override
    public void showVisitorsError(String errorMessage) {
        showError(errorMessage);
    }
}
