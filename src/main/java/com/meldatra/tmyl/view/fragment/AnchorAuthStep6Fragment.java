/*
 * Collects three ID card pictures (front, back and hold) plus the card number, and submits them
 * together. Each picture tap records its slot in currentPic, then opens either the viewer on the
 * stored picture or the photo picker. A picked photo is cropped to 3:2 with UCrop and compressed
 * with Luban, and onPicZipped stores the result in picPaths under the slot's index and shows it.
 * Done validates the number and pictures before passing picPaths and the trimmed number to
 * submitIdCard; success posts AnchorAuthEvent(true).
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.FileUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validation.checker.IdCardChecker;
import com.comm.lib.validation.checker.NotEmptyChecker;
import com.comm.lib.validation.task.Task;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.view.base.BaseFragment;
import top.zibin.luban.CompressResult;
import top.zibin.luban.Luban;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.IdcardPic;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.contract.AnchorAuthStep6Contract;
import com.meldatra.tmyl.presenter.AnchorAuthStep6Presenter;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AnchorAuthStep6Fragment extends BaseFragment implements AnchorAuthStep6Contract.View {


    @BindView(R.id.anchorauthstep6_front)
    ImageView anchorauthstep6Front;
    @BindView(R.id.anchorauthstep6_back)
    ImageView anchorauthstep6Back;
    @BindView(R.id.anchorauthstep6_hold)
    ImageView anchorauthstep6Hold;

    @BindView(R.id.anchorauthstep6_idcard_num)
    EditText anchorauthstep6IdcardNum;
    @BindView(R.id.anchorauthstep6_done)
    Button anchorauthstep6Done;

    /**
     * The slot whose picture is being picked, cropped or viewed. The viewer and compression
     * results are applied to it, so it must be set before the picker or viewer opens.
     */
    private IdcardPic currentPic;
    /**
     * Maps IdcardPic.getIndex() to a compressed picture path. A slot counts as filled only while
     * it has an entry here, and Done needs three keys.
     */
    private HashMap<Integer, String> picPaths = new HashMap<>();

    /**
     * Destination of the current crop, with a fresh name in the cache directory for each picked
     * photo.
     */
    private File cropFile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchorauthstep6;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AnchorAuthStep6Presenter();
    }

    @OnClick({R.id.anchorauthstep6_back, R.id.anchorauthstep6_front, R.id.anchorauthstep6_hold, R.id.anchorauthstep6_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anchorauthstep6_back:
                // Set before onPicClicked so results arriving later in onActivityResult and
                // onPicZipped land in this slot.
                currentPic = IdcardPic.BACK;
                onPicClicked(IdcardPic.BACK);
                break;
            case R.id.anchorauthstep6_front:
                currentPic = IdcardPic.FRONT;
                onPicClicked(IdcardPic.FRONT);
                break;
            case R.id.anchorauthstep6_hold:
                currentPic = IdcardPic.HOLD;
                onPicClicked(IdcardPic.HOLD);
                break;
            case R.id.anchorauthstep6_done:
                // Checks run in order: a non-empty number, a valid ID number, then three pictures.
                // The second lambda submits only after all of them pass.
                Task
                        .execute(() -> {
                            // not empty
                            NotEmptyChecker.check(anchorauthstep6IdcardNum)
                                    .orThrow(R.string.hint_please_input_idcard);

                            // right id card
                            IdCardChecker.check(anchorauthstep6IdcardNum)
                                    .orThrow(R.string.hint_please_input_right_idcard);

                            // Fewer than three stored slots blocks submission; for example, front
                            // and back alone give 2.
                            if (picPaths.keySet().size() < 3) {
                                throw new ValidationException(getString(R.string.hint_please_choose_idcard_pic));
                            }
                        },
                        passed -> ((AnchorAuthStep6Presenter) presenter).submitIdCard(picPaths, anchorauthstep6IdcardNum.getText().toString().trim()));
                break;
        }
    }

    private void onPicClicked(IdcardPic pic) {
        // A stored path means the slot is filled, so the tap opens the viewer with deletion
        // allowed; an empty slot opens the picker instead.
        if (picPaths.get(pic.getIndex()) != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLocalPhoto", true);
            bundle.putBoolean("isDelEnable", true);
            bundle.putString("url", picPaths.get(pic.getIndex()));
            startActivityForResult(new Intent(getActivity(), PhotoViewActivity.class).putExtras(bundle), 3);
        } else {
            // opens the photo picker; the result arrives with request code 1
            com.huantansheng.easyphotos.builder.AlbumBuilder builder = com.huantansheng.easyphotos.builder.AlbumBuilder.createCamera(this);
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
            builder.start(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    // Only the first picked photo is cropped; an empty list leaves the slot as it
                    // was.
                    if (resultPaths.size() > 0) {
                        cropFile = new File(FileUtil.getCacheDir(getActivity()).getAbsolutePath() + File.separator + FileUtil.createFileName());
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        // Crops from the picked file into cropFile at 3:2, so a crop 3000 pixels
                        // wide is 2000 pixels tall. The result returns to this fragment under
                        // UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(new File(resultPaths.get(0))), Uri.fromFile(cropFile))
                                .withAspectRatio(3f, 2f)
                                .withOptions(options)
                                .start(getActivity(), this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    cropFile = new File(UCrop.getOutput(data).getPath());
                    String picPath = cropFile.getAbsolutePath();
                    // The cropped file is compressed before use, and the zipping dialog stays up
                    // until onPicZipped dismisses it.
                    showLoadingDialog(R.string.zipping);

                    Luban.Builder builder = Luban.with(getActivity())
                            .load(picPath);

                    builder.loggingEnabled = true;

                    builder.setCompressListener(this::onPicZipped);

                    builder.build()
                            .enqueue()
                            .launch();
                    // falls through
                // picture removed in the viewer
                case 3:
                    // Clears the slot in currentPic: its path leaves picPaths, so Done blocks
                    // again, and its image returns to the camera placeholder.
                    picPaths.remove(currentPic.getIndex());
                    switch (currentPic) {
                        case FRONT:
                            anchorauthstep6Front.setImageResource(R.drawable.ic_camera_gray_auth);
                            break;
                        case BACK:
                            anchorauthstep6Back.setImageResource(R.drawable.ic_camera_gray_auth);
                            break;
                        case HOLD:
                            anchorauthstep6Hold.setImageResource(R.drawable.ic_camera_gray_auth);
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * Luban's callback stores the first output path under the current slot and shows it in that
     * slot's image. An empty list toasts a zipping error and changes nothing.
     */
    private void onPicZipped(CompressResult result) {
        dismissLoading();
        if (result.paths.size() > 0) {
            picPaths.put(currentPic.getIndex(), result.paths.get(0));
            switch (currentPic) {
                case FRONT:
                    ImageLoader.load(result.paths.get(0), anchorauthstep6Front);
                    break;
                case BACK:
                    ImageLoader.load(result.paths.get(0), anchorauthstep6Back);
                    break;
                case HOLD:
                    ImageLoader.load(result.paths.get(0), anchorauthstep6Hold);
                    break;
            }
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
        // Unlike the earlier steps, this posts AnchorAuthEvent with true rather than a number.
        EventBus.post(new AnchorAuthEvent(true));
    }
}
