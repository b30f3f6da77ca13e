package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DatingThemeBean;

import java.util.List;

public interface DatingThemeContract {
    interface DatingThemeView extends BaseView {
        void showLoadingView();

        void showError(String msg);

        void showThemes(List<DatingThemeBean> list, boolean isRefresh);
    }
}
