package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.MediaChoseBean;

import java.util.List;

public interface MyAlbumContract {
    interface MyAlbumContractView extends BaseView {
        void onUploadStart();

        void onUploadFail(String message);

        void onUploadSuccess(List<MediaChoseBean> beanList);

        void onDeleteStart();

        void onDeleteFail(String message);

        void onDeleteSuccess(List<MediaChoseBean> beanList);
    }
}
