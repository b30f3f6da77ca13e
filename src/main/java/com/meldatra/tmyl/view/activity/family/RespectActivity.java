/*
 * Shows a screen titled "威望值" using the activity_respect layout, and binds three text views
 * without setting their text here. Its presenter is a new ContractPresenter.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.contract.ViewStateContract2;
import com.meldatra.tmyl.presenter.ContractPresenter;

public class RespectActivity extends BaseActivity implements ViewStateContract2 {
    @BindView(R.id.respect_des1)
    TextView respectDes1;
    @BindView(R.id.respect_des2)
    TextView respectDes2;
    @BindView(R.id.respect_des3)
    TextView respectDes3;

    /**
     * Delegates to createPresenter, so overriding that method changes the presenter the base class
     * gets.
     */
    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    public ContractPresenter createPresenter() {
        return new ContractPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("威望值");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_respect;
    }

}
