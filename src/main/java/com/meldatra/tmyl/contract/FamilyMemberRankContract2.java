/*
 * A family rank view receives the rank response with an isRefresh flag, plus empty and error
 * callbacks. Presenter, an IModel subtype, and BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.FamilyMemberRankResponse;

public interface FamilyMemberRankContract2 {

    interface View2 extends IView {
        void showFamilyRank(FamilyMemberRankResponse response, boolean isRefresh);
        void showFamilyRankEmpty();

        void showFamilyRankError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
