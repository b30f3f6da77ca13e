// Stand-in for the chinaums payment SDK: byte helpers of its wire format.
package com.chinaums.pppay.util;

import java.nio.ByteBuffer;

public class ByteUtils {
    /** Big-endian value of up to four bytes. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /** The body: a 4-byte length followed by that many bytes. */
    public static byte[] readBody(ByteBuffer buffer) {
        byte[] length = new byte[4];
        buffer.get(length);
        byte[] body = new byte[bytesToInt(length)];
        buffer.get(body);
        return body;
    }

    /** Bytes of a hexadecimal text. */
    public static byte[] toBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
