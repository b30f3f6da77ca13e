/*
 * Collects a new user's profile (nickname, avatar, birthday, place of abode, sex and, when the V2
 * theme is on, height, education, monthly income and marriage) and hands it to RegisterPresenter
 * for registration. initData seeds one SaveRegRequest from the intent extras and fills the
 * presenter's option lists. Each picker callback then writes both into that request and into the
 * matching text view. The avatar goes from the album (request code 1) through a square UCrop crop
 * and Luban compression before it is stored. Confirm validates the fields, then submits the
 * request. The presenter reports back through the RegisterContract.View callbacks at the bottom.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppContext;
import com.comm.lib.check.field.FieldValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validation.core.ValidationException;
import com.comm.lib.core.ThemeHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DateUtils;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.KeyboardUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialog;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.MediaUrls;
import com.meldatra.tmyl.bean.emums.Education;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.Income;
import com.meldatra.tmyl.bean.emums.Marriage;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.RandomNickNameBean;
import com.meldatra.tmyl.bean.response.WxUserInfo;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.helper.FileDownloader;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.picker.PhotoPickerConfig;
import com.meldatra.tmyl.presenter.RegisterPresenter;
import com.meldatra.tmyl.presenter.RegisterUploadCallback;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view_v2.activity.V2IdcardAuthActivity;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The screen keeps its state in two places. The bound views hold what the user sees and what the
 * validation reads. regRequest holds what is actually sent.
 */
public class PerfectInfoActivity extends BaseActivity2 implements RegisterContract.View {

    @BindView(R.id.perfectinfo_head_add)
    ImageView perfectinfoHeadAdd;
    @BindView(R.id.perfectinfo_head)
    CircleImageView perfectinfoHead;
    @BindView(R.id.perfectinfo_nickname)
    EditText perfectinfoNickname;
    @BindView(R.id.perfectinfo_birthday)
    TextView perfectinfoBirthday;
    @BindView(R.id.perfectinfo_place_of_abode)
    TextView perfectinfoPlaceOfAbode;
    @BindView(R.id.perfectinfo_sex)
    TextView perfectinfoSex;
    @BindView(R.id.perfectinfo_confirm)
    Button perfectinfoConfirm;

    /**
     * Holds the V2-only inputs. It is hidden when the V2 theme is off, and the validation and
     * submission code then skip those fields as well.
     */
    @BindView(R.id.perfectinfo_v2_content)
    LinearLayout perfectinfoV2Content;

    @BindView(R.id.perfectinfo_height)
    TextView perfectinfoHeight;
    @BindView(R.id.perfectinfo_education)
    TextView perfectinfoEducation;
    /**
     * Marriage radio buttons. Only submitRegistration reads them: Ds maps to SOLO, Ly to DIVORCE
     * and Yh to MARRIED. If none is checked, marriage stays unset.
     */
    @BindView(R.id.perfectinfo_marriage_ds)
    RadioButton perfectinfoMarriageDs;
    @BindView(R.id.perfectinfo_marriage_ly)
    RadioButton perfectinfoMarriageLy;
    @BindView(R.id.perfectinfo_marriage_yh)
    RadioButton perfectinfoMarriageYh;
    @BindView(R.id.perfectinfo_month_income)
    TextView perfectinfoMonthIncome;

    /**
     * Read from the extras. "wechat" selects the WeChat prefill path, and "mobile" is the value
     * that makes a sex change reload the registration info.
     */
    private String loginType;
    /**
     * Null until a crop finishes. It first points to the crop output and is then replaced by the
     * compressed file. A female registration cannot pass validation while it is null.
     */
    private File photoFile;
    /**
     * Accumulates every answer. The pickers, the presenter callbacks and submitRegistration all
     * write into this one instance.
     */
    private SaveRegRequest regRequest = new SaveRegRequest();
    /**
     * Taken when the activity object is built and used for regWait. For example, if the user
     * submits 45 seconds after the screen opened, regWait is 45000 ms.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Index 0 is shown for male and index 1 for female, matching onSexPicked.
     */
    private String[] sexOptions;
    private Bundle extras;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_perfectinfo;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * The extras must include loginType, because equals is called on it directly. For the wechat
     * path they must also include a WxUserInfo under "wxData".
     */
    @Override
    public final void initData() {
        setTitleText(getString(R.string.perfect_info));
        perfectinfoV2Content.setVisibility(ThemeHelper.isV2Enabled() ? View.VISIBLE : View.GONE);

        sexOptions = getResources().getStringArray(R.array.sex);
        extras = getIntent().getExtras();
        loginType = extras.getString("loginType");
        // The WeChat profile prefills the avatar, nickname and tokens. Gender is copied only when
        // it is MALE. Otherwise both the gender and the sex text stay empty, so the user must pick
        // a sex before the required check passes.
        if (loginType.equals("wechat")) {
            WxUserInfo wxUserInfo = (WxUserInfo) extras.getSerializable("wxData");
            ImageLoader.load(wxUserInfo.getHeadimgurl(), perfectinfoHead);
            perfectinfoNickname.setText(wxUserInfo.getNickname());

            if (wxUserInfo.getGender() == Gender.MALE) {
                regRequest.setGender(wxUserInfo.getGender());
                perfectinfoSex.setText(getString(R.string.male));
            }

            regRequest.setNickname(wxUserInfo.getNickname());
            regRequest.setAvatar(new Media(wxUserInfo.getHeadimgurl(), MediaType.IMAGE));
            regRequest.setAccess_token(wxUserInfo.getAccess_token());
            regRequest.setOpenid(wxUserInfo.getOpenid());
            regRequest.setUnionid(wxUserInfo.getUnionid());
        } else {
            // Non-WeChat logins carry a mobile number plus either "code" or "aliAccessCode". When
            // both are present, only code is used. Gender defaults to MALE.
            regRequest.setMobile(extras.getString("mobile"));
            if (null != extras.getString("code")) {
                regRequest.setCode(extras.getString("code"));
            } else if (null != extras.getString("aliAccessCode")) {
                regRequest.setAliAccessCode(extras.getString("aliAccessCode"));
            }
            regRequest.setGender(Gender.MALE);
            perfectinfoSex.setText(getString(R.string.male));
        }

        ((RegisterPresenter) presenter).initData();

        // These lists are rebuilt after presenter.initData, and each is cleared first so that
        // repeated calls don't duplicate entries. Heights run from 140 to 200 inclusive, which
        // gives 61 strings, so index 0 is "140" and index 60 is "200".
        RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
        // height options from 140 to 200
        registerPresenter.heights.clear();
        for (int i = 140; i <= 200; i++) {
            registerPresenter.heights.add(String.valueOf(i));
        }
        registerPresenter.educations.clear();
        registerPresenter.educations.add(Education._1);
        registerPresenter.educations.add(Education._2);
        registerPresenter.educations.add(Education._3);
        registerPresenter.educations.add(Education._4);
        registerPresenter.educations.add(Education._5);
        registerPresenter.incomes.clear();
        registerPresenter.incomes.add(Income._1);
        registerPresenter.incomes.add(Income._2);
        registerPresenter.incomes.add(Income._3);
        registerPresenter.incomes.add(Income._4);
        registerPresenter.incomes.add(Income._5);
        // The info is always requested with MALE here. For mobile logins, onSexPicked repeats the
        // request with the chosen gender.
        registerPresenter.loadRegInfo(regRequest.getMobile(), Gender.MALE);

        PermissionHelper.check(this);
    }

    @OnClick({R.id.perfectinfo_head,
            R.id.perfectinfo_birthday,
            R.id.perfectinfo_place_of_abode,
            R.id.perfectinfo_sex,
            R.id.perfectinfo_education,
            R.id.perfectinfo_height,
            R.id.perfectinfo_month_income,
            R.id.perfectinfo_confirm})
    public void onViewClicked(View view) {
        // Every picker except the avatar album first hides the keyboard from the nickname field,
        // so the dialog is not covered.
        switch (view.getId()) {
            case R.id.perfectinfo_head:
                com.huantansheng.easyphotos.builder.AlbumBuilder albumBuilder =
                        com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, PhotoPickerConfig.getPickerOptions());
                // The EasyPhotos file provider authority is set before start, so the camera option
                // inside the album can share its file. The result returns with request code 1 in
                // onActivityResult.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                albumBuilder.start(1);
                break;
            case R.id.perfectinfo_birthday:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.createPicker();
                Calendar.getInstance();
                // Of the six display flags, only the first three are on. onBirthdayPicked keeps
                // the chosen Date and shows it as yyyy-MM-dd.
                LoadingDialog.showTimePicker(this,
                        (date, view1) -> onBirthdayPicked(date, view1),
                        new boolean[]{true, true, true, false, false, false});
                break;
            case R.id.perfectinfo_place_of_abode:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.showLoading();
                // Two-level wheel: options1 indexes provinces, and options2 indexes the city list
                // of that province in cities.
                AlertDialogs.showWheelPicker(this,
                        getString(R.string.choose_place_of_abode),
                        ((RegisterPresenter) presenter).provinces,
                        ((RegisterPresenter) presenter).cities,
                        (options1, options2, options3, v) -> onPlaceOfAbodePicked(options1, options2, options3, v));
                break;
            case R.id.perfectinfo_sex:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.createPicker().showPicker(this,
                        getString(R.string.choose_sex),
                        sexOptions,
                        (view1, view2, i, l) -> onSexPicked(view1, view2, i, l));
                break;
            case R.id.perfectinfo_education:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.createPicker().showPicker(this,
                        getString(R.string.education),
                        ((RegisterPresenter) presenter).educations,
                        (view1, view2, i, l) -> onEducationPicked(view1, view2, i, l));
                break;
            case R.id.perfectinfo_height:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.showLoading();
                // The returned picker is kept in a field, because both the confirm and the cancel
                // callbacks must dismiss it themselves.
                heightPicker = AlertDialogs.showWheelPicker(this,
                        getString(R.string.height),
                        ((RegisterPresenter) presenter).heights,
                        (options1, options2, options3, v) -> onHeightPicked(options1, options2, options3, v),
                        v -> onHeightPickerCancelled(v));
                break;
            case R.id.perfectinfo_month_income:
                KeyboardUtils.hide(this, perfectinfoNickname);
                DialogHelper.createPicker().showPicker(this,
                        getString(R.string.month_income),
                        ((RegisterPresenter) presenter).incomes,
                        (view1, view2, i, l) -> onIncomePicked(view1, view2, i, l));
                break;
            case R.id.perfectinfo_confirm:
                // checkRequiredFields signals the first missing field by throwing, and
                // submitRegistration is given to TaskRunner as the step that follows it.
                TaskRunner.run(() -> checkRequiredFields(),
                        b -> submitRegistration(b));
                break;
        }
    }

    /**
     * Stored as epoch milliseconds, while the text view gets the formatted date that the required
     * check reads.
     */
    private void onBirthdayPicked(Date date, View view) {
        regRequest.setBirth(date.getTime());
        perfectinfoBirthday.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
    }

    /**
     * cities must run parallel to provinces. For example, options1 = 2 and options2 = 0 picks the
     * first city of the third province, shown as "state,city". options3 is ignored.
     */
    private void onPlaceOfAbodePicked(int options1, int options2, int options3, View v) {
        String state = ((RegisterPresenter) presenter).provinces.get(options1).getPickerViewText();
        String city = ((RegisterPresenter) presenter).cities.get(options1).get(options2);
        regRequest.setState(state);
        regRequest.setCity(city);
        perfectinfoPlaceOfAbode.setText(state + "," + city);
    }

    /**
     * Index 0 means MALE and any other index means FEMALE. Only mobile logins reload the
     * registration info, because the WeChat path keeps its WeChat data.
     */
    private void onSexPicked(AdapterView view, View view1, int i, long l) {
        regRequest.setGender(i == 0 ? Gender.MALE : Gender.FEMALE);
        perfectinfoSex.setText(i == 0 ? sexOptions[0] : sexOptions[1]);
        if (loginType.equals("mobile")) {
            ((RegisterPresenter) presenter).loadRegInfo(regRequest.getMobile(), regRequest.getGender());
        }
    }

    /**
     * i indexes the educations list built in initData, in the order _1 to _5. The enum is stored
     * in the request and its description is shown.
     */
    private void onEducationPicked(AdapterView view, View view1, int i, long l) {
        regRequest.setEducation(((RegisterPresenter) presenter).educations.get(i));
        perfectinfoEducation.setText(((RegisterPresenter) presenter).educations.get(i).getDesc());
    }

    /**
     * Same pattern as education, over the incomes list built in initData.
     */
    private void onIncomePicked(AdapterView view, View view1, int i, long l) {
        regRequest.setIncome(((RegisterPresenter) presenter).incomes.get(i));
        perfectinfoMonthIncome.setText(((RegisterPresenter) presenter).incomes.get(i).getDesc());
    }

    /**
     * Null until the height picker has been opened once. Both height callbacks dereference it, so
     * they only work after perfectinfo_height was clicked.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView heightPicker;

    /**
     * The height is stored as text, not as a number. For example, options1 = 30 gives "170".
     */
    private void onHeightPicked(int options1, int options2, int options3, View v) {
        String height = ((RegisterPresenter) presenter).heights.get(options1);
        regRequest.setHeight(height);
        perfectinfoHeight.setText(height);
        heightPicker.dismiss();
    }

    private void onHeightPickerCancelled(View v) {
        heightPicker.dismissImmediately();
        heightPicker.dismiss();
    }

    /**
     * Stops at the first check that throws, so only one message shows at a time. A missing head
     * photo blocks only FEMALE. V2 fields are checked only with the V2 theme on, and marriage is
     * never required.
     */
    private void checkRequiredFields() throws Exception {
        FieldValidator.check(perfectinfoNickname).requireText(R.string.hint_please_input_nickname);
        FieldValidator.check(perfectinfoBirthday).requireText(R.string.hint_please_choose_birthday);
        FieldValidator.check(perfectinfoPlaceOfAbode).requireText(R.string.hint_please_choose_place_of_abode);
        FieldValidator.check(perfectinfoSex).requireText(R.string.hint_please_choose_sex);
        if (regRequest.getGender() == Gender.FEMALE && photoFile == null) {
            throw new ValidationException(getString(R.string.hint_please_upload_head_for_female));
        }
        if (ThemeHelper.isV2Enabled()) {
            FieldValidator.check(perfectinfoEducation).requireText(R.string.hint_please_choose_education);
            FieldValidator.check(perfectinfoMonthIncome).requireText(R.string.hint_please_choose_month_income);
            FieldValidator.check(perfectinfoHeight).requireText(R.string.hint_please_choose_height);
        }
    }

    /**
     * The trimmed nickname from the field replaces any prefilled value, so edits to the WeChat
     * nickname are kept.
     */
    private void submitRegistration(Boolean b) throws Exception {
        regRequest.setNickname(perfectinfoNickname.getText().toString().trim());
        regRequest.setRegWait(System.currentTimeMillis() - startTime);

        if (ThemeHelper.isV2Enabled()) {
            if (perfectinfoMarriageDs.isChecked()) {
                regRequest.setMarriage(Marriage.SOLO);
            } else if (perfectinfoMarriageLy.isChecked()) {
                regRequest.setMarriage(Marriage.DIVORCE);
            } else if (perfectinfoMarriageYh.isChecked()) {
                regRequest.setMarriage(Marriage.MARRIED);
            }
        }

        RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
        SaveRegRequest request = regRequest;
        String type = loginType;
        File headFile = photoFile;
        String avatarKey;
        // The key comes from whatever avatar Media is currently set, and only for WeChat logins.
        // That Media is either the WeChat one from initData or the local one from onPhotoZipped.
        // Other login types pass null.
        if (type.equals("wechat") && request.getAvatar() != null) {
            avatarKey = request.getAvatar().getKey();
        } else {
            avatarKey = null;
        }
        // The avatar is removed from the request body and passed separately to the presenter as
        // avatarKey and headFile.
        request.setAvatar(null);
        // Male registrations go straight to the presenter, whether or not a photo was chosen.
        if (request.getGender() == Gender.MALE) {
            registerPresenter.register(request, type, avatarKey, headFile);
            return;
        }
        if ("wechat".equals(type) && headFile == null) {
            // no local head picture: fetch the WeChat avatar first
            if (!TextUtils.isEmpty(avatarKey)) {
                // The download target is a freshly named file in the app photo directory.
                // RegisterUploadCallback receives the presenter, request, type, key and that file,
                // so it can continue the registration once the download finishes.
                File downloadFile = new File(FileUtils.getPhotoDirectory(AppContext.application).getAbsolutePath()
                        + File.separator + FileUtils.generateFileName());
                FileDownloader downloader = FileDownloader.Holder.getInstance();
                MediaUrls.Holder.getInstance();
                downloader.download(MediaUrls.buildUrl(avatarKey), downloadFile,
                        new RegisterUploadCallback(registerPresenter, request, type, avatarKey, downloadFile));
            }
        } else {
            // Any other case, including a local photo for a WeChat login, registers directly with
            // the compressed head file.
            registerPresenter.register(request, type, avatarKey, headFile);
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelling the album or the crop leaves the current photo and
     * avatar unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) { //头像选择
                // Only the first selected path is used. An empty list does nothing.
                ArrayList<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (photos.size() > 0) {
                    // photoFile takes the crop destination only once the crop succeeds, in the
                    // REQUEST_CROP branch, so a cancelled crop keeps an earlier photo.
                    File cropFile = new File(FileUtils.getPhotoDirectory(this).getAbsolutePath() +
                            File.separator + FileUtils.generateFileName());

                    // The crop toolbar and status bar use the app's primary colors, and the 1:1
                    // ratio forces a square head picture.
                    UCrop.Options opt = new UCrop.Options();
                    opt.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    opt.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

                    UCrop.of(Uri.fromFile(new File(photos.get(0))), Uri.fromFile(cropFile))
                            .withAspectRatio(1, 1)
                            .withOptions(opt)
                            .start(this);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {//头像裁剪
                // This reads the crop output written by the previous step. The crop result
                // names it, which stays valid if the screen was recreated meanwhile.
                photoFile = new File(UCrop.getOutput(data).getPath());
                // The loading dialog opened here is closed in onPhotoZipped, on both success and
                // failure.
                String photoPath = photoFile.getAbsolutePath();
                showLoadingDialog(R.string.zipping);
                top.zibin.luban.Luban.Builder zipBuilder = top.zibin.luban.Luban.with(this).load(photoPath);
                zipBuilder.loggingEnabled = true;
                zipBuilder.setCompressListener(result -> onPhotoZipped(result));
                zipBuilder.withDefaults().build().launch();
            }
        }
    }

    /**
     * On success, photoFile moves from the crop file to the compressed file, and the avatar Media
     * is marked local so it is treated as a file path. On an empty result, photoFile still points
     * to the uncompressed crop output from onActivityResult.
     */
    private void onPhotoZipped(top.zibin.luban.CompressResult result) {
        hideLoadingDialog();
        if (result.paths.size() > 0) {
            photoFile = new File(result.paths.get(0));
            Media media = new Media(photoFile.getAbsolutePath(), MediaType.IMAGE);
            media.setLocal(true);
            regRequest.setAvatar(media);
            ImageLoader.loadFile(photoFile.getAbsolutePath(), perfectinfoHead);
            perfectinfoHeadAdd.setVisibility(View.GONE);
        } else {
            DialogHelper.hideLoading();
            ToastUtil.showToast(this, R.string.error_pic_zipping);
        }
    }

    /**
     * Place is filled only while the field is empty, so a user choice or a location result is not
     * overwritten. The nickname is set only for mobile logins, which keeps the WeChat nickname.
     * The birthday is replaced every time.
     */
    @Override
    public final void onRandomNickName(RandomNickNameBean bean) {
        if (TextUtils.isEmpty(perfectinfoPlaceOfAbode.getText().toString().trim())) {
            regRequest.setState(bean.getState());
            regRequest.setCity(bean.getCity());
            perfectinfoPlaceOfAbode.setText(bean.getState() + "," + bean.getCity());
        }
        if (loginType.equals("mobile")) {
            perfectinfoNickname.setText(bean.getNickname());
        }
        perfectinfoBirthday.setText(DateUtils.formatMillis(bean.getBirth(), "yyyy-MM-dd"));
        regRequest.setBirth(bean.getBirth());
    }

    @Override
    public final void onProvinceInitFail() {
        DialogHelper.hideLoading();
        ToastUtil.showToast(this, R.string.error_init_province);
    }

    /**
     * Unlike onRandomNickName, this overwrites any place already shown and also records the
     * coordinates.
     */
    @Override
    public final void onLocationSuccess(String state, String city, double lat, double lng) {
        regRequest.setState(state);
        regRequest.setCity(city);
        regRequest.setLat(lat);
        regRequest.setLng(lng);
        perfectinfoPlaceOfAbode.setText(state + "," + city);
    }

    @Override
    public final void onUploadHeadIconStart() {
        showLoadingDialog(R.string.uploading_head);
    }

    /**
     * Both loading indicators are closed, because the upload may have been started from either
     * one.
     */
    @Override
    public final void onUploadHeadIconFail(String msg) {
        hideLoadingDialog();
        DialogHelper.hideLoading();
        ToastUtil.showMessage(this, msg);
    }

    /**
     * With V2, the user goes on to ID-card verification flagged as coming from registration, and
     * this screen finishes. Otherwise the home tab is opened and this activity is not finished
     * here.
     */
    @Override
    public final void onRegistrationSubmitSuccess() {
        hideLoadingDialog();
        if (ThemeHelper.isV2Enabled()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromRegister", true);
            openActivity(V2IdcardAuthActivity.class, bundle);
            finish();
        } else {
            HybridRouter.openHomeTab(this);
        }
    }

    @Override
    public final void onError(String msg) {
        DialogHelper.hideLoading();
        ToastUtil.showMessage(this, msg);
    }

    /**
     * The presenter acts as the location listener and owns the request. The manager is obtained
     * from the presenter's view cast to Context. A result code of 0 is treated as success, and any
     * other value is only logged.
     */
    final void startLocationUpdates() {
        RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
        registerPresenter.locationRequest = TencentLocationRequest.create();
        registerPresenter.locationRequest.setRequestLevel(3);
        int resultCode = TencentLocationManager.getInstance((Context) registerPresenter.getView())
                .requestLocationUpdates(registerPresenter.locationRequest, registerPresenter);
        if (resultCode != 0) {
            com.orhanobut.logger.Logger.e("location error,error code = ".concat(String.valueOf(resultCode)));
        }
    }

    /**
     * Permission results are forwarded to PermissionHelper, which pairs with the check started at
     * the end of initData.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
