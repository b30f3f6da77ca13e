// Stand-in for the chinaums payment SDK: a part started and stopped with the SDK.
package com.chinaums.pppay.service;

import android.content.Context;

public interface ServiceLifecycle {
    void init(Context context);

    void release();
}
