/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.utils.BitmapUtils（该 SDK 在这里取不到）。
 * 读图片文件为 Bitmap；Bitmap 压成 JPEG 后转 Base64。
 */
package com.baidu.idl.face.platform.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 读取图片文件，读不出时返回 null
     */
    public static Bitmap loadBitmapFromFile(String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Bitmap 按 quality 压成 JPEG，返回其 Base64（无换行）；bitmap 为 null 时返回 null
     */
    public static String bitmapToJpegBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
