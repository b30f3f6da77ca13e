/*
 * Shows the video and voice switches and the message, video and voice prices, with rows that open
 * the price editors. On each resume the activity asks the ChargingPresenter to reload user info,
 * and the presenter answers with showUserInfo or showInfoError. showUserInfo fills the switches
 * and price texts from UserManager's cached user info. Switch changes made by the user go back to
 * the presenter through onCheckedChanged.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserInfoContract;
import com.meldatra.tmyl.presenter.ChargingPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class ChatChargingSettingsActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener, UserInfoContract.View2 {

    @BindView(R.id.setting_video)
    SwitchButton settingVideo;
    @BindView(R.id.setting_voice)
    SwitchButton settingVoice;
    @BindView(R.id.btn_msg_price)
    RelativeLayout btnMsgPrice;
    @BindView(R.id.setting_msg_price)
    TextView settingMsgPrice;
    @BindView(R.id.btn_setting_video)
    RelativeLayout btnSettingVideo;
    @BindView(R.id.video_phone)
    TextView videoPhone;
    @BindView(R.id.btn_setting_voice)
    RelativeLayout btnSettingVoice;
    @BindView(R.id.the_voice_answered)
    TextView theVoiceAnswered;
    @BindView(R.id.setting_video_txt)
    TextView settingVideoTxt;
    @BindView(R.id.setting_voice_txt)
    TextView settingVoiceTxt;
    @BindView(R.id.dms_price)
    TextView dmsPrice;

    /**
     * The message-price row does not open an editor. It only shows a toast.
     */
    @OnClick({R.id.btn_msg_price, R.id.btn_setting_video, R.id.btn_setting_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_msg_price:
                ToastHelper.getInstance().showMessageRes(getActivity(), R.string.msg_fee_unsupport_update);
                break;
            case R.id.btn_setting_video:
                launchActivity(UpdateVideoPriceActivity.class);
                break;
            case R.id.btn_setting_voice:
                launchActivity(UpdatePriceActivity.class);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return createChargingPresenter();
    }

    /**
     * The presenter field is cast to ChargingPresenter in this class, so this must return that
     * type.
     */
    public ChargingPresenter createChargingPresenter(){ return new ChargingPresenter(); }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.chat_charging_settings));
        // The listeners are attached in initView, before the first onResume load fills the
        // switches.
        settingVideo.setOnCheckedChangeListener(this);
        settingVoice.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume lets a price changed in UpdateVideoPriceActivity or
        // UpdatePriceActivity show up on return.
        super.onResume();
        ((ChargingPresenter) presenter).loadUserInfo();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked state is passed to the presenter unchanged, one call per switch.
        switch (buttonView.getId()) {
            case R.id.setting_video:
                ((ChargingPresenter) presenter).setVideoSwitch(isChecked);
                break;
            case R.id.setting_voice:
                ((ChargingPresenter) presenter).setVoiceSwitch(isChecked);
                break;
        }
    }

    @Override
    public void showInfoError(String message) {
        ToastHelper.getInstance().showMessage(getActivity(), message);
    }

    @Override
    public void showUserInfo(UserInfoBean infoBean) {
        // setCheckedNoEvent changes the state without calling onCheckedChanged, so filling the
        // switches from loaded data does not send a switch update back to the presenter.
        settingVoice.setCheckedNoEvent(UserManager.getInstance().getUserInfo().isVoiceSwitch());
        settingVideo.setCheckedNoEvent(UserManager.getInstance().getUserInfo().isVideoSwitch());
        int voicePrice = UserManager.getInstance().getUserInfo().getVoicePrice();
        // Each price is a format argument for its string resource. The message price uses
        // jewel_strip, and video and voice use jewel_min.
        settingMsgPrice.setText(getString(R.string.jewel_strip, UserManager.getInstance().getUserInfo().getMsgPrice()));
        settingVideoTxt.setText(getString(R.string.jewel_min, UserManager.getInstance().getUserInfo().getVideoPrice()));
        settingVoiceTxt.setText(getString(R.string.jewel_min, voicePrice));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_charging_settings;
    }
}
