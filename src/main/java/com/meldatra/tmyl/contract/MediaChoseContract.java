/*
 * Media choosing callbacks: View2 takes one List of MediaChoseBean through showMediaList and a
 * second through showSelectedMedia, framed by load start and end, an error and a toast; Presenter
 * and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.MediaChoseBean;

import java.util.List;

public interface MediaChoseContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void onLoadStart();

        void onLoadEnd();

        void showMediaList(List<MediaChoseBean> response);

        void showSelectedMedia(List<MediaChoseBean> response);

        void showError(String error);

        void showToast(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
