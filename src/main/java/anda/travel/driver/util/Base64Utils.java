/*
 * Converts between files on disk and Base64 text using Android's DEFAULT flags, which wrap output
 * lines. Encoding returns null for an empty path or any read error. Decoding writes the decoded
 * bytes to the destination and reports success as a boolean.
 */
package anda.travel.driver.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描    述：文件与Base64转换工具类
 */
public class Base64Utils {
    /**
     * 文件转base64字符串
     */
    public static String encodeFileToBase64(String path) {

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            //path是文件的路径

            byte[] bytes = new byte[in.available()];
            // The file is read with a single call into a buffer sized from available().
            in.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // filetype是文件扩展名
        String filetype = path.substring(path.lastIndexOf(".") + 1,
                path.length());
        // Null when the stream could not be opened or read.
        return base64;


    }

    /**
     * base64字符串转文件
     */
    public static boolean decodeBase64ToFile(String imgBase64Str, String destPath) {


        byte[] bytes = Base64.decode(imgBase64Str, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] < 0) {
                // 调整异常数据
                bytes[i] += 256;
            }
        }

        OutputStream out;

        try {

            // Any existing file at destPath is overwritten.
            out = new FileOutputStream(destPath);
            out.write(bytes);
            out.flush();
            out.close();
            // True only after write, flush and close all succeed; either I/O exception yields
            // false.
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
}
