// Stand-in for the Alipay SDK's web payment screen (the app only names it).
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
