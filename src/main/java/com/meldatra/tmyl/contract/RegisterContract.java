package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import java.io.File;
import java.util.List;
import com.comm.lib.bean.BaseResponse;
import io.b.j_2;
import com.meldatra.tmyl.bean.request.RegInfoRequest;

/**
 * Contract for registration, covering registration info, a registration code and the face
 * verification result.
 */
public interface RegisterContract {

    interface View2 extends IView {
        void showRegInfo(RegInfoResponse regInfoResponse);
        /**
         * Hands the view both a url and a numeric uid together.
         */
        void showRegisterCode(String url, int uid);
        /**
         * Passes the current user alongside the result so the view needs no separate lookup.
         */
        void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser);

        void showRegisterEmpty();

        void hideRegisterLoading();
        void showRegisterLoading();

        /**
         * A single error callback serves every registration step.
         */
        void showRegisterError(String errorMessage);
    }

    /**
     * Named Presenter but extends IModel; implementors follow the model role.
     */
    interface Presenter extends IModel {
        j_2<BaseResponse<RegInfoResponse>> getRegInfo(RegInfoRequest request);
        j_2<BaseResponse<UserInfoBean>> saveReg(SaveRegRequest request);
    }

    interface BaseView extends IPresenter {
        void fillAgeList();

        List<String> getAgeList();

        void loadRegInfo(String phone, Gender gender);

        void saveRegInfo(SaveRegRequest request, File avatarFile);
    }
}
