// Stand-in for Luban's OnCompressListener under its obfuscated name.
package com.k.a;

public interface k {
    void onCompressed(d_2 result);
}
