package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DatingThemeDetailBean;

public interface ThemeCellContract {
    interface ThemeCellView extends BaseView {
        void showLoading();

        void showError(String message);

        void showDetail(DatingThemeDetailBean bean);
    }
}
