/*
 * Holds process-wide key material as public, reassignable static byte arrays, built once at class
 * load; the first two pick their source text by whether Params.CURRENT_ENV equals production.
 */
package com.chinaums.pppay.crypto;

import com.chinaums.pppay.env.EnvType;
import com.chinaums.pppay.util.ByteUtils;
import com.chinaums.pppay.util.Params;

/**
 * 加密常量类
 */

public final class CryptoKeys {

    public static byte[] primaryKey = KeyDecoder.decode(Params.CURRENT_ENV.equals(EnvType.production)
            ? ""
            : "");
    /**
     * Unlike primaryKey, this key is converted with ByteUtils.toBytes rather than
     * KeyDecoder.decode.
     */
    public static byte[] secondaryKey = ByteUtils.toBytes(Params.CURRENT_ENV.equals(EnvType.production)
            ? ""
            : "");
    public static byte[] tertiaryKey = KeyDecoder.decode("");

    public static String keyText = "";
}
