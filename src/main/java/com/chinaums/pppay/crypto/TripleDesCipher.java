/*
 * Encrypts and decrypts byte arrays with Triple-DES. Both directions widen a key shorter than 24
 * bytes through padKey, then turn it into a DESede key with SecretKeyFactory before running a
 * single doFinal.
 */
package com.chinaums.pppay.crypto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 三重DES加解密
 */
public final class TripleDesCipher {


    /**
     * 加密
     */
    public static byte[] encrypt(byte[] text, byte[] key) throws Exception {
        if (key.length < 24) {
            key = padKey(key);
        }
        Key deskey = createDesEdeKey(key);
// 加密
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, deskey);
        byte[] en = cipher.doFinal(text);
        return en;
    }

    /**
     * Builds a 24-byte key by appending the first 8 bytes of the given key; for a 16-byte key K1K2
     * the result is K1K2K1. The flip and clear calls do not change the backing array that is
     * returned.
     */
    private static byte[] padKey(byte[] key) {

        final byte[] extra = new byte[8];

// 取得前8位组成额外的部分
        ByteBuffer wrapper = ByteBuffer.wrap(key);

        wrapper.get(extra);
        ((Buffer) wrapper).clear();

// 把这部分加到原key的后面
        wrapper = ByteBuffer.allocate(24);
        wrapper.put(key);
        wrapper.put(extra);

        ((Buffer) wrapper).flip();
        byte[] ext = wrapper.array();
        ((Buffer) wrapper).clear();
        return ext;
    }

    /**
     * 解密
     *
     * @param encryptedKey
     *            密文原文
     * @param key
     *            密钥
     */
    public static byte[] decrypt(byte[] encryptedKey, byte[] key) throws Exception {

        if (key.length < 24) {
            key = padKey(key);
        }
        Key deskey = createDesEdeKey(key);
// 解密
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, deskey);
        byte[] tobH = cipher.doFinal(encryptedKey);
        return tobH;
    }

    private final static Key createDesEdeKey(byte[] keyx) throws Exception {
        // DESedeKeySpec reads the first 24 bytes of the array, so any bytes past 24 are ignored.
        DESedeKeySpec keySpec = new DESedeKeySpec(keyx);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        Key key = keyFactory.generateSecret(keySpec);
        return key;
    }

}
