/*
 * Closes without a layout after reading the "pay_result" extra from the launching or re-delivered
 * intent, and posts a PaySuccessEvent on RxBus only when that extra equals 0.
 */
package com.meldatra.tmyl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;

public class PluginPayEntryActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        handlePayResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePayResult(intent);
    }

    private void handlePayResult(Intent intent) {
        // A missing extra gives -1, so an intent without a result closes the screen with no event.
        int result = intent.getIntExtra("pay_result", -1);
        if (result == 0) {
            RxBus.post(new PaySuccessEvent());
        }
        finish();
    }
}
