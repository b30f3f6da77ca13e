package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.view.base.BaseActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Privacy;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.AppPayListRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.AppPayListResponse;
import com.meldatra.tmyl.bean.response.EnableImprintVo;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.PayListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.presenter.SettingPresenter;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.meldatra.tmyl.view.activity.other.TeenagerModeActivity;

/** Settings: notifications, cache, block list, privacy, teenager mode, agreements and logout. */
public class SettingActivity extends BaseActivity<SettingPresenter> implements PayListContract.View2 {
    TextView settingBlockusers;
    SwitchButton settingGiftNoti;
    SwitchButton settingMsgSoundNoti;
    TextView settingCleanCache;
    TextView settingAboutus;
    TextView settingHundredres;
    LinearLayout geographicDisplay;
    SwitchButton settingLocation;
    TextView settingChangeServer;
    TextView settingLinkAssistant;
    TextView settingFollowRadar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.setting);
        settingGiftNoti.setCheckedNoEvent(SharedPrefsUtil.getInstance().getBoolean("noti_gift", true));
        settingMsgSoundNoti.setCheckedNoEvent(SharedPrefsUtil.getInstance().getBoolean("rc.notification", true));
        settingLocation.setCheckedNoEvent(SharedPrefsUtil.getInstance().getBoolean("sp.location.show", true));
        settingGiftNoti.setOnCheckedChangeListener((b, on) -> SharedPrefsUtil.getInstance().putBoolean("noti_gift", on));
        settingMsgSoundNoti.setOnCheckedChangeListener((b, on) -> RongCloudManager.getInstance().setNotificationEnabled(on));
        settingLocation.setOnCheckedChangeListener((b, on) -> SharedPrefsUtil.getInstance().putBoolean("sp.location.show", on));
        // The server is a build setting here, so there is nothing to switch to.
        settingChangeServer.setVisibility(View.GONE);
        presenter.loadCacheSize();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.setting_blockusers) {
            openActivity(BlackListActivity.class);
        } else if (id == R.id.setting_clean_cache) {
            presenter.clearCache();
        } else if (id == R.id.setting_privacy) {
            openActivity(PrivacySettingActivity.class);
        } else if (id == R.id.setting_teenagermode) {
            TeenagerModeActivity.start(this, TeenagerModeActivity.isModeOpen());
        } else if (id == R.id.setting_term_of_service) {
            PrivacyActivity.start(this, Privacy.Register);
        } else if (id == R.id.setting_privacy_policy || id == R.id.setting_aboutus) {
            PrivacyActivity.start(this, Privacy.Privacy);
        } else if (id == R.id.setting_link_assistant) {
            DialogHelper.getInstance().showLinkAssistantDialog(getSupportFragmentManager(), "40000");
        } else if (id == R.id.setting_follow_radar) {
            DialogHelper.getInstance().showLinkAssistantDialog(getSupportFragmentManager(), "20000");
        } else if (id == R.id.setting_hundredres) {
            ServiceFactory.getInstance().create(SAPI.class).getHundred(new HundredResponsesRequest())
                    .compose(RxSchedulers.bindLifecycle(this))
                    .subscribe(new ResponseObserver<HundredResponseVO>() {
                        @Override
                        public void onSuccess(HundredResponseVO vo) {
                            DialogHelper.getInstance().showResonateWithManyDialog(SettingActivity.this, vo);
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            showError(error.getErrorMessage());
                        }
                    });
        } else if (id == R.id.setting_logout) {
            ToastHelper.getInstance().showConfirmDialog(this, null, getString(R.string.logout_confirm),
                    getString(R.string.cancel), getString(R.string.confirm), null, v -> presenter.logout());
        }
    }

    @Override
    public void showPayWarning(String size) {
        hideLoading();
        settingCleanCache.setText(size);
    }

    @Override
    public void showPayLoading() {
        showLoading(R.string.waitting);
    }

    /** SettingPresenter calls this once the user is logged out: the app starts again at its entry. */
    @Override
    public void hidePayLoading() {
        hideLoading();
        ActivityStack.getInstance().finishAllActivity();
        launchActivity(HybridRouter.getEntryActivity());
    }

    @Override
    public void showPayError(String msg) {
        showError(msg);
    }

    @Override
    public void showPayNotice(String msg) {
        showError(msg);
    }

    @Override
    public void showPayRetry(String msg) {
        showError(msg);
    }

    @Override
    public void showPayCancel(String msg) {
        showError(msg);
    }

    @Override
    public void showNonageState(NonageModeStateResponse body) {
    }

    @Override
    public void showImprintState(EnableImprintVo body) {
    }

    @Override
    public void showPayList(AppPayListRequest requestDO, AppPayListResponse response) {
    }

    @Override
    public void showPaySuccess() {
    }

    @Override
    public void showPayFailure() {
    }

    @Override
    public void showPayEmpty() {
    }

    @Override
    public void showPayConfirm() {
    }
}
