/*
 * Runs the video step of anchor verification. The choose image opens a picker limited to videos,
 * and the picked path is shown in that image view. On Lollipop and above the path goes to the
 * presenter for compression, whose callbacks drive a progress dialog owned here and store the
 * resulting path in the verify request; below Lollipop the picked path is stored as it is. Next
 * refuses until a video path is set, then fetches an upload token through the presenter's model
 * and passes the request to the token reply, while the view callbacks below show the waiting
 * dialog and errors or post the event for step four.
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.RxTransformer;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.common.ImageLoader;
import com.meldatra.tmyl.contract.AnchorAuthStep3Contract;
import com.meldatra.tmyl.engine.GlideEngine;
import com.meldatra.tmyl.model.AnchorAuthStep3Model;
import com.meldatra.tmyl.presenter.AnchorAuthStep3Presenter;
import com.meldatra.tmyl.presenter.AnchorAuthStep3Presenter.UploadTokenReply;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 上传视频认证
 */
public class AnchorAuthStep3Fragment extends BaseMvpFragment implements AnchorAuthStep3Contract.AnchorAuthStep3View {

    @BindView(R.id.anchorauthstep3_choose)
    ImageView anchorauthstep3Choose;
    @BindView(R.id.anchorauthstep3_next)
    Button anchorauthstep3Next;

    /**
     * Holds the chosen video path; a null video means nothing has been picked yet.
     */
    private AnchorVerifyRequest verifyRequest = new AnchorVerifyRequest();

    /**
     * Separate from the base class's dialog. It is created by showCompressDialog and updated by
     * the compress callbacks.
     */
    private MaterialDialog progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchorauthstep3;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AnchorAuthStep3Presenter();
    }


    @OnClick({R.id.anchorauthstep3_choose, R.id.anchorauthstep3_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep3_choose:
                com.huantansheng.easyphotos.builder.AlbumBuilder albumBuilder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, GlideEngine.getInstance());
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                // These are static picker settings, so the video-only filter and the length limit
                // stay in force for later picker launches in the same process.
                com.huantansheng.easyphotos.setting.Setting.filterTypes = Arrays.asList(new String[]{"video"});
                com.huantansheng.easyphotos.setting.Setting.videoMaxSecond = 65000L;
                // Request code 1 is the only case handled in onActivityResult.
                albumBuilder.start(1);
                break;
            case R.id.anchorauthstep3_next:
                //判断视频是否选择了，
                if (verifyRequest.getVideo() == null) {
                    // Stops with a hint toast, and no token is fetched.
                    DialogHelper.getInstance();
                    ToastUtil.showToastRes(getActivity(), R.string.hint_please_choose_a_video);
                    return;
                }
                // The whole verify request, video path included, goes to the token reply.
                AnchorAuthStep3Presenter step3Presenter = (AnchorAuthStep3Presenter) presenter;
                ((AnchorAuthStep3Model) step3Presenter.model).getOssToken()
                        .compose(RxTransformer.applySchedulers((LifecycleProvider) step3Presenter.getView()))
                        .subscribe(new UploadTokenReply(step3Presenter, verifyRequest));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // Only the first returned path is used.
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    // The picked path is shown in the choose image before compression begins.
                    ImageLoader.load(resultPaths.get(0), anchorauthstep3Choose);
                    //进行视频压缩
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((AnchorAuthStep3Presenter) presenter).compressVideo(resultPaths.get(0));
                    } else {
                        // Below Lollipop the uncompressed path is stored directly.
                        verifyRequest.setVideo(resultPaths.get(0));
                    }
                    break;
            }
        }
    }

    @Override
    public final void showLoading() {
        // Uses the base class's progress dialog, not the compress dialog.
        showProgressDialog(R.string.waitting);
    }

    @Override
    public final void showError(String message) {
        dismissProgressDialog();
        DialogHelper.getInstance();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void onUploadSuccess() {
        // Closes the dialog, then posts 4 to move past this step.
        dismissProgressDialog();
        //通知界面刷新
        EventBus.post(new AnchorAuthEvent(4));
    }

    @Override
    public final void onCompressSuccess(String videoPath) {
        // Dismisses only a dialog that exists and is showing; the path is stored either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        verifyRequest.setVideo(videoPath);
    }

    @Override
    public final void onCompressProgress(float progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Turns a fraction into a percent with truncation. For example, 0.426 becomes 42.
            progressDialog.setProgress((int) (progress * 100));
        }
    }

    @Override
    public final void onCompressFinish(String videoPath) {
        progressDialog.dismiss();
        // Stores the path, as onCompressSuccess does.
        verifyRequest.setVideo(videoPath);
    }

    @Override
    public final void showCompressDialog() {
        // Replaces any earlier compress dialog reference with a new dialog titled for compressing,
        // with centered content.
        progressDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.video_compressing)
                .contentGravity(GravityEnum.CENTER)
                .gA()
                .gB()
                .show();
    }
}
