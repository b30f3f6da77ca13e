/*
 * Collects one selfie for the anchor verification request and submits it. Tapping the image opens
 * the photo picker (request 1) when no selfie is held, or the photo viewer (request 3) when one
 * is. The picker's result is compressed with Luban, and handleZipResult stores the first output
 * path in verifyRequest and shows it. Next refuses to submit without a selfie. The presenter's
 * callbacks dismiss the loading dialog and then either toast an error or post AnchorAuthEvent(5).
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import top.zibin.luban.CompressResult;
import top.zibin.luban.Luban;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.contract.AnchorAuthStep4Contract;
import com.meldatra.tmyl.presenter.AnchorAuthStep4Presenter;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;

import java.util.ArrayList;

public class AnchorAuthStep4Fragment extends BaseFragment implements AnchorAuthStep4Contract.View {



    @BindView(R.id.anchorauthstep4_choose)
    ImageView anchorauthstep4Choose;
    @BindView(R.id.anchorauthstep4_next)
    Button anchorauthstep4Next;

    /**
     * Holds the selfie path; null means no photo has been chosen yet. Both click branches test it
     * and the viewer's delete result resets it. Only the selfie is ever set on this request here.
     */
    private AnchorVerifyRequest verifyRequest = new AnchorVerifyRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep4;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AnchorAuthStep4Presenter();
    }

    @OnClick({R.id.anchorauthstep4_choose, R.id.anchorauthstep4_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep4_choose:
                // With a selfie already held, the tap opens it in the viewer with deletion allowed
                // instead of picking a new one, so replacing a selfie means deleting it first.
                if (verifyRequest.getSelfie() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLocalPhoto", true);
                    bundle.putBoolean("isDelEnable", true);
                    bundle.putString("url", verifyRequest.getSelfie());
                    startActivityForResult(new Intent(getActivity(), PhotoViewActivity.class).putExtras(bundle), 3);
                } else {
                    // opens the photo picker; the result arrives with request code 1
                    com.huantansheng.easyphotos.builder.AlbumBuilder builder = com.huantansheng.easyphotos.builder.AlbumBuilder.createCamera(this);
                    // The authority is a static setting, assigned before start so the camera can
                    // hand back a file through this app's file provider.
                    com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                    builder.start(1);
                }
                break;
            case R.id.anchorauthstep4_next:
                if (verifyRequest.getSelfie() == null) {
                    DialogHelper.getInstance();
                    ToastUtil.showResId(getActivity(), R.string.hint_please_choose_a_selfie);
                } else {
                    ((AnchorAuthStep4Presenter) presenter).commit(verifyRequest);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes, so backing out of the picker or
        // viewer leaves the current selfie as it was.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                // Paths of the chosen photos; all of them are handed to Luban, though
                // handleZipResult uses only the first output.
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                // The zipping dialog stays up until handleZipResult dismisses it.
                showLoadingDialog(R.string.zipping);

                Luban.Builder builder = Luban.with(getActivity())
                        .load(resultPaths);

                builder.loggingEnabled = true;

                builder.setCompressListener(this::handleZipResult);

                builder.build()
                        .enqueue()
                        .launch();
            }
            // photo removed in the viewer
            else if (requestCode == 3) {
                // An OK result from the viewer is taken as deletion: the placeholder returns and
                // the selfie is cleared, so Next blocks again.
                anchorauthstep4Choose.setImageResource(R.drawable.ic_pic_add_gray);
                verifyRequest.setSelfie(null);
            }
        }
    }

    /**
     * Called by Luban when compression finishes. An empty path list counts as failure and leaves
     * any earlier selfie untouched.
     */
    private void handleZipResult(CompressResult result) {
        dismissLoading();
        if (result.paths.size() > 0) {
            ImageLoader.load(result.paths.get(0), anchorauthstep4Choose);
            verifyRequest.setSelfie(result.paths.get(0));
        } else {
            DialogHelper.getInstance();
            ToastUtil.showResId(getActivity(), R.string.error_pic_zipping);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), error);
    }

    @Override
    public void onVerifySuccess() {
        dismissLoading();
        EventBus.post(new AnchorAuthEvent(5));
    }
}
