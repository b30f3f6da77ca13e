/*
 * Abstract base for home-screen fragments that use HomePresenter and implement
 * RecommendContract.View2, requiring subclasses to drive a refresh indicator and select a HomeTab.
 */
package com.meldatra.tmyl.view.fragment.home;

import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.contract.RecommendContract;
import com.meldatra.tmyl.presenter.HomePresenter;

public abstract class BaseHomeFragment extends BaseFragment<HomePresenter> implements RecommendContract.View2 {

    public abstract void setRefreshing(boolean refreshing);

    public abstract void selectTab(HomeTab homeTab);
}
