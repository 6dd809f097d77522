/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as hex, two digits per
 * byte.
 */
package com.android.base.lhr.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，32位小写十六进制
 */
public class MD5Util {
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed ff; %02x
                // pads 0x0a to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java requires every platform to offer MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked; null text throws NullPointerException.
            throw new IllegalStateException(e);
        }
    }
}
