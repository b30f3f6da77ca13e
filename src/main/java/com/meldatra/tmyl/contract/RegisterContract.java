/*
 * Registration contract. View2 is the callback set for registration info, coded errors, face
 * verification, and empty, loading and error states. Presenter, an IModel subtype, fetches
 * registration info and saves it, both as Observables. BaseView declares the age list, info
 * loading and saving steps. View and RegisterView extend View2 and give each of its seven methods
 * a default that forwards to their own callbacks.
 */
package com.meldatra.tmyl.contract;

import android.content.Context;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RandomNickNameBean;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import java.io.File;
import java.util.List;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.RegInfoRequest;

public interface RegisterContract {

    interface View2 extends IView {
        void showRegInfo(RegInfoResponse regInfoResponse);
        /**
         * Hands the view the error message and its numeric code together.
         */
        void showRegisterCode(String message, int code);
        void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser);

        void showRegisterEmpty();

        void hideRegisterLoading();
        void showRegisterLoading();

        void showRegisterError(String errorMessage);
    }

    /**
     * Both calls return an RxJava Observable of a BaseResponse; saveReg's body is a UserInfoBean.
     */
    interface Presenter extends IModel {
        Observable<BaseResponse<RegInfoResponse>> getRegInfo(RegInfoRequest request);
        Observable<BaseResponse<UserInfoBean>> saveReg(SaveRegRequest request);
    }

    interface BaseView extends IPresenter {
        void fillAgeList();

        List<String> getAgeList();

        /**
         * Takes a phone string and a Gender rather than the RegInfoRequest that getRegInfo
         * expects.
         */
        void loadRegInfo(String phone, Gender gender);

        /**
         * Takes the avatar as a File next to the request rather than inside it.
         */
        void saveRegInfo(SaveRegRequest request, File avatarFile);
    }

    /**
     * The perfect-info screen: suggested data, provinces, location, avatar upload, submission.
     * RegisterPresenter's View2 callbacks reach it under its own names.
     */
    interface View extends View2 {
        void onRandomNickName(com.meldatra.tmyl.bean.response.RandomNickNameBean bean);

        void onProvinceInitFail();

        void onLocationSuccess(String state, String city, double lat, double lng);

        void onUploadHeadIconStart();

        void onUploadHeadIconFail(String msg);

        void onRegistrationSubmitSuccess();

        void onError(String msg);

        default void showRegInfo(RegInfoResponse regInfoResponse) {
            // Wraps the whole RegInfoResponse in a new RandomNickNameBean through its constructor
            // before handing it on.
            onRandomNickName(new RandomNickNameBean(regInfoResponse));
        }

        default void showRegisterCode(String message, int code) {
            // Only the message is forwarded; the numeric code is dropped here.
            onUploadHeadIconFail(message);
        }

        /** This screen has no face verification: the user is told the device needs it. */
        default void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser) {
            // The cast requires the implementing object to be an Android Context, such as an
            // Activity. Any other implementer throws ClassCastException when this default runs.
            onError(((Context) this).getString(R.string.hint_device_diff));
        }

        default void showRegisterEmpty() {
            onUploadHeadIconStart();
        }

        default void hideRegisterLoading() {
            onRegistrationSubmitSuccess();
        }

        default void showRegisterLoading() {
            onRegistrationSubmitSuccess();
        }

        default void showRegisterError(String errorMessage) {
            onError(errorMessage);
        }
    }

    /** The one-key registration screen, under its own names for the View2 callbacks. */
    interface RegisterView extends View2 {
        void onError(String error);

        void showRandomNickname(RandomNickNameBean bean);

        void showLoading();

        void onRegisterError(String error);

        void onRegisterSuccess();

        default void showRegInfo(RegInfoResponse regInfoResponse) {
            // Same wrapping as View.showRegInfo, but the bean is delivered to showRandomNickname.
            showRandomNickname(new RandomNickNameBean(regInfoResponse));
        }

        default void showRegisterCode(String message, int code) {
            // The code is dropped and the message goes to onRegisterError.
            onRegisterError(message);
        }

        /** This screen has no face verification: the user is told the device needs it. */
        default void showFaceVerifyResult(FaceVerifyResponse response, UserInfoBean currentUser) {
            // Uses the same Context cast as View's version, so an implementer of this interface
            // must also be a Context.
            onRegisterError(((Context) this).getString(R.string.hint_device_diff));
        }

        default void showRegisterEmpty() {
            showLoading();
        }

        default void hideRegisterLoading() {
            onRegisterSuccess();
        }

        default void showRegisterLoading() {
            onRegisterSuccess();
        }

        default void showRegisterError(String errorMessage) {
            // Plain registration errors go to onError, while coded errors and the
            // face-verification case go to onRegisterError.
            onError(errorMessage);
        }
    }
}
