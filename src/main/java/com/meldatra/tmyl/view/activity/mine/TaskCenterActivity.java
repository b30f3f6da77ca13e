/*
 * Runs the task center screen. It shows whether a phone number is bound, opens the sign-in and
 * phone-binding screens, and drives WeChat binding. A tap on the WeChat binding item either uses
 * an app id read from storage or requests the server config, whose result goes to
 * WxConfigObserver. onWxConfigLoaded then sets up the WeChat SDK and sends an auth request. The
 * resulting auth code arrives as a WeChatLoginEvent on the bus, and onWeChatLogin sends it with
 * the stored app id to the bind API, with the outcome going to WxBindObserver.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.EventBus;
import com.comm.lib.common.SpHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.manager.WxSdkHelper;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.LoginWxRequest;
import com.meldatra.tmyl.bean.rxbus.WeChatLoginEvent;
import com.meldatra.tmyl.contract.TaskCenterContract;
import com.meldatra.tmyl.model.TaskCenterModel;
import com.meldatra.tmyl.presenter.TaskCenterPresenter;
import com.meldatra.tmyl.presenter.WxConfigObserver;
import com.meldatra.tmyl.presenter.WxBindObserver;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class TaskCenterActivity extends BaseActivity2 implements TaskCenterContract.TaskCenterView {
    @BindView(R.id.taskcenter_login_look)
    TextView taskcenterLoginLook;
    @BindView(R.id.taskcenter_bindphone)
    TextView taskcenterBindphone;
    @BindView(R.id.taskcenter_getcoin)
    TextView taskcenterGetcoin;
    @BindView(R.id.taskcenter_img)
    ImageView taskcenterImg;
    @BindView(R.id.taskcenter_phone)
    TextView taskcenterPhone;

    @Override
    public void onResume() {
        super.onResume();
        String mobile = AppContext.SessionHolder.getInstance().userInfo.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            taskcenterBindphone.setText(R.string.binded);
            taskcenterPhone.setText(mobile);
        } else {
            taskcenterBindphone.setText(R.string.bind_rightnow);
            // Cleared explicitly so an earlier number does not stay on screen once the stored
            // mobile is empty.
            taskcenterPhone.setText("");
        }
    }

    @Override
    public final void initViews(android.os.Bundle savedInstanceState) {
        setTitle(R.string.taskcenter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TaskCenterPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_taskcenter;
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskcenter_login_look:
                openActivity(SignInActivity.class);
                break;
            case R.id.taskcenter_getcoin:
                DialogHelper.getInstance();
                ToastUtil.showMessageRes(this, R.string.coming_soon);
                break;
            case R.id.taskcenter_bindphone:
                // BindPhoneActivity opens only when no number is stored; once a number is bound,
                // the tap does nothing.
                if (TextUtils.isEmpty(AppContext.SessionHolder.getInstance().userInfo.getMobile())) {
                    openActivity(BindPhoneActivity.class);
                }
                break;
            case R.id.taskcenter_bindwx:
                // TextUtils.isEmpty treats null and "" the same, so either one counts as not yet
                // bound. Any other value shows the already-bound hint instead.
                if (TextUtils.isEmpty(AppContext.SessionHolder.getInstance().userInfo.getWxOpenid())) {
                    TaskCenterPresenter taskCenterPresenter = (TaskCenterPresenter) presenter;
                    // With an empty default, a missing key and an empty stored value both take the
                    // server path.
                    String appId = SpHelper.SpHolder.getInstance().getString("WECHAT_APPID", "");
                    // fetch the WeChat config when no app id is stored yet
                    if (TextUtils.isEmpty(appId)) {
                        // A new TaskCenterModel is built for this call. The request is tied to the
                        // view's lifecycle through the LifecycleProvider cast, and
                        // WxConfigObserver is handed the presenter.
                        new TaskCenterModel().api.wxConfig(new BaseRequest()).compose(RxSchedulers.bindLifecycle((LifecycleProvider) taskCenterPresenter.getView()))
                                .subscribe(new WxConfigObserver(taskCenterPresenter));
                    } else {
                        // With a stored app id the SDK is set up and auth is sent right away.
                        onWxConfigLoaded(appId);
                    }
                } else {
                    DialogHelper.getInstance();
                    ToastUtil.showMessageRes(this, R.string.hint_has_bindwx);
                }
                break;
            case R.id.taskcenter_img:
                break;
        }
    }

    @Override
    public final void bindEvents() {
        // Each WeChatLoginEvent received while subscribed starts one bind request with the code it
        // carries.
        EventBus.subscribe(this, WeChatLoginEvent.class, event -> {
            onWeChatLogin(event);
        });
    }

    /**
     * The app id is read from storage again rather than passed on from onWxConfigLoaded. If
     * nothing is stored, the request carries an empty string.
     */
    private void onWeChatLogin(WeChatLoginEvent event) throws Exception {
        TaskCenterPresenter taskCenterPresenter = (TaskCenterPresenter) presenter;
        String code = event.getCode();
        String appId = SpHelper.SpHolder.getInstance().getString("WECHAT_APPID", "");
        TaskCenterModel model = new TaskCenterModel();
        LoginWxRequest request = new LoginWxRequest(code, appId);
        model.api.bindWx(request).compose(RxSchedulers.bindLifecycle((LifecycleProvider) taskCenterPresenter.getView())).subscribe(new WxBindObserver(taskCenterPresenter));
    }

    @Override
    public final void showWxConfigLoading() {
        showLoadingDialog(R.string.waitting);
    }

    /**
     * Also called directly from onViewClicked when an app id is stored, so hideLoadingDialog runs
     * there too. The SDK is set up with the id before the auth request is sent through it.
     */
    @Override
    public final void onWxConfigLoaded(String appId) {
        hideLoadingDialog();
        WxSdkHelper.WxSdkHolder.getInstance().init(this, appId);
        WxSdkHelper.WxSdkHolder.getInstance().sendAuthRequest(this);
    }

    @Override
    public final void onWxConfigFailed(String msg) {
        hideLoadingDialog();
        DialogHelper.getInstance();
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public final void showWxBindLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onWxBindFailed(String msg) {
        hideLoadingDialog();
        DialogHelper.getInstance();
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public final void onWxBindSuccess() {
        hideLoadingDialog();
        DialogHelper.getInstance();
        ToastUtil.showMessageRes(this, R.string.bind_success);
    }
}
