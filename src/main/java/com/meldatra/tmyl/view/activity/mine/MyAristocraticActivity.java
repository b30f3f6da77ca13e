/*
 * Shows the user's noble (aristocratic) membership and lets them toggle two privacy privileges.
 * initView asks NoblePresenter to load the membership, and the presenter answers through the
 * NobleView callbacks; showNobleInfo passes the data to bindNobleInfo, which fills the views and
 * keeps the response. Each switch change sends a UserNobleSettingRequest back through the same
 * presenter, and showNobleState confirms it with a toast. The loading dialog opened in onLoadStart
 * or showLoading is closed by every result or error callback.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.DateUtil;
import com.comm.lib.view.base.BaseActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.UserNobleSettingRequest;
import com.meldatra.tmyl.bean.response.GetUserNobleResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.NobleContract;
import com.meldatra.tmyl.presenter.NoblePresenter;
import com.meldatra.tmyl.view.widget.BTextView;

public class MyAristocraticActivity extends BaseActivity implements NobleContract.NobleView {
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title)
    BTextView title;

    @BindView(R.id.type_date)
    TextView typeDate;

    @BindView(R.id.stealth_privileges)
    LinearLayout stealthPrivileges;

    @BindView(R.id.hasHideListPrivilege)
    LinearLayout hasHideListPrivilege;

    @BindView(R.id.continue_to_ive)
    TextView continueToIve;


    @BindView(R.id.stealth_privileges_switch)
    SwitchButton stealthPrivilegesSwitch;
    @BindView(R.id.hasHideListPrivilegeSwitch)
    SwitchButton hasHideListPrivilegeSwitch;

    /**
     * Last response bound by bindNobleInfo. It stays null until a non-null response arrives, and
     * the continue button reads it.
     */
    GetUserNobleResponse nobleResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaristocratic;
    }

    @Override
    public NoblePresenter createPresenter() {
        return new NoblePresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitleText(getString(R.string.my_aristocratic));
        ((NoblePresenter) presenter).loadNoble();
    }

    @Override
    public void onLoadStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void showNobleInfo(GetUserNobleResponse data) {
        dismissLoadingDialog();
        // A null response only closes the dialog, so the current views and nobleResponse stay as
        // they were.
        if (data != null) {
            bindNobleInfo(data);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showToast(String error) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void showNobleState(Boolean data) {
        dismissLoadingDialog();
        // The Boolean result is ignored, so any callback shows the same success toast.
        ToastHelper.getInstance().showToast(getActivity(), getString(R.string.setting_ok));
    }


    @SingleClick
    @OnClick({R.id.continue_to_ive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.continue_to_ive:
                // Stores the description of the current noble type in a static field on
                // AristocraticActivity, then closes this screen. Nothing is stored if no response
                // has loaded yet or it has no noble type; the screen still closes.
                if (nobleResponse != null && nobleResponse.getNobleType() != null) {
                    AristocraticActivity.selectedNobleDesc = nobleResponse.getNobleType().getDesc();
                }
                finish();
                break;
            default:
                break;
        }
    }

    private void bindNobleInfo(GetUserNobleResponse info) {
        this.nobleResponse = info;
        ImageLoader.load(info.getIconUrl(), img);
        // An open membership shows the icon, the expiry date and the renewal label; otherwise the
        // icon is hidden and the "open now" label is shown.
        if (info.isOpenState()) {
            title.setText(getString(R.string.has_been_opened));
            // The pattern prints the date, then a colon and a space, then the hour and minute.
            typeDate.setText(getString(R.string.expiration_date, DateUtil.format(info.getExpireDate(), "yyyy-MM-dd: HH:mm")));
            continueToIve.setText(getString(R.string.immediately_renewal));
            img.setVisibility(View.VISIBLE);
        } else {
            title.setText(R.string.did_not_aristocratic);
            continueToIve.setText(getString(R.string.immediately_opened));
            typeDate.setText(getString(R.string.did_not_open));
            img.setVisibility(View.GONE);
        }

        // Each privilege row is shown only when the user has that privilege, so its switch cannot
        // be reached otherwise.
        stealthPrivileges.setVisibility(info.isHasHideStatePrivilege() ? View.VISIBLE : View.GONE);

        hasHideListPrivilege.setVisibility(info.isHasHideListPrivilege() ? View.VISIBLE : View.GONE);

        // The switch states are set without firing events, and the listeners are attached only
        // afterwards, so loading the data never sends a setting request back to the server.
        stealthPrivilegesSwitch.setCheckedNoEvent(info.isHideStatePrivilege());
        hasHideListPrivilegeSwitch.setCheckedNoEvent(info.isHideListPrivilege());
        stealthPrivilegesSwitch.setOnCheckedChangeListener(this::onStealthChanged);
        hasHideListPrivilegeSwitch.setOnCheckedChangeListener(this::onHideListChanged);
    }

    /**
     * The stealth toggle fills only the second constructor argument and leaves the first as null.
     */
    private void onStealthChanged(CompoundButton compoundButton, boolean isChecked) {
        ((NoblePresenter) presenter).updateNobleSetting(new UserNobleSettingRequest(null, isChecked));
    }

    /**
     * The hide-list toggle fills the first argument, the mirror of onStealthChanged.
     */
    private void onHideListChanged(CompoundButton compoundButton, boolean isChecked) {
        ((NoblePresenter) presenter).updateNobleSetting(new UserNobleSettingRequest(isChecked, null));
    }

}
