/*
 * Entry screen of the avatar-authentication flow, with two buttons. The confirm button asks the
 * server for the current avatar-authentication status and opens the upload screen with extras that
 * depend on that status. The other button opens the plain avatar upload screen as if from
 * registration. Each time the screen resumes, it closes itself if the cached user now shows a
 * verified avatar. Button clicks reach onViewClicked through the binding class
 * HeadAuth1Activity_ViewBinding.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.vo.AvatarAuthenticationStatusVO;
import com.meldatra.tmyl.callback.AvatarAuthCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.user.AuthUploadHeadPicActivity;
import com.meldatra.tmyl.view.activity.user.UploadHeadPicActivity;
import com.comm.lib.view.base.BaseActivity;

/**
 * 头像认证
 */
public class HeadAuth1Activity extends BaseActivity {


    /**
     * Shows a toast instead of navigating when the cached user already has a verified avatar.
     * Otherwise the activity class comes from HybridRouter, so the screen launched here need not
     * be this one.
     */
    public static void startHeadAuth(Context context) {
        if (UserManager.getInstance().getUser().isAvatarVerify()) {
            ToastHelper.getInstance().showToast(context, R.string.you_have_authenticated_the_avatar);
        }else {
            context.startActivity(new Intent(context, HybridRouter.getHeadAuthActivityClass()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_headauth1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.image_authentication);
    }


    /**
     * The status arrives asynchronously, and the loading dialog shown in onStart is hidden in both
     * onError and onSuccess, so it cannot stay up after either outcome.
     */
    private void checkAvatarAuthStatus() {
        ChatApi.getInstance().getAvatarAuthStatus(new AvatarAuthCallback() {
            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ToastHelper.getInstance().showMessage(getActivity(), msg);
            }

            @Override
            public void onSuccess(AvatarAuthenticationStatusVO vo) {
                hideLoading();
                if (vo != null) {
                    // WAITING_UPLOAD and FAILURE open the upload screen without ImageAuthLoad.
                    // REVIEW, UPLOADED and PASSED add ImageAuthLoad=true. A status outside these
                    // five cases, or a null vo, only hides the loading dialog and stays on this
                    // screen.
                    switch (vo.getStatus()) {
                        case WAITING_UPLOAD:
                        case FAILURE:
                            final Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromRegister", false);
                            bundle.putInt("code", 1);
                            bundle.putBoolean("ImageAuth", true);
                            bundle.putString("avatar",vo.getAvatar());
                            final Intent intent = new Intent(HeadAuth1Activity.this.getActivity(), AuthUploadHeadPicActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case REVIEW:
                        case UPLOADED:
                        case PASSED:
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("isFromRegister", false);
                            bundle1.putInt("code", 1);
                            bundle1.putBoolean("ImageAuth", true);
                            // This extra is the only difference from the bundle built in the
                            // branch above.
                            bundle1.putBoolean("ImageAuthLoad", true);
                            bundle1.putString("avatar",vo.getAvatar());
                            final Intent intent1 = new Intent(HeadAuth1Activity.this.getActivity(), AuthUploadHeadPicActivity.class);
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the upload screens, so this page closes
        // as soon as the cached verified flag turns true.
        if (UserManager.getInstance().getUser().isAvatarVerify()){
            finish();
        }
    }


    /**
     * SingleClick guards this handler in addition to the debouncing listener installed by the
     * binding class.
     */
    @SingleClick
    @OnClick({R.id.start_confirm, R.id.update_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_confirm:
                checkAvatarAuthStatus();
                break;
            case R.id.update_head:
                final Bundle bundle = new Bundle();
                // isFromRegister is true here, whereas the status-driven path above always passes
                // false.
                bundle.putBoolean("isFromRegister", true);
                bundle.putInt("code", 1);
                openActivity(UploadHeadPicActivity.class, bundle);
                break;
        }
    }
}
