/*
 * Shows the certification prompt screen and sends the user either on to the next certification
 * step or, by signing out, back to the entry screen. The base activity takes the layout, presenter
 * and title from the overrides here. Taps on the two buttons reach onClick through the generated
 * ButterKnife binding, and onClick branches on the view id.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CertificationView;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.SettingPresenter2;

public class Certification1Activity extends BaseActivity implements CertificationView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification1;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Returns the concrete SettingPresenter2 type, which createPresenter hands to the base class
     * as a plain BasePresenter.
     */
    public SettingPresenter2 buildPresenter() {
        return new SettingPresenter2();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitleText(getString(R.string.user_certification));
    }

    @OnClick({R.id.auth_now,R.id.switch_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auth_now:
                // This activity is not finished here, so going back from the next step returns to
                // this screen.
                openActivity(Certification2Activity.class);
                break;
            case R.id.switch_account:
                // Sign out, go back to the entry screen and close this one
                UserManager.getInstance().logout(this);
                openActivity(HybridRouter.getEntryActivity());
                finish();
                break;
        }
    }
}
