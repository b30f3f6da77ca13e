/*
 * Settings view with loading, reset, saved, switch on and off, enable and disable, count, range
 * and error callbacks. Presenter, an IModel subtype, has one call that sends an
 * AnchorVerifyRequest and returns an Observable. BaseView is empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface SettingsContract {

    interface View2 extends IView {
        void showSettingsLoading();

        void hideSettingsLoading();

        void showSettingsReset();

        void showSettingsSaved();

        void showSwitchOn();
        void showSwitchOff();

        void enableSettings();
        void disableSettings();

        void showSettingsCount(int size);

        /**
         * The range arrives as two ints, min first and then max.
         */
        void showSettingsRange(int min, int max);

        void showSettingsError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<Object>> anchorVerifyStep3(AnchorVerifyRequest request);
    }

    interface BaseView extends IPresenter {}
}
