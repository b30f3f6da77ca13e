// Stand-in for the chinaums payment SDK: key texts are hexadecimal.
package com.chinaums.pppay.crypto;

import com.chinaums.pppay.util.ByteUtils;

public class KeyDecoder {
    public static byte[] decode(String text) {
        return ByteUtils.toBytes(text);
    }
}
