// Stand-in for the chinaums payment SDK: server environment.
package com.chinaums.pppay.env;

public enum EnvType {
    production, test
}
