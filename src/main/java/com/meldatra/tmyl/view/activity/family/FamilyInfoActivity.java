/*
 * Shows one family's cover, name and declaration, and lets the user replace the cover and edit the
 * declaration. initView reads the family id and puts it into the shared updateRequest, then asks
 * the presenter to load the family, and showFamilyInfo fills the views from the response. Tapping
 * the avatar opens a photo picker; the chosen photo goes to a square UCrop screen, and the crop
 * result is kept in croppedFile and shown. Save validates the name and declaration, writes the
 * declaration into updateRequest and sends it with croppedFile. On success a
 * FamilyDetailRefreshEvent is posted and the screen closes.
 */
package com.meldatra.tmyl.view.activity.family;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.UpdateFamilyRequest;
import com.meldatra.tmyl.bean.response.FamilyInformationResponse;
import com.meldatra.tmyl.bean.response.UpdateFamilyResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyDetailRefreshEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyInfoContract;
import com.meldatra.tmyl.presenter.FamilyInfoPresenter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class FamilyInfoActivity extends BaseActivity implements FamilyInfoContract.View2 {
    /**
     * The id travels under the "familyId" key, and initView reads it back under the same key, so
     * the two must stay in step.
     */
    public static void start4(Context a, String id) {
        Intent i = new Intent(a, FamilyInfoActivity.class);
        i.putExtra("familyId", id);
        a.startActivity(i);
    }

    @BindView(R.id.familyinfo_title1)
    BTextView familyinfoTitle1;
    @BindView(R.id.familyinfo_hint1)
    TextView familyinfoHint1;
    @BindView(R.id.familyinfo_arraw1)
    ImageView familyinfoArraw1;
    @BindView(R.id.familyinfo_avatar)
    ImageView familyinfoAvatar;
    @BindView(R.id.familyinfo_auditing)
    TextView familyinfoAuditing;
    @BindView(R.id.familyinfo_title2)
    BTextView familyinfoTitle2;
    @BindView(R.id.familyinfo_hint2)
    TextView familyinfoHint2;
    @BindView(R.id.familyinfo_name)
    TextView familyinfoName;
    @BindView(R.id.familyinfo_auditing2)
    TextView familyinfoAuditing2;
    @BindView(R.id.familyinfo_info)
    EditText familyinfoInfo;
    @BindView(R.id.familyinfo_auditing3)
    TextView familyinfoAuditing3;
    @BindView(R.id.familyinfo_save)
    BTextView familyinfoSave;

    /**
     * Stays null until a crop has succeeded, and is handed to saveFamilyInfo as it is, so a save
     * with no new picture passes null.
     */
    private File croppedFile;
    private String familyId;
    /**
     * One request per screen, filled in stages: the family id in initView, the loaded declaration
     * in showFamilyInfo, then the edited declaration in saveDeclaration.
     */
    private UpdateFamilyRequest updateRequest = new UpdateFamilyRequest();

    @Override
    public BasePresenter createPresenter() {
        // The casts to FamilyInfoPresenter in this class depend on this factory returning that
        // type.
        return createFamilyInfoPresenter();
    }

    public FamilyInfoPresenter createFamilyInfoPresenter() {
        return new FamilyInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familyinfo;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("家族信息");
        familyId = getIntent().getStringExtra("familyId");
        // The id is stored before the load starts, so every later save already carries it.
        updateRequest.setFamilyId(familyId);
        ((FamilyInfoPresenter) presenter).loadFamilyInfo(familyId);
    }

    // Repeated taps are throttled by SingleClickAspect.
    @SingleClick
    @OnClick({R.id.familyinfo_avatar, R.id.familyinfo_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.familyinfo_avatar: {
                // Request code 1 must match case 1 in onActivityResult, where the picked photo is
                // handed to the cropper.
                MediaPicker.pickPhotos(FamilyInfoActivity.this, 1);
                break;
            }
            case R.id.familyinfo_save: {
                // checkInputs is the check step and saveDeclaration takes its Boolean result, so
                // nothing is sent through this path unless the form check is run first.
                RxHelper.check(() -> checkInputs(), mResult -> saveDeclaration(mResult));
                break;
            }
        }
    }

    private void checkInputs() throws Exception {
        // The checks run in order, name first, so when both fields are empty the name's message is
        // the one raised.
        FormValidator.of(familyinfoName, true)
                .check("请输入家族名称");

        FormValidator.of(familyinfoInfo, true)
                .check("请输入家族宣言");
    }

    private void saveDeclaration(Boolean b) throws Exception {
        // Only the trimmed declaration is written here; the name is validated but never copied
        // into the request.
        updateRequest.setDeclaration(familyinfoInfo.getText().toString().trim());
        ((FamilyInfoPresenter) presenter).saveFamilyInfo(updateRequest, croppedFile);
    }

    @Override
    public void onFamilyInfoLoaded() {
        // Paired with hideLoadingDialog in showFamilyInfo and showFamilyInfoError, so the waiting
        // dialog stays up until the load ends either way.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showFamilyInfoError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().show(FamilyInfoActivity.this, msg);
    }

    @Override
    public void showFamilyInfo(FamilyInformationResponse data) {
        hideLoadingDialog();
        // The request takes the loaded declaration at once, so it holds the current value even
        // before the user edits anything.
        updateRequest.setDeclaration(data.getDeclaration());
        // The 8 dp corner radius is converted to pixels for the current screen density before the
        // image is rounded.
        ImageLoader.loadRounded(data.getCover(), ScreenUtil.dp2px(FamilyInfoActivity.this, 8), familyinfoAvatar);
        familyinfoName.setText(data.getName());
        familyinfoInfo.setText(data.getDeclaration());
    }

    @Override
    public void onFamilyUpdated() {
        // Shows the waiting dialog that showFamilyUpdate and showFamilyUpdateError hide again.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showFamilyUpdateError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().show(FamilyInfoActivity.this, msg);
    }

    @Override
    public void showFamilyUpdate(UpdateFamilyResponse data) {
        hideLoadingDialog();
        ToastHelper.getInstance().show(FamilyInfoActivity.this, data.getMessage());
        // The refresh event is posted before finish so that screens listening on RxBus can reload
        // the changed family.
        RxBus.post(new FamilyDetailRefreshEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored, so croppedFile keeps its last value.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1: {
                    // The picker's result list is read under this key; when it is empty, no crop
                    // is started.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                    if (resultPhotos.size() > 0) {
                        // A new file name is created for each pick. croppedFile takes it only once
                        // the crop has succeeded, in the REQUEST_CROP branch.
                        File cropTarget = new File(FileUtils.getImageDir(FamilyInfoActivity.this).getAbsolutePath()
                                + File.separator + FileUtils.createFileName());
                        UCrop.Options options = new UCrop.Options();
                        // These colours style the crop screen's toolbar, status bar and toolbar
                        // widgets.
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        // The crop is locked to a square (1:1) and written to that file.
                        UCrop.of(resultPhotos.get(0).uri,
                                Uri.fromFile(cropTarget))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(FamilyInfoActivity.this);
                    }
                    break;
                }
                // The cropped image's path is read from the result intent and kept in croppedFile.
                case UCrop.REQUEST_CROP:
                    // Each successful crop replaces the previous file, so only the last crop is
                    // sent on save.
                    croppedFile = new File(UCrop.getOutput(data).getPath());
                    // The new crop is shown with the same 8 dp rounding as the loaded cover.
                    ImageLoader.loadRounded(croppedFile.getAbsolutePath(), ScreenUtil.dp2px(FamilyInfoActivity.this, 8), familyinfoAvatar);
                    break;
            }
        }
    }
}
