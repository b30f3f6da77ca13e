// Stand-in for Luban's compress result under its obfuscated name (euv = the compressed paths).
package com.k.a;

import java.util.List;

public class d_2 {
    public final List<String> euv;

    d_2(List<String> paths) {
        euv = paths;
    }
}
