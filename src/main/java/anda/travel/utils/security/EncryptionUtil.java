/*
 * Hashes the UTF-8 bytes of a string with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters. Null is hashed as an empty string.
 */
package anda.travel.utils.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具（请求签名）
 */
public class EncryptionUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private EncryptionUtil() {
    }

    /**
     * MD5 摘要，返回 32 位小写十六进制字符串
     */
    public static String encrypt(String source) {
        if (source == null) {
            source = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes(Charset.forName("UTF-8")));
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The mask after the shift removes sign extension. Byte -91 (0xA5) shifts to -6,
                // and & 0x0f turns that into 10, giving 'a'; the low nibble 5 gives '5'.
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
