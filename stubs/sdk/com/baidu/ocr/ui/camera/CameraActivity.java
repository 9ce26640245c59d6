/*
 * 替代百度 OCR UI 的 com.baidu.ocr.ui.camera.CameraActivity（该 SDK 在这里取不到）。
 * 普通替身：没有相机，"拍到的照片"由 setPicture 给定。
 * 打开后：给了照片 → 按 JPEG 写到 intent 的 "outputFilePath"，setResult(RESULT_OK, 带 "contentType" 的 Intent)；
 * 没给照片或写不出 → setResult(RESULT_CANCELED)（无数据）。随即 finish。
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The SDK activity shows a camera preview for the user; here no preview appears, and the picture
 * given to setPicture stays set, so every later launch returns it again.
 */
public class CameraActivity extends Activity {

    private static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    private static final String KEY_CONTENT_TYPE = "contentType";

    /** 相机拍到的照片（null：没拍） */
    private static volatile Bitmap sPicture;

    /**
     * 给定相机拍到的照片；null 表示用户没拍就返回
     */
    public static void setPicture(Bitmap picture) {
        sPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        Bitmap picture = sPicture;
        if (picture != null && outputPath != null && writePicture(picture, outputPath)) {
            Intent data = new Intent();
            data.putExtra(KEY_CONTENT_TYPE, contentType);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private static boolean writePicture(Bitmap picture, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
