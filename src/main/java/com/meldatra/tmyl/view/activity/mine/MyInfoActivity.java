package com.meldatra.tmyl.view.activity.mine;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.util.AudioPlayer;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.UserInfoTaskDataVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserTaskContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.UserProfilePresenter;
import com.meldatra.tmyl.view.activity.user.ChooseLableActivity;
import com.meldatra.tmyl.view.activity.user.VoiceSignaturesActivity;
import com.meldatra.tmyl.view.adapter.MyAlbumAdapter;
import com.meldatra.tmyl.view.widget.BTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.androidman.SuperButton;

/** The user's own profile: avatar, voice signature, album and basic info, saved in one request. */
public class MyInfoActivity extends BaseActivity<UserProfilePresenter> implements UserTaskContract.View2, LifecycleProvider {
    ImageView myinfoBack;
    TextView myinfoTitle;
    SuperButton myinfoSave;
    BTextView myinfoHeadTv;
    SuperButton myinfoHeadAuth;
    TextView myinfoHeadLable;
    ImageView myinfoArraw;
    ImageView myinfoHead;
    BTextView myinfoVoiceTv;
    TextView myinfoVoiceDes;
    TextView myinfoVoiceLable;
    ImageView myinfoVoiceArraw;
    TextView myinfoVoiceGo;
    ImageView myinfoVoicePlay;
    TextView myinfoVoiceDur;
    TextView myinfoVoiceAuditing;
    ProgressBar myinfoVoiceProgress;
    BTextView myinfoAlbumTv;
    TextView myinfoAlbumDes;
    TextView myinfoAlbumLable;
    RecyclerView myinfoAlbumList;
    TextView myinfoInfoLable;
    EditText myinfoInfoNickname;
    TextView myinfoInfoBirthday;
    TextView myinfoInfoCity;
    TextView myinfoInfoChattopic;
    TextView edituserinfoSignature;

    private final ChangeProfileRequest profileRequest = new ChangeProfileRequest();
    private final AudioPlayer voicePlayer = new AudioPlayer();
    private MyAlbumAdapter albumAdapter;
    private File avatarFile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    public static void launch(Context context) {
        start(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    @Override
    protected UserProfilePresenter createPresenter() {
        return new UserProfilePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        myinfoTitle.setText(R.string.my_info);
        presenter.loadAreaData();
        myinfoAlbumList.setLayoutManager(new GridLayoutManager(this, 4));
        bindUser(UserManager.getInstance().getUserInfo());
        presenter.loadUserInfoTask();
    }

    private void bindUser(UserInfoBean user) {
        ImageLoader.load(user.getAvatar(), myinfoHead);
        myinfoHeadAuth.setVisibility(user.isAvatarVerify() ? View.GONE : View.VISIBLE);
        myinfoInfoNickname.setText(user.getNickname());
        myinfoInfoBirthday.setText(user.getBirthday());
        myinfoInfoCity.setText(user.getCity());
        edituserinfoSignature.setText(user.getMomentSlogan());
        boolean hasVoice = !TextUtils.isEmpty(user.getVoiceSignature());
        myinfoVoicePlay.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        myinfoVoiceDur.setText(hasVoice ? voicePlayer.getDuration(user.getVoiceSignature()) + "s" : "");
        myinfoVoiceAuditing.setVisibility(user.getVoiceSignatureVerifyState() != null
                && user.getVoiceSignatureVerifyState() == VerifyState.PASS ? View.GONE : View.VISIBLE);
        myinfoVoiceProgress.setVisibility(View.GONE);
        showMediaList(presenter.toMediaChoseList(user.getAlbums()));
        profileRequest.setAvatar(user.getAvatar());
        profileRequest.setNickname(user.getNickname());
        profileRequest.setBirthday(user.getBirthday());
        profileRequest.setState(user.getState());
        profileRequest.setCity(user.getCity());
        profileRequest.setSlogan(user.getMomentSlogan());
        profileRequest.setTags(user.getTags());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.myinfo_back) {
            finish();
        } else if (id == R.id.myinfo_save) {
            profileRequest.setNickname(myinfoInfoNickname.getText().toString().trim());
            presenter.updateProfile(profileRequest, avatarFile);
        } else if (id == R.id.myinfo_head) {
            MediaPicker.pickImage(this, 1);
        } else if (id == R.id.myinfo_head_auth) {
            openActivity(HybridRouter.getHeadAuthActivityClass());
        } else if (id == R.id.myinfo_voice_go) {
            openActivity(VoiceSignaturesActivity.class);
        } else if (id == R.id.myinfo_voice_play) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.stop();
            } else {
                voicePlayer.play(UserManager.getInstance().getUserInfo().getVoiceSignature());
            }
        } else if (id == R.id.myinfo_info_birthday) {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, (v, y, m, d) -> {
                String s = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d);
                profileRequest.setBirthday(s);
                myinfoInfoBirthday.setText(s);
            }, c.get(Calendar.YEAR) - 18, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.myinfo_info_city) {
            chooseCity();
        } else if (id == R.id.myinfo_info_chattopic) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tags", UserManager.getInstance().getUserInfo().getTags());
            Intent intent = new Intent(this, ChooseLableActivity.class).putExtras(bundle);
            startActivityForResult(intent, 7);
        } else if (id == R.id.edituserinfo_signature) {
            EditText input = new EditText(this);
            input.setText(edituserinfoSignature.getText());
            new AlertDialog.Builder(this).setView(input).setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (d, w) -> {
                        String s = input.getText().toString().trim();
                        profileRequest.setSlogan(s);
                        edituserinfoSignature.setText(s);
                    }).show();
        }
    }

    /** Province, then city, from the area lists the presenter read. */
    private void chooseCity() {
        if (presenter.getProvinceList() == null) {
            return;
        }
        String[] provinces = new String[presenter.getProvinceList().size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = presenter.getProvinceList().get(i).getPickerViewText();
        }
        new AlertDialog.Builder(this).setItems(provinces, (d, p) -> {
            List<String> cities = presenter.getCityList().get(p);
            new AlertDialog.Builder(this).setItems(cities.toArray(new String[0]), (d2, c) -> {
                profileRequest.setState(provinces[p]);
                profileRequest.setCity(cities.get(c));
                myinfoInfoCity.setText(cities.get(c));
            }).show();
        }).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && !photos.isEmpty()) {
                avatarFile = new File(photos.get(0).path);
                ImageLoader.loadFile(avatarFile.getAbsolutePath(), myinfoHead);
            }
        } else if (requestCode == 7) {
            profileRequest.setTags((List<Integer>) data.getSerializableExtra("tags"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        voicePlayer.stop();
    }

    @Override
    public void showUserTaskInfo(UserInfoTaskDataVO data) {
    }

    @Override
    public void showMediaList(List<MediaChoseBean> list) {
        albumAdapter = new MyAlbumAdapter(R.layout.item_reportpic, list);
        albumAdapter.setOnItemClickListener((a, v, p) -> HybridRouter.openMyAlbum(this));
        myinfoAlbumList.setAdapter(albumAdapter);
    }

    @Override
    public void appendMediaList(List<MediaChoseBean> list) {
        showMediaList(list);
    }

    @Override
    public void showMediaLoading() {
        showLoading(R.string.waitting);
    }

    @Override
    public void hideMediaLoading() {
        hideLoading();
        ToastHelper.getInstance().showToast(this, R.string.setting_ok);
        finish();
    }

    @Override
    public void showMediaEmpty() {
    }

    @Override
    public void showTaskLoading() {
    }

    @Override
    public void hideTaskEmpty() {
    }

    @Override
    public void showTaskEmpty() {
    }

    @Override
    public void showTaskError(String msg) {
        showError(msg);
    }

    @Override
    public void showMediaError(String msg) {
    }

    @Override
    public void showUploadError(String msg) {
        showError(msg);
    }

    @Override
    public void showSubmitError(String msg) {
        showError(msg);
    }
}
