package com.meldatra.tmyl.contract;

import android.widget.ImageView;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DatingThemeLv2Bean;

public interface ThemeDetailContract {
    interface ThemeDetailView extends BaseView {
        void showLoading();

        void showError(String message);

        void showDetail(DatingThemeLv2Bean bean);

        /** The like callbacks carry the tapped icon. */
        void onLikeStart(ImageView view);

        void onLikeError(ImageView view, String errMsg);

        void onLikeResult(ImageView view, boolean isLiked);
    }
}
