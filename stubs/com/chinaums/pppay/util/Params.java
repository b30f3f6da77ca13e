// Stand-in for the chinaums payment SDK: build-time settings.
package com.chinaums.pppay.util;

import com.chinaums.pppay.env.EnvType;

public class Params {
    public static final EnvType CURRENT_ENV = EnvType.test;
}
