// Stand-in for the sand cashier payment SDK's Alipay hand-over screen. Alipay cannot be reached
// on this machine, so the screen closes at once and the order stays unpaid.
package com.pay.paytypelibrary.activity;

import android.app.Activity;
import android.os.Bundle;

public class AliPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
