// Stand-in for an image zipper's result under its obfuscated name (bzP = the compressed paths).
package com.p.a;

import java.util.List;

public class d_2 {
    public final List<String> bzP;

    d_2(List<String> paths) {
        bzP = paths;
    }
}
