// Stand-in for the chinaums payment SDK: frames a request body as
// [16-byte request id][8-byte request code][4-byte length][body].
package com.chinaums.pppay.net;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RequestEncoder {
    public static byte[] encode(byte[] body, String requestCode, String requestId) {
        ByteBuffer buffer = ByteBuffer.allocate(28 + body.length);
        buffer.put(fixed(requestId, 16));
        buffer.put(fixed(requestCode, 8));
        buffer.putInt(body.length);
        buffer.put(body);
        return buffer.array();
    }

    private static byte[] fixed(String text, int size) {
        byte[] out = new byte[size];
        byte[] in = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(size, in.length));
        return out;
    }
}
