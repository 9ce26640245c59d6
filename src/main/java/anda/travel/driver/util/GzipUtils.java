/*
 * Gzip-compresses strings into byte arrays and back, with hex helpers for carrying the compressed
 * bytes as text. The single-argument compress and decompress use defaults, while the two-argument
 * forms take an explicit charset name. bytesToHex and hexToBytes invert each other on even-length
 * input.
 */
package anda.travel.driver.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 描    述：GzipUtils压缩和解压字符串类
 */
public class GzipUtils {

    /**
     * Shared by all callers: setCharset on any instance changes the encoding that every later
     * compress(String) uses.
     */
    private static String charset = "ISO-8859-1";

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        GzipUtils.charset = charset;
    }

    /**
     * 把字符串通过Gzip压缩
     */
    public static byte[] compress(String str) {
        // Null or empty input gives null rather than an empty gzip stream.
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(charset));
            // Closing writes the gzip trailer, so toByteArray must come after it to get a complete
            // stream.
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 把字符串通过Gzip压缩
     *
     * @param str         压缩的字符窜
     * @param charsetName 字符编码，如："UTF-8","GBK","GB2312","ISO-8859-1"
     * @return 返回压缩后的字节数组
     */
    public static byte[] compress(String str, String charsetName) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(charsetName));
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Gzip解压缩
     */
    public static String decompress(byte[] bt) {
        if (bt == null || bt.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bt);
        GZIPInputStream gzip;
        try {
            gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            while ((n = gzip.read(buffer)) >= 0) {// 将未压缩数据读入字节数组
                // 将解压缩的数据写入到字节数组中
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bytes become text with the platform default charset, not the charset field.
        return out.toString();
    }

    /**
     * Gzip解压缩
     *
     * @param bt          压缩的字节数组
     * @param charsetName 字符编码，如："UTF-8","GBK","GB2312","ISO-8859-1"
     */
    public static String decompress(byte[] bt, String charsetName) {
        if (bt == null || bt.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bt);
        GZIPInputStream gzip;
        try {
            gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            while ((n = gzip.read(buffer)) >= 0) {// 将未压缩数据读入字节数组
                // 将解压缩的数据写入到字节数组中
                out.write(buffer, 0, n);
            }
            // 按指定编码转为字符串
            String str = out.toString(charsetName);
            return str;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an I/O error, such as input that is not gzip data.
        return null;
    }

    /**
     * 将byte数组转换成16进制字符串
     */
    public static String bytesToHex(byte[] byteArray) {
        if (byteArray == null || byteArray.length < 1) {
            throw new IllegalArgumentException("this byteArray must not be null or empty");
        }

        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            // Values below 0x10 get a leading 0 so that every byte takes two digits: byte 10
            // becomes "0a", and byte -1 masks to 255 and becomes "ff".
            if ((byteArray[i] & 0xff) < 0x10){
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return hexString.toString().toLowerCase();
    }

    public static byte[] hexToBytes(String hexString) {
        // 长度为奇数时在前面补0，bytes的长度为一半
        int len = hexString.length();
        byte[] bytes;
        // Odd length is padded in front: "abc" becomes "0abc" and yields {0x0a, 0xbc}.
        if (len % 2 == 1) {
            len++;
            bytes = new byte[len / 2];
            hexString = "0" + hexString;
        } else {
            bytes = new byte[len / 2];
        }
        int j = 0;
        for (int i = 0; i < len; i += 2) {
            bytes[j++] = hexToByte(hexString.substring(i, i + 2));
        }
        return bytes;
    }

    public static byte hexToByte(String inHex) {
        // Parsing gives 0 to 255 and the cast folds that to a signed byte, so "ff" becomes -1;
        // non-hex text throws NumberFormatException.
        return (byte) Integer.parseInt(inHex, 16);
    }

    /**
     * 测试
     */
    public static void main(String[] args) {
        // Demonstration run that prints lengths before and after compression and the round-trip
        // result.
        String s = "qweruqoweruqowru lsdflkang kdhig oj pq";

        System.out.println("原长度：" + s.length());
        System.out.println("压缩后字符串长度：" + new String(compress(s)).length());

        System.out.println("压缩后字符串：" + bytesToHex(compress(s)).length());

        System.out.println("压缩后字符串：" + bytesToHex(compress(s)));
        System.out.println("解压缩后字符串：" + decompress(compress(s)));
    }
}
