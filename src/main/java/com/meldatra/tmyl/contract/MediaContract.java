package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.MediaChoseBean;

import java.util.List;

public interface MediaContract {
    interface Presenter extends BaseModel {
    }

    /** Both successes hand over the album rebuilt for the picker, ending with the add tile. */
    interface MediaView extends BaseView {
        void onUploadStart();

        void onUploadFailed(String message);

        void onAddPhotoSuccess(List<MediaChoseBean> mediaList);

        void onDeletePhotoStart();

        void onDeletePhotoFailed(String message);

        void onDeletePhotoSuccess(List<MediaChoseBean> mediaList);
    }
}
