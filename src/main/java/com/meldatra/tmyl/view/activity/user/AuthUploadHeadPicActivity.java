/*
 * Lets the user choose one photo, crop it to a square, upload it as the avatar, and optionally
 * continue into avatar verification. Tapping the picture opens the picker with request 1. The
 * picked photo goes to UCrop, and the crop result shows a preview and is passed to
 * ProfileEditPresenter.uploadRegAvatar. When onSignatureSaved fires, the screen either reveals the
 * verification section or leaves. The confirm button checks verification status and opens
 * HeadAuth2Activity, and a later HeadAuthEvent token is sent to the server. On success the user
 * info is reloaded and the screen moves on to HeadAuth3Activity. The intent extras and
 * imageAuthShown decide which of these branches run.
 */
package com.meldatra.tmyl.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.bean.rxbus.MainTabRefreshEvent;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VoiceSignatureEditContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.ProfileEditPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth3Activity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传头像页面
 */
public class AuthUploadHeadPicActivity extends BaseActivity implements VoiceSignatureEditContract.View2 {

    /**
     * Shows the avatar preview and is also the tap target that opens the photo picker.
     */
    @BindView(R.id.uploadheadpic_pic)
    ImageView edituserinfoHead;

    @BindView(R.id.try_again_later)
    TextView tryAgainLater;

    @BindView(R.id.start_confirm)
    Button startConfirm;

    @BindView(R.id.imageAuthLinear)
    LinearLayout imageAuthLinear;

    @BindView(R.id.upload_real_photos)
    LinearLayout uploadRealPhotos;

    @BindView(R.id.authMsg)
    TextView authMsg;

    @BindView(R.id.userAuth)
    TextView userAuth;

    /**
     * Read from the "ImageAuthLoad" extra. When true, the verification section shows at once with
     * the existing avatar, and confirm works without a new upload.
     */
    private boolean isImageAuthLoad;

    /**
     * Read from the "ImageAuth" extra. It decides whether a saved upload reveals the verification
     * section or leaves the screen.
     */
    private  boolean isImageAuth;

    /**
     * Read from the "code" extra, default 0. With 1, leaving just finishes back to the caller; any
     * other value opens the main activity first.
     */
    int code = 0;

    /**
     * Crop destination: created in the picker branch of onActivityResult, then rebuilt from the
     * crop result.
     */
    private File headPicFile;
    /**
     * Holds, in order of assignment, the "avatar" extra, the current user's avatar as a fallback,
     * or the cropped file path. It is forwarded to HeadAuth3Activity.
     */
    private String avatar;

    /**
     * Set true only in onSignatureSaved when isImageAuth is set; it lets the confirm button
     * proceed.
     */
    private boolean imageAuthShown = false;

    @Override
    public BasePresenter createPresenter() {
        // Delegating here makes the presenter a ProfileEditPresenter, which onActivityResult
        // relies on when it casts.
        return createHeadPresenter();
    }

    public ProfileEditPresenter createHeadPresenter() {
        return new ProfileEditPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        // Without extras the defaults stand: code 0, both flags false and avatar null.
        if (getIntent().getExtras() != null) {
            code = getIntent().getExtras().getInt("code", 0);
            isImageAuth = getIntent().getExtras().getBoolean("ImageAuth", false);
            isImageAuthLoad = getIntent().getExtras().getBoolean("ImageAuthLoad", false);
            avatar = getIntent().getStringExtra("avatar");
        }

        setTitleText(getString(R.string.upload_header));
        tryAgainLater.setVisibility(View.GONE);

        // Hidden by default; only the ImageAuthLoad path below reveals it during setup.
        imageAuthLinear.setVisibility(View.GONE);
        if (isImageAuthLoad) {
            // Covers both a missing and an empty extra by falling back to the logged-in user's
            // avatar.
            if (TextUtils.isEmpty(avatar)) {
                avatar = UserManager.getInstance().getCurrentUser().getAvatar();
            }
            ImageLoader.load(avatar, edituserinfoHead);


            imageAuthLinear.setVisibility(View.VISIBLE);
            userAuth.setVisibility(View.VISIBLE);
        } else {
            userAuth.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.uploadheadpic_pic, R.id.try_again_later, R.id.start_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.uploadheadpic_pic:
                // Request code 1 must match the picker case in onActivityResult.
                MediaPicker.openPicker(this, 1);
                break;
            case R.id.try_again_later:
                if (code != 1) {
                    openActivity(HybridRouter.getMainActivityClass());
                }
                finish();
                break;
            case R.id.start_confirm:
                // Confirm proceeds only after verification was enabled, either by a saved upload
                // with isImageAuth or by ImageAuthLoad. Otherwise it shows a hint to upload a
                // picture.
                if (imageAuthShown) {
                    submitHeadAuth();
                } else if (isImageAuthLoad) {
                    submitHeadAuth();
                } else {
                    ToastHelper.getInstance().showToast(getActivity(), R.string.hint_please_upload_head_for_female);
                }
                break;
        }

    }

    //头像审核

    private void submitHeadAuth() {

        // Loading shows on start and is hidden on every outcome. A true result opens
        // HeadAuth2Activity; false only shows auth_fail.
        ChatApi.getInstance().checkAvatarCerStatus(new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onFailed(String error) {
                ToastHelper.getInstance().showToastMessage(getActivity(), error);
                hideLoading();
            }

            @Override
            public void onResult(boolean result) {
                hideLoading();
                if (result) {
                    HeadAuth2Activity.startHeadAuth(getActivity());
                } else {
                    ToastHelper.getInstance().showToast(getActivity(), R.string.auth_fail);
                }

            }
        });

    }

    @Override
    protected void registerEvents() {
        RxBus.subscribe(this, HeadAuthEvent.class, event -> {
            onHeadAuthEvent(event);
        });

    }

    private void onHeadAuthEvent(HeadAuthEvent event) throws Exception {
        // A failed detection only shows messages; the button label stays as it was, unlike a
        // server-side failure in submitAuthToken.
        if (event.isAuth()) {
            submitAuthToken(event.getToken());
        } else {
            ToastHelper.getInstance().showToast(getActivity(), R.string.detection_failure);
            authMsg.setText(R.string.authuploadheaderrormsg);
        }


    }

    private void submitAuthToken(String token) {
        // Both failure paths show the error text in authMsg and relabel the confirm button to its
        // error text.
        ChatApi.getInstance().checkAvatarCer(token, new RealPersonCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onFailed(String error) {
                ToastHelper.getInstance().showToastMessage(getActivity(), error);
                authMsg.setText(error);
                startConfirm.setText(R.string.click_here_begin_certification_error);
                hideLoading();
            }

            @Override
            public void onResult(boolean result) {
                // Captured by the inner callback and filled only after the user info reload
                // succeeds.
                Bundle bundle = new Bundle();
                if (result) {
                    // 重新请求个人信息
                    UserManager.getInstance().loadUserInfo(AuthUploadHeadPicActivity.this, new OnSuccessCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            onSuccessLoadUserInfo((UserInfoBean) object);
                        }

                        public void onSuccessLoadUserInfo(UserInfoBean user) {
                            hideLoading();

                            // Posted before leaving so subscribers of MainTabRefreshEvent can
                            // refresh with the new verification state.
                            RxBus.post(new MainTabRefreshEvent());

                            bundle.putBoolean("auth", true);
                            bundle.putString("avatar", avatar);
                            openActivity(HeadAuth3Activity.class, bundle);
                            //识别图上传并获取后，跳转到完成认证的页
                            finish();
                        }
                    });
                } else {
                    hideLoading();
                    authMsg.setText(R.string.authuploadheaderrormsg);
                    startConfirm.setText(R.string.click_here_begin_certification_error);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or crop results fall through, leaving headPicFile and the preview
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // headPicFile is set just before the crop starts, in the picker case below.
                case UCrop.REQUEST_CROP:
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    headPicFile = new File(UCrop.getOutput(data).getPath());
                    // Replacing avatar with the local path means HeadAuth3Activity later receives
                    // the freshly cropped file.
                    avatar = headPicFile.getAbsolutePath();
                    ImageLoader.load(headPicFile.getAbsolutePath(), edituserinfoHead);
                    ((ProfileEditPresenter) presenter).uploadRegAvatar(headPicFile);
                    break;
                case 1:
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Only the first picked photo is used; an empty list starts no crop.
                    if (resultPhotos.size() > 0) {
                        // A fresh file name in the app storage directory gives each crop its own
                        // output file.
                        headPicFile = new File(FileUtils.getStorageDir(this).getAbsolutePath() + File.separator + FileUtils.createFileName());
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        // withAspectRatio(1, 1) forces a square crop. Starting from this activity
                        // returns the result here under UCrop.REQUEST_CROP.
                        UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(headPicFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(this);
                    }
                    break;
            }
        }
    }

    public void onAuthUploadStart() {
        showLoading();
    }


    @Override
    public void onSignatureCleared() {
        ToastHelper.getInstance().showToast(this, R.string.error_init_province);
    }

    @Override
    public void onSignatureRandomized() {
        // Shows the waiting loader; onSignatureSaved and showSignatureError hide it again.
        showLoading(R.string.waitting);
    }

    @Override
    public void onSignatureSaved() {
        hideLoading();

        // With ImageAuth the user stays on the screen to verify; otherwise the screen leaves using
        // the same code rule as the try-again-later button.
        if (isImageAuth) {
            imageAuthShown = true;
            imageAuthLinear.setVisibility(View.VISIBLE);
            userAuth.setVisibility(View.VISIBLE);
            return;
        } else {
            if (code != 1) {
                openActivity(HybridRouter.getMainActivityClass());
            }
            finish();
        }


    }

    @Override
    public void onSignatureSaveFailed() {

    }

    @Override
    public void showSignatureInfoError(String errorMsg) {

    }

    @Override
    public void showSignatureUser(UserInfoBean user) {

    }

    /**
     * Hides the loader and shows the server's message text as is.
     */
    @Override
    public void showSignatureError(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().showToastMessage(this, errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authuploadheadpic;
    }
}
