/*
 * Shows a content-sized prompt in the centre of the screen with one button, which opens the VIP
 * purchase screen and closes the dialog. BaseDialog takes the window size, gravity and layout from
 * the getters below. BecomePartyVipDialog_ViewBinding attaches the button to onClick.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.view.activity.mine.V3BuyVipActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class BecomePartyVipDialog extends BaseDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_become_partyvip;
    }

    @OnClick(R.id.dialog_becomepartyvip_btn)
    public void onClick() {
        // The purchase screen is started with PayEntry.LOCATION_IMPRINT as its entry value and
        // before the dismissal; the state-loss variant of dismiss does not throw if state was
        // already saved.
        V3BuyVipActivity.start(getActivity(), PayEntry.LOCATION_IMPRINT);
        dismissAllowingStateLoss();
    }
}
