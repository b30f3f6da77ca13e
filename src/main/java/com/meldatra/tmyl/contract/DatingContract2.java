package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.SimpleThemeBean;

import java.util.List;

/**
 * Contract of publishing a dating post: cover upload, publish and the default themes of a type.
 */
public interface DatingContract2 {
    interface IView extends BaseView {
        void showUploading();

        void onUploadFailed(String msg);

        /** key is the cover's object key in storage. */
        void onUploadSuccess(String key);

        void onTokenFailed(String msg);

        void showWaiting();

        void onPublishFailed(String msg);

        void onPublishSuccess();

        void onDefaultThemes(String bgImgUrl, List<SimpleThemeBean> data);
    }
}
