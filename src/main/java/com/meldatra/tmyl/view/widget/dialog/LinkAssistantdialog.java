/*
 * Shows a centered dialog, 300 dp wide, with two switches whose labels and backing settings depend
 * on a type string. The type "40000" uses the connection settings, and any other type uses the
 * follow settings. The type is set through setDialogType before showing and survives recreation
 * through the saved-state bundle. onViewCreated fills in the labels and sets the switches from the
 * stored user's MsgSwitchVO. Each later toggle goes through saveSwitchSetting, which sends the
 * change with ChatApi. On success it updates and saves the stored user; on error it flips the
 * switch back.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.MsgSwitchType;
import com.meldatra.tmyl.bean.vo.MsgSwitchVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.remote.ChatApi;

import io.reactivex.disposables.Disposable;

public class LinkAssistantdialog extends DialogFragment implements CompoundButton.OnCheckedChangeListener {
    Unbinder unbinder;

    @BindView(R.id.linkassistant_setting_title)
    TextView linkassistantSettingTitle;
    @BindView(R.id.linkassistant_setting_titl1)
    TextView linkassistantSettingTitl1;
    @BindView(R.id.linkassistant_setting_switch1)
    SwitchButton linkassistantSettingSwitch1;
    @BindView(R.id.linkassistant_setting_titl2)
    TextView linkassistantSettingTitl2;
    @BindView(R.id.linkassistant_setting_switch2)
    SwitchButton linkassistantSettingSwitch2;
    @BindView(R.id.linkassistant_setting_confirm)
    Button linkassistantSettingConfirm;
    @BindView(R.id.linkassistant_setting_des1)
    TextView linkassistantSettingDes1;
    @BindView(R.id.linkassistant_setting_des2)
    TextView linkassistantSettingDes2;
    /**
     * This is the type string that picks the labels and settings. onSaveInstanceState writes it,
     * and onCreate reads it back.
     */
    private String dialogType;

    public LinkAssistantdialog() {
    }

    @SingleClick
    @OnClick({
            R.id.linkassistant_setting_close,
            R.id.linkassistant_setting_confirm,
    })
    public void onViewClicked(View view) {
        // Both buttons close the dialog. Confirm saves nothing itself and only adds a toast,
        // because each switch change has already been sent in saveSwitchSetting.
        switch (view.getId()) {
            case R.id.linkassistant_setting_close:
                break;
            case R.id.linkassistant_setting_confirm:
                ToastHelper.getInstance().showToast(getActivity(), R.string.set_success);
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A type set through setDialogType takes precedence. The saved value is used only while
        // the field is still null, as happens when the system recreates the fragment.
        if (savedInstanceState != null && dialogType == null) {
            dialogType = savedInstanceState.getString("dialogType");
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_linkassistant, container);
        // The returned Unbinder is released in onDestroyView, which nulls the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This clears the window's default background, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        attributes.gravity = Gravity.CENTER;
        attributes.width = ScreenUtil.dp2px(getActivity(), 300.0F);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogType", dialogType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only "40000" and "20000" change the text. Any other type keeps the layout's default
        // strings, while the switches below still read the follow settings.
        switch (dialogType) {
            case "40000":
                linkassistantSettingTitle.setText(R.string.linkassistant_setting);
                linkassistantSettingTitl1.setText(R.string.linkassistant_setting_titl1);
                linkassistantSettingDes1.setText(R.string.linkassistant_setting_des1);
                linkassistantSettingTitl2.setText(R.string.linkassistant_setting_titl2);
                linkassistantSettingDes2.setText(R.string.linkassistant_setting_des2);
                break;
            case "20000":
                linkassistantSettingTitle.setText(R.string.follow_radar_setting);
                linkassistantSettingTitl1.setText(R.string.followradar_setting_titl1);
                linkassistantSettingDes1.setText(R.string.followradar_setting_des1);
                linkassistantSettingTitl2.setText(R.string.followradar_setting_titl2);
                linkassistantSettingDes2.setText(R.string.followradar_setting_des2);
                break;
        }
        // The listeners are attached before the initial state is applied. Using setCheckedNoEvent
        // for that state is what keeps this setup from sending requests.
        linkassistantSettingSwitch1.setOnCheckedChangeListener(this);
        linkassistantSettingSwitch2.setOnCheckedChangeListener(this);
        MsgSwitchVO msgSwitchVO = UserManager.getInstance().getUser().getMsgSwitchVO();
        // If no MsgSwitchVO is stored, both switches keep their layout default.
        if (msgSwitchVO != null) {
            linkassistantSettingSwitch1.setCheckedNoEvent(TextUtils.equals(dialogType, "40000") ?
                    msgSwitchVO.isConnection_remind() : msgSwitchVO.isFollow_remind());
            linkassistantSettingSwitch2.setCheckedNoEvent(TextUtils.equals(dialogType, "40000") ?
                    msgSwitchVO.isConnection_stealth() : msgSwitchVO.isFollow_stealth());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This fires only for user toggles, because the initial state and the error revert both
        // use setCheckedNoEvent.
        saveSwitchSetting(buttonView, isChecked);
    }

    /**
     * The setting is chosen from the switch id and the dialog type. Switch1 gives
     * CONNECTION_REMIND for type "40000" and FOLLOW_REMIND for any other type, and switch2 gives
     * the matching STEALTH value. The request carries only the type; checked is captured for the
     * callbacks to use.
     */
    private void saveSwitchSetting(final CompoundButton button, final boolean checked) {
        final MsgSwitchType msgType;
        switch (button.getId()) {
            case R.id.linkassistant_setting_switch1:
                msgType = TextUtils.equals(dialogType, "40000") ?
                        MsgSwitchType.CONNECTION_REMIND : MsgSwitchType.FOLLOW_REMIND;
                break;
            case R.id.linkassistant_setting_switch2:
                msgType = TextUtils.equals(dialogType, "40000") ?
                        MsgSwitchType.CONNECTION_STEALTH : MsgSwitchType.FOLLOW_STEALTH;
                break;
            default:
                msgType = null;
                break;
        }

        ChatApi.getInstance().setMsgSwitch(msgType, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object object) {
                // checked is the value the user chose. It is written into the cached MsgSwitchVO,
                // when one is stored, and then persisted by saveUser.
                MsgSwitchVO msgSwitchVO = UserManager.getInstance().getUser().getMsgSwitchVO();
                if (msgSwitchVO == null) {
                    // No stored settings object to update.
                } else if (MsgSwitchType.CONNECTION_REMIND == msgType) {
                    msgSwitchVO.setConnection_remind(checked);
                } else if (MsgSwitchType.CONNECTION_STEALTH == msgType) {
                    msgSwitchVO.setConnection_stealth(checked);
                } else if (MsgSwitchType.FOLLOW_REMIND == msgType) {
                    msgSwitchVO.setFollow_remind(checked);
                } else if (MsgSwitchType.FOLLOW_STEALTH == msgType) {
                    msgSwitchVO.setFollow_stealth(checked);
                }
                // The user is saved after every success, including when no MsgSwitchVO is stored.
                UserManager.getInstance().saveUser();
                // The view is touched only while the dialog is still showing. If the dialog was
                // dismissed before the response arrived, the button stays disabled.
                if (isShowing()) {
                    button.setEnabled(true);
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToastText(ToastHelper.getAppContext(), error.getMsg());
                // On failure the switch is flipped back to !checked without an event, so it again
                // matches the unchanged stored value and no second request is sent.
                if (isShowing()) {
                    button.setEnabled(true);
                    ((SwitchButton) button).setCheckedNoEvent(!checked);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The switch is disabled while the request is in flight, so it cannot be toggled
                // again until one of the callbacks re-enables it.
                button.setEnabled(false);
            }
        });
    }

    private boolean isShowing() {
        // Both checks are needed because getDialog can return null once the dialog is gone, and
        // they keep the callbacks from touching views in that case.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bindings made in onCreateView and nulls the view fields.
        unbinder.unbind();
    }

}
