/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.ui.FaceLivenessActivity（该 SDK 在这里取不到）。
 * 普通替身：没有相机和检测引擎，"相机看到的画面"由 setPicture 给定。
 * 页面可见（onResume）后：给了画面 → 回调 onLivenessCompletion(OK, .., {"bestImage0": 画面的 JPEG Base64})；
 * 没给画面 → 一直看不到人脸，TIME_DETECT_MODULE 毫秒后回调 onLivenessCompletion(Error_DetectTimeout, ..)。
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /** 看不到人脸时多久报检测超时（毫秒） */
    private static final long TIME_DETECT_MODULE = 15000;

    /** 返回的最佳人脸图片的 key */
    private static final String BEST_IMAGE_KEY = "bestImage0";

    /** 相机看到的画面（null：看不到人脸） */
    private static volatile Bitmap sPicture;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** 已成功完成检测 */
    private boolean mIsCompletion;

    /**
     * 给定相机看到的画面；null 表示看不到人脸
     */
    public static void setPicture(Bitmap picture) {
        sPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        startDetect();
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /** 开始"检测" */
    private void startDetect() {
        mHandler.removeCallbacksAndMessages(null);
        if (mIsCompletion) {
            return;
        }
        final Bitmap picture = sPicture;
        if (picture != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> base64ImageMap = new HashMap<>();
                    base64ImageMap.put(BEST_IMAGE_KEY, BitmapUtils.bitmapToJpegBase64(picture, 80));
                    onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", base64ImageMap);
                }
            });
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "采集超时", new HashMap<String, String>());
                }
            }, TIME_DETECT_MODULE);
        }
    }

    /**
     * 检测结束的回调（子类覆写）
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (mIsCompletion) {
            return;
        }
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }

    @Override
    public void finish() {
        mHandler.removeCallbacksAndMessages(null);
        super.finish();
    }
}
