/*
 * Lets the user pick one selfie, compress it, preview it, and submit it in an AnchorVerifyRequest
 * through AnchorVerifyPresenter2. The request's selfie path is the shared state. While it is null,
 * tapping the image opens the photo picker (request code 0x01) and next shows a hint. Once it is
 * set, tapping opens PhotoViewActivity (request code 0x03) on the stored path, and next submits.
 * Picker results go through MediaPicker.compress, and onPhotosZipped keeps only the first
 * compressed path. An OK result from the viewer clears the selfie and restores the placeholder
 * image.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import top.zibin.luban.CompressResult;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.GenericStateContract;
import com.meldatra.tmyl.presenter.AnchorVerifyPresenter2;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;

import java.util.List;

public class AnchorAuthStep4Fragment extends BaseFragment implements GenericStateContract.View2 {
    @BindView(R.id.anchorauthstep4_choose)
    ImageView anchorauthstep4Choose;
    @BindView(R.id.anchorauthstep4_next)
    Button anchorauthstep4Next;

    /**
     * A null selfie path means no photo has been chosen yet.
     */
    private AnchorVerifyRequest verifyRequest = new AnchorVerifyRequest();

    @SingleClick
    @OnClick({R.id.anchorauthstep4_choose, R.id.anchorauthstep4_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep4_choose:
                // For example, after the first pick stores a compressed path, a second tap opens
                // the viewer with deletion enabled instead of the picker.
                if (verifyRequest.getSelfie() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLocalPhoto", true);
                    bundle.putBoolean("isDelEnable", true);
                    bundle.putString("url", verifyRequest.getSelfie());
                    launchForResult(PhotoViewActivity.class, bundle, 0x03);
                } else {
                    MediaPicker.pickPhoto(this, 0x01);
                }
                break;
            case R.id.anchorauthstep4_next:
                // This guard means submitVerify is reached only with a non-null selfie path.
                if (verifyRequest.getSelfie() == null) {
                    ToastHelper.getInstance().showToast(getActivity(), R.string.hint_please_choose_a_selfie);
                    return;
                }
                ((AnchorVerifyPresenter2) mPresenter).submitVerify(verifyRequest);
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected AnchorVerifyPresenter2 createPresenter() {
        return new AnchorVerifyPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep4;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through, so the current selfie and image stay as they were.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0x01:
                    // The picked photos come back as Photo parcelables under the EasyPhotos result
                    // key.
                    final List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    zipSelectedPhotos(resultPhotos);
                    break;
                case 0x03:
                    // An OK result from the viewer is treated as a delete, which returns the
                    // fragment to its no-selfie state.
                    anchorauthstep4Choose.setImageResource(R.drawable.ic_pic_add_gray);
                    verifyRequest.setSelfie(null);
                    break;
            }
        }
    }

    private void zipSelectedPhotos(List<Photo> list) {
        // The dialog stays open until onPhotosZipped hides it.
        showLoadingDialog(R.string.zipping);
        MediaPicker.compress(getActivity(), list, this::onPhotosZipped);
    }

    private void onPhotosZipped(CompressResult result) {
        hideLoadingDialog();
        //只要第一个
        if (result.paths.size() > 0) {
            ImageLoader.load(result.paths.get(0), anchorauthstep4Choose);
            verifyRequest.setSelfie(result.paths.get(0));
        } else {
            ToastHelper.getInstance().showToast(getActivity(), R.string.error_pic_zipping);
        }
    }

    @Override
    public void hideLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().showMessage(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        hideLoadingDialog();
        RxBus.post(new AnchorAuthEvent(5));
    }
}
