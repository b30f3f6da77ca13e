/*
 * Fragment that inflates fragment_v4mine and is backed by a MinePresenter; it takes the
 * user-profile view role, but its result and error callbacks leave the screen unchanged.
 */
package com.meldatra.tmyl.view.fragment.mine;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.contract.UserProfileContract;
import com.meldatra.tmyl.presenter.MinePresenter;

public class MineV4Fragment extends BaseFragment implements UserProfileContract.View2 {

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter delegates here, so the base class receives a MinePresenter as its
     * BasePresenter.
     */
    protected MinePresenter buildPresenter() {
        return new MinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v4mine;
    }


    @Override
    public void showUserProfile(UserInfoBean result) {
    }

    @Override
    public void showProfileError(String errMsg) {
    }
}
