package com.meldatra.tmyl.view.widget.dialog;

import android.content.Context;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.UpdatePhoneEvent;
import com.meldatra.tmyl.comm.UserManager;

/** Changing the bound phone: the new number is confirmed by its SMS code, as in the auth dialog. */
public class BindUpdatePhoneDialog extends AuthBindphoneDialog {

    public BindUpdatePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The backend bound the new number: the user keeps it and the phone screen shows it. */
    @Override
    protected void onVerified(String mobile) {
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        user.setMobile(mobile);
        UserManager.getInstance().setUserInfo(user);
        RxBus.post(new UpdatePhoneEvent());
    }
}
