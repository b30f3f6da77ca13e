/*
 * Activity screen where the signed-in user edits their profile: avatar, nickname, birthday, place
 * of abode, tags, mood signature, album and voice signature. bindUserInfo copies the cached
 * UserInfoBean from UserManager into the views and into one ChangeProfileRequest. Each picker or
 * child screen then writes its choice to both the view and that request. Save checks the nickname
 * and hands the request and any cropped avatar file to ProfileEditPresenter. The voice signature
 * row first asks the presenter for fresh user info, and showSignatureUser then chooses where to go
 * from the review state.
 */
package com.meldatra.tmyl.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.util.DateUtil;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.comm.lib.view.widgets.LoadingDialog;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VoiceSignatureEditContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.ProfileEditPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 完善个人资料
 */
public class EditUserInfoActivity extends BaseActivity2 implements VoiceSignatureEditContract.View2 {

    @BindView(R.id.edituserinfo_head)
    RoundAngleImageView edituserinfoHead;
    @BindView(R.id.edituserinfo_nickname)
    EditText edituserinfoNickname;
    @BindView(R.id.edituserinfo_birthday)
    TextView edituserinfoBirthday;
    @BindView(R.id.edituserinfo_place_of_abode)
    TextView edituserinfoPlaceOfAbode;
    @BindView(R.id.edituserinfo_lable)
    TextView edituserinfoLable;
    @BindView(R.id.edituserinfo_signature)
    TextView edituserinfoSignature;
    @BindView(R.id.edituserinfo_album)
    TextView edituserinfoAlbum;
    @BindView(R.id.voice_signatures)
    LinearLayout voice_signatures;
    @BindView(R.id.edittext_voice_signatures)
    TextView edittextVoiceSignatures;

    /**
     * Stays null until a photo is picked, then names the crop output file; it is passed to
     * saveProfile as it stands.
     */
    private File avatarFile;
    /**
     * Collects every edit for one save; bindUserInfo seeds it with the current values so fields
     * the user never touches are sent unchanged.
     */
    private ChangeProfileRequest profileRequest = new ChangeProfileRequest();
    /**
     * Used here only to read the length of the voice signature clip.
     */
    private AudioPlayer voicePlayer = new AudioPlayer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edituserinfo;
    }

    @Override
    public BasePresenter createPresenter() {
        return createProfileEditPresenter();
    }

    public ProfileEditPresenter createProfileEditPresenter() {
        return new ProfileEditPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter builds its area, height, education and income lists here, before any
        // picker can open; the place-of-abode picker reads the province and city lists.
        setTitleText(getString(R.string.edit_info));
        setRightText(R.string.save, R.drawable.btn_comm_moment,
                getResources().getColor(R.color.white), this::onSaveClicked);
        //加载地址数据
        ((ProfileEditPresenter) presenter).loadAreaData();
        ((ProfileEditPresenter) presenter).fillHeightList();
        ((ProfileEditPresenter) presenter).fillEducationList();
        ((ProfileEditPresenter) presenter).fillIncomeList();
        bindUserInfo();
    }

    private void onSaveClicked(final View v) {
        // validateNickname is the check and submitNickname the follow-up action handed to
        // RxHelper.validate.
        RxHelper.validate(this::validateNickname, this::submitNickname);
    }

    private void validateNickname() throws Exception {
        // Requires text in the nickname field, with the "please input nickname" hint resource as
        // the message.
        FormValidator.of(edituserinfoNickname, true)
                .requireText(R.string.hint_please_input_nickname);
    }

    private void submitNickname(Boolean valid) throws Exception {
        // Unlike the other fields, the nickname is copied into the request only at save time,
        // after trimming.
        profileRequest.setNickname(edituserinfoNickname.getText().toString().trim());
        ((ProfileEditPresenter) presenter).saveProfile(profileRequest, avatarFile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume because the voice signature and album can change on screens
        // opened from here.
        String voiceSignatureStr = UserManager.getInstance().getUserInfo().getVoiceSignature();
        if (!TextUtils.isEmpty(voiceSignatureStr)) {
            int duration = voicePlayer.getDuration(voiceSignatureStr);
            // The duration is treated as milliseconds; for example 12500 ms becomes 12 seconds by
            // integer division before formatting.
            edittextVoiceSignatures.setText(DateUtil.formatSeconds(duration / 1000));
        }
        edituserinfoAlbum.setText(getString(R.string.count_of_album, UserManager.getInstance().getUserInfo().getAlbums().size()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(this, edituserinfoNickname);
    }

    @OnClick({R.id.edituserinfo_head, R.id.edituserinfo_birthday, R.id.edituserinfo_place_of_abode, R.id.edituserinfo_lable,
            R.id.edituserinfo_signature, R.id.edituserinfo_album, R.id.voice_signatures})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edituserinfo_head:
                //选择头像
                MediaPicker.pickImage(this, 1);
                break;
            case R.id.edituserinfo_birthday:
                KeyboardUtil.hideKeyboard(this, edituserinfoNickname);
                //选择生日
                LoadingDialog.showTimePicker(this, this::onBirthdaySelected, new boolean[]{true, true, true, false, false, false});
                break;
            case R.id.edituserinfo_place_of_abode:
                KeyboardUtil.hideKeyboard(this, edituserinfoNickname);
                //居住地
                ToastHelper.dialog().showOptionsPickerDialog(this, getString(R.string.choose_place_of_abode), ((ProfileEditPresenter) presenter).getProvinceList(), ((ProfileEditPresenter) presenter).getCityList(), this::onAreaSelected);
                break;
            case R.id.edituserinfo_lable:
                //个人标签
                Bundle bundle = new Bundle();
                bundle.putSerializable("tags", UserManager.getInstance().getUserInfo().getTags());
                // Request code 7 returns the edited tag list to onActivityResult.
                openActivityForResult(ChooseLableActivity.class, bundle, 7);
                break;
            case R.id.edituserinfo_signature:
                //心情签名
                bundle = new Bundle();
                bundle.putString("text", edituserinfoSignature.getText().toString().trim());
                // Request code 5 returns the edited signature text to onActivityResult.
                openActivityForResult(SignatureActivity.class, bundle, 5);
                break;
            case R.id.edituserinfo_album:
                //个人相册
                HybridRouter.openMyAlbum(this);
                break;
            case R.id.voice_signatures:
                ((ProfileEditPresenter) presenter).loadUserInfo();
                break;
        }
    }

    private void onBirthdaySelected(Date date, View v) {
        // For example 5 March 1990 becomes "1990-03-05", shown and stored in the request as the
        // same string.
        String s = DateUtil.format(date, "yyyy-MM-dd");
        profileRequest.setBirthday(s);
        edituserinfoBirthday.setText(s);
    }

    private void onAreaSelected(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String provinceText = ((ProfileEditPresenter) presenter).getProvinceList().get(options1).getPickerViewText();
        // The city list holds one inner list per province, so options1 picks the province and
        // option2 the city; options3 is not read.
        String cityText = ((ProfileEditPresenter) presenter).getCityList().get(options1).get(option2);
        profileRequest.setState(provinceText);
        profileRequest.setCity(cityText);
        // For example province "Guangdong" and city "Shenzhen" show as "Guangdong,Shenzhen".
        edituserinfoPlaceOfAbode.setText(provinceText + "," + cityText);
    }

    private void bindUserInfo() {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        ImageLoader.load(userInfo.getAvatar(), edituserinfoHead);
        edituserinfoNickname.setText(userInfo.getNickname());
        edituserinfoBirthday.setText(userInfo.getBirthday());
        edituserinfoPlaceOfAbode.setText(userInfo.getState() + "," + userInfo.getCity());
        setTags(userInfo.getTags());

        if (!TextUtils.isEmpty(userInfo.getMomentSlogan()))
            edituserinfoSignature.setText(userInfo.getMomentSlogan());
        edituserinfoAlbum.setText(getString(R.string.count_of_album, userInfo.getAlbums().size()));

        // These values seed the request so a save sends the current profile plus only the edits
        // made here.
        profileRequest.setAvatar(userInfo.getAvatar());
        profileRequest.setBirthday(userInfo.getBirthday());
        profileRequest.setCity(userInfo.getCity());
        profileRequest.setState(userInfo.getState());
        profileRequest.setNickname(userInfo.getNickname());
        profileRequest.setSlogan(userInfo.getMomentSlogan());
        profileRequest.setTags(userInfo.getTags());

        // PASS leaves the text as it is, REJECT and IN_REVIEW show a status, and a missing state
        // clears the text.
        if (userInfo.getVoiceSignatureVerifyState() != null) {
            switch (userInfo.getVoiceSignatureVerifyState()) {
                case PASS:
                    break;
                case REJECT:
                    edittextVoiceSignatures.setText("审核未通过");
                    break;
                case IN_REVIEW:
                    edittextVoiceSignatures.setText("审核中");
                    break;
            }
        } else {
            edittextVoiceSignatures.setText("");
        }

    }

    private void setTags(List<Integer> tags) {
        // Maps each tag index into the tags string array and joins the names with commas. With
        // tags [0, 2] and the array {A, B, C}, the buffer holds "A,C," and the label shows "A,C".
        // Indices outside the array are skipped, and a null or empty list leaves the label
        // unchanged.
        if (tags != null && tags.size() > 0) {
            String[] tagsTxt = getResources().getStringArray(R.array.tags);
            StringBuffer tagsStringBuffer = new StringBuffer();
            for (Integer e : tags) {
                if (e >= 0 && e < tagsTxt.length)
                    tagsStringBuffer.append(tagsTxt[e] + ",");
            }
            // If every index was out of range the buffer stays empty, and the label keeps its old
            // text.
            if (tagsStringBuffer.toString().length() > 0) {
                String tagsResult = tagsStringBuffer.toString();
                edituserinfoLable.setText(tagsResult.substring(0, tagsResult.length() - 1));//使用这个是把","去除掉
            }
        }
    }

    @Override
    public void onSignatureCleared() {
        ToastHelper.getToast().showToast(this, R.string.error_init_province);
    }

    @Override
    public void onSignatureRandomized() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showSignatureError(String errorMessage) {
        hideLoading();
        ToastHelper.getToast().showToast(this, errorMessage);
    }

    @Override
    public void onSignatureSaved() {
        // A successful save closes the screen.
        hideLoading();
        finish();
    }

    @Override
    public void showSignatureInfoError(String message) {
        hideLoading();
        ToastHelper.getToast().showToast(this, message);
    }

    @Override
    public void showSignatureUser(UserInfoBean userInfoBean) {
        // PASS or a missing state opens the voice signature screen directly. REJECT shows a toast
        // and then opens it. IN_REVIEW stays here and marks the row as under review.
        hideLoading();

        if (userInfoBean.getVoiceSignatureVerifyState() != null) {
            switch (userInfoBean.getVoiceSignatureVerifyState()) {
                case PASS:
                    openActivity(VoiceSignaturesActivity.class);
                    break;
                case REJECT:
                    ToastHelper.getToast().showToast(getActivity(), R.string.voice_signature_failed);
                    openActivity(VoiceSignaturesActivity.class);
                    break;
                case IN_REVIEW:
                    edittextVoiceSignatures.setText("审核中");
                    ToastHelper.getToast().showToast(getActivity(), R.string.voice_signature_review);
                    break;
            }
        } else {
            openActivity(VoiceSignaturesActivity.class);
        }
    }

    @Override
    public void onSignatureSaveFailed() {
        showLoading(R.string.waitting);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the earlier avatar, signature and tags stay
        // in place.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1://选择相册中图片
                    // Only the first picked photo is used; with an empty list nothing happens.
                    ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (resultPhotos.size() > 0) {
                        // The crop output gets a random file name inside the app's file directory.
                        avatarFile = new File(FileUtils.getFileDir(this).getAbsolutePath() + File.separator + FileUtils.randomFileName());
                        //裁剪
                        UCrop.Options options = new UCrop.Options();
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        // Crops to a square, and the result returns under UCrop.REQUEST_CROP.
                        UCrop.of(((Photo) resultPhotos.get(0)).uri, Uri.fromFile(avatarFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(this);
                    }
                    break;
                case UCrop.REQUEST_CROP://裁剪一张图片
                    // avatarFile is set again from the crop result, which names the crop output and
                    // stays valid if the screen was recreated meanwhile.
                    avatarFile = new File(UCrop.getOutput(data).getPath());
                    // Shows only the local cropped file; it is sent to the presenter only when
                    // Save is pressed.
                    ImageLoader.loadFile(avatarFile.getAbsolutePath(), edituserinfoHead);
                    break;
                case 5://修改心情签名
                    String resultStr = data.getStringExtra("text");
                    edituserinfoSignature.setText(resultStr);
                    profileRequest.setSlogan(resultStr);
                    break;
                case 7:
                    // The tag screen returns the list as a Serializable extra under "tags", the
                    // same key used to send it.
                    List<Integer> tags = (List<Integer>) data.getExtras().getSerializable("tags");
                    setTags(tags);
                    profileRequest.setTags(tags);
                    break;
            }
        }
    }

}
