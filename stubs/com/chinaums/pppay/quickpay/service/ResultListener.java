// Stand-in for the chinaums quick-pay service: result of a payment ("resultStatus", "resultInfo").
package com.chinaums.pppay.quickpay.service;

import android.os.Bundle;

public interface ResultListener {
    void onPayResult(Bundle result);
}
