// Stand-in for the chinaums payment SDK's native crypto library: keys are derived from a seed
// by SHA-256, MACs and decryption use triple DES (the SDK's own TripleDesCipher).
package com.chinaums.mpos.net;

import com.chinaums.pppay.crypto.TripleDesCipher;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class MposLib {
    private static byte[] derive(String seed, int salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((byte) salt);
            return Arrays.copyOf(digest.digest((seed == null ? "" : seed).getBytes(StandardCharsets.UTF_8)), 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Own key for a request id. */
    public static byte[] a(String requestId) {
        return derive(requestId, 1);
    }

    /** Server key for a request id. */
    public static byte[] b(String requestId) {
        return derive(requestId, 2);
    }

    /** Decrypts a body. */
    public static byte[] b(byte[] body, byte[] key) {
        try {
            return TripleDesCipher.decrypt(body, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** 8-byte MAC of data: the last block of its triple DES encryption. */
    public static byte[] e(byte[] data, byte[] key) {
        try {
            byte[] enc = TripleDesCipher.encrypt(data, key);
            return Arrays.copyOfRange(enc, enc.length - 8, enc.length);
        } catch (Exception e) {
            return new byte[8];
        }
    }
}
