package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** What a red packet gave: the coins grabbed, or why nothing was. */
public class RedpkgDetailDialog extends BaseDialog {
    private boolean isFamily;
    private GrabRedEnvelopesResponse redEnvelope;

    public void setDetailData(boolean isFamily, GrabRedEnvelopesResponse redEnvelope) {
        this.isFamily = isFamily;
        this.redEnvelope = redEnvelope;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_redpkg_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView coins = (TextView) view.findViewById(R.id.redpkgdetail_coins);
        TextView tip = (TextView) view.findViewById(R.id.redpkgdetail_tip);
        boolean grabbed = redEnvelope.getCoins() > 0;
        coins.setVisibility(grabbed ? View.VISIBLE : View.GONE);
        coins.setText(String.valueOf(redEnvelope.getCoins()));
        tip.setText(grabbed ? getString(isFamily ? R.string.redpkg_grabbed_family : R.string.redpkg_grabbed)
                : TextUtils.isEmpty(redEnvelope.getNoGrabText()) ? getString(R.string.redpkg_none_left) : redEnvelope.getNoGrabText());
        view.findViewById(R.id.redpkgdetail_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
