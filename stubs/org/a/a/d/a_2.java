// Stand-in for greenDAO's DaoConfig under its obfuscated name: holds the real (final) DaoConfig.
package org.a.a.d;

import org.greenrobot.greendao.internal.DaoConfig;

public class a_2 {
    private final DaoConfig config;

    public a_2(DaoConfig config) {
        this.config = config;
    }

    public DaoConfig getDaoConfig() {
        return config;
    }
}
