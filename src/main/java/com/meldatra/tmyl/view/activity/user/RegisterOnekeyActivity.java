/*
 * Runs one-key registration: the user picks a gender, nickname and birthday and, for a female user
 * necessarily, a head photo, then submits. initData copies the mobile and code extras into the
 * shared regRequest, asks the presenter for a suggested nickname and birthday, and starts the
 * permission flow whose granted branch is requestPermission. The head photo goes album pick,
 * square crop, then compression; each step ends in onActivityResult or onZipResult and leaves the
 * file in headFile. Confirm needs the privacy box, then the agree dialog, then validateInput,
 * before submitRegister fills regRequest and hands it with headFile to the presenter.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DateUtil;
import com.comm.lib.util.FileUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.rule.ViewValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.LoadingDialog;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.RandomNickNameBean;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.FeedbackRouter;
import com.meldatra.tmyl.config.PhotoPickConfig;
import com.meldatra.tmyl.presenter.RegisterLocationListener;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.meldatra.tmyl.view.widget.dialog.PermissionAgreeDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegisterOnekeyActivity extends MvpActivity implements RegisterContract.RegisterView {

    @BindView(R.id.register_male)
    RadioButton registerMale;
    @BindView(R.id.register_female)
    RadioButton registerFemale;
    @BindView(R.id.register_nickname)
    EditText registerNickname;
    @BindView(R.id.register_nickname_refresh)
    ImageView registerNicknameRefresh;
    @BindView(R.id.register_birthday)
    TextView registerBirthday;
    @BindView(R.id.register_confirm)
    Button registerConfirm;
    @BindView(R.id.register_privacy)
    CheckBox registerPrivacy;
    @BindView(R.id.register_head)
    CircleImageView registerHead;
    @BindView(R.id.register_head_add)
    ImageView registerHeadAdd;
    @BindView(R.id.register_head_hint)
    TextView registerHeadHint;

    /*头像文件,非女性可不上传*/
    private File headFile;
    /*注册参数信息*/
    private SaveRegRequest regRequest = new SaveRegRequest();
    /*开始填写资料的时间,用来计算耗时*/
    private long startTime = System.currentTimeMillis();

    @OnClick({R.id.register_male, R.id.register_female, R.id.register_nickname_refresh, R.id.register_birthday,
            R.id.register_confirm, R.id.register_head, R.id.register_login, R.id.register_privacy_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing a gender fetches a new suggestion for it, and showRandomNickname then
            // overwrites any typed nickname and chosen birthday.
            case R.id.register_male: {
                registerHeadHint.setText(R.string.upload_head_option);
                ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), Gender.MALE);
                break;
            }
            case R.id.register_female: {
                // The required hint for female matches the head photo check in validateInput.
                registerHeadHint.setText(R.string.upload_head_require);
                ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), Gender.FEMALE);
                break;
            }
            // Refresh keeps the current gender; with neither radio checked it asks for female.
            case R.id.register_nickname_refresh: {
                ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
                break;
            }
            case R.id.register_birthday: {
                // The keyboard is hidden before the picker opens over the form.
                DialogHelper.hideKeyboard();
                Calendar.getInstance();
                // The chosen date comes back through onBirthdaySet.
                LoadingDialog.showTimePicker(this, this::onBirthdaySet, new boolean[]{true, true, true, false, false, false});
                break;
            }
            case R.id.register_confirm: {
                // Without the privacy box ticked the flow stops here, before the agree dialog
                // appears.
                if (!registerPrivacy.isChecked()) {
                    DialogHelper.dismissDialog();
                    ToastUtil.showToast(this, R.string.hint_please_agree_privacy);
                    return;
                }

                // Nothing is validated or sent until the user agrees in this dialog.
                FeedbackRouter.FeedbackRouterHolder.get().showAgreeDialog(this, new PermissionAgreeDialog.AgreeListener() {

                    @Override
                    public final void onAgree() {
                        // validateInput runs as the check for submitRegister and throws a
                        // ValidationException when a rule fails.
                        TaskRunner.execute(RegisterOnekeyActivity.this::validateInput, RegisterOnekeyActivity.this::submitRegister);

                    }
                });

                break;
            }
            case R.id.register_head: {
                // Album picker for the head photo; its result returns to onActivityResult with
                // request code 1.
                com.huantansheng.easyphotos.builder.AlbumBuilder easyPhotos = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, PhotoPickConfig.createConfig());
                // The library's static Setting takes this content authority before start is
                // called.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                easyPhotos.start(1);
                break;
            }
            case R.id.register_login: {
                // Opens login without finishing this screen.
                openActivity(LoginActivity.class);
                break;
            }
            case R.id.register_privacy_tv: {
                openActivity(PrivacyActivity.class);
                break;
            }
        }
    }

    /**
     * Stores the picked date in regRequest as epoch milliseconds and shows it as year-month-day;
     * the view argument is ignored.
     */
    private void onBirthdaySet(Date date, View $) {
        regRequest.setBirth(date.getTime());
        registerBirthday.setText(DateUtil.format(date, "yyyy-MM-dd"));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public final void initData() {
        // The extras are optional; without them mobile and code stay unset in regRequest.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            regRequest.setMobile(data.getString("mobile", null));
            regRequest.setCode(data.getString("code", null));
        }
        ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
        // Goes through the permissions dispatcher, which calls requestPermission once the
        // permission is granted.
        RegisterOnekeyActivityPermissionsDispatcher.requestPermissionWithPermissionCheck(this);
    }

    @Override
    public final void onError(String error) {
        // Closes any open dialog before the message is shown.
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, error);
    }

    @Override
    public final void showRandomNickname(RandomNickNameBean bean) {
        // Each suggestion replaces both the nickname text and the birthday, in regRequest and on
        // screen.
        registerNickname.setText(bean.getNickname());
        regRequest.setBirth(bean.getBirth());
        registerBirthday.setText(DateUtil.formatMillis(bean.getBirth(), "yyyy-MM-dd"));
    }

    private void validateInput() throws Exception {
        // The head photo check comes first, so a female user without one sees that message before
        // any field check.
        if (registerFemale.isChecked() && headFile == null) {
            throw new ValidationException(getString(R.string.hint_please_upload_head_for_female));
        }
        ViewValidator.of(registerNickname)
                .notEmpty(R.string.hint_please_input_nickname);
        ViewValidator.of(registerBirthday)
                .notEmpty(R.string.hint_please_chose_birthday);
    }

    private void submitRegister(Boolean $) throws Exception {
        // The Boolean argument is ignored; the nickname is trimmed before it is stored.
        regRequest.setNickname(registerNickname.getText().toString().trim());
        // An unchecked radio pair counts as female here.
        regRequest.setGender(registerMale.isChecked() ? Gender.MALE : Gender.FEMALE);
        // Time since this activity was created: created at 1000 ms and submitted at 46000 ms gives
        // 45000.
        regRequest.setRegWait(System.currentTimeMillis() - startTime);
        ((RegisterPresenter) presenter).saveRegInfo(regRequest, headFile);
    }

    @Override
    public final void showLoading() {
        // Shows the shared loading dialog with the submitting text while the presenter works.
        super.showLoading(R.string.submiting);
    }

    @Override
    public final void onRegisterError(String error) {
        // Both the loading dialog and any other dialog are closed, so the form can be used again.
        hideLoading();
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, error);
    }

    @Override
    public final void onRegisterSuccess() {
        // The loading dialog is hidden before leaving this screen.
        hideLoading();
        HybridRouter.finishToMainOrBind(RegisterOnekeyActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and crops end here and leave headFile as it was.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 1: {
                // Only the first selected path is used.
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (selectedPhotos.size() > 0) {
                    // headFile takes the crop destination once the crop succeeds. It is
                    // replaced by the compressed file in onZipResult.
                    File cropFile = new File(FileUtil.getTempDir(this).getAbsolutePath() + File.separator + FileUtil.generateName());
                    UCrop.Options options = new UCrop.Options();
                    // The crop screen's toolbar and status bar take the app's primary colours.
                    options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    // The crop is fixed to a 1:1 square and writes to cropFile; its result comes
                    // back under UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(new File(selectedPhotos.get(0))), Uri.fromFile(cropFile))
                            .withAspectRatio(1, 1)// 设置宽高比
                            .withOptions(options)
                            .start(this);
                }
                break;
            }
            case UCrop.REQUEST_CROP: {
                // The crop result names the destination chosen in case 1.
                headFile = new File(UCrop.getOutput(data).getPath());
                // The cropped file's path is what compression reads.
                String filepath = headFile.getAbsolutePath();

                // The zipping dialog stays up until onZipResult hides it.
                showLoading(R.string.zipping);
                top.zibin.luban.Luban.Builder task = top.zibin.luban.Luban.with(RegisterOnekeyActivity.this).load(filepath);
                task.loggingEnabled = true;
                // Compression reports back through onZipResult.
                task.setCompressListener(this::onZipResult);
                task.withDefaults().build().launch();
                break;
            }
        }
    }

    /**
     * On success headFile moves to the compressed file, which is shown in the head view with the
     * add icon hidden. On an empty result headFile keeps the cropped file and only a toast
     * appears.
     */
    private void onZipResult(top.zibin.luban.CompressResult result) {
        hideLoading();
        if (result.paths.size() > 0) {
            headFile = new File(result.paths.get(0));
            ImageLoader.load(headFile.getAbsolutePath(), registerHead);
            registerHeadAdd.setVisibility(View.GONE);
        } else {
            DialogHelper.dismissDialog();
            ToastUtil.showToast(this, R.string.error_pic_zipping);
        }
    }

    // Requests location updates for the registration request
    final void requestPermission() {
        // The listener receives both the presenter and regRequest, the same object submitRegister
        // later fills and sends.
        RegisterPresenter presenter = (RegisterPresenter) this.presenter;
        SaveRegRequest request = this.regRequest;
        // The location request is kept on the presenter.
        presenter.locationRequest = TencentLocationRequest.create();
        presenter.locationRequest.setRequestLevel(3);
        // The presenter's view is cast to a Context for the location manager.
        int result = TencentLocationManager.getInstance((Context) presenter.getView())
                .requestLocationUpdates(presenter.locationRequest, new RegisterLocationListener(presenter, request));
        // A return code other than 0 is only logged; nothing else here reacts to it.
        if (result != 0) {
            com.orhanobut.logger.Logger.e("location error,error code = ".concat(String.valueOf(result)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call requestPermission when the grant arrives.
        RegisterOnekeyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
