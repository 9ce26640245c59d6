/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.OCR（该 SDK 在这里取不到）。
 * 普通替身：没有识别服务，"身份证上写的内容"由 setIDCardResult(正反面, 结果) 给定。
 * recognizeIDCard：图片文件不存在 → onError；该面给定了结果 → onResult(该结果)；
 * 没给定 → onError（识别不出）。initAccessToken 在本地发一个 30 天有效的令牌。
 * 回调都在主线程上（post 到主线程 Handler），与原 SDK 一样是异步的。
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {

    /** 错误码：图片文件不存在 */
    private static final int ERROR_IMAGE_NOT_FOUND = 216202;
    /** 错误码：识别不出 */
    private static final int ERROR_RECOGNIZE_FAILED = 216630;
    /** 令牌有效期 30 天 */
    private static final long TOKEN_EXPIRES_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private static OCR sInstance;

    /** 各面（"front" / "back"）给定的识别结果 */
    private static final Map<String, IDCardResult> sIDCardResults = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AccessToken mAccessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /**
     * 给定身份证某一面（"front" / "back"）识别出的内容；result 为 null 时清除（该面识别不出）
     */
    public static void setIDCardResult(String idCardSide, IDCardResult result) {
        synchronized (sIDCardResults) {
            if (result == null) {
                sIDCardResults.remove(idCardSide);
            } else {
                sIDCardResults.put(idCardSide, result);
            }
        }
    }

    /**
     * 取授权令牌
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        if (mAccessToken == null || mAccessToken.getExpiresTime() < System.currentTimeMillis()) {
            mAccessToken = new AccessToken(UUID.randomUUID().toString(),
                    System.currentTimeMillis() + TOKEN_EXPIRES_MILLIS);
        }
        final AccessToken token = mAccessToken;
        // The listener only ever gets onResult here, because the token is minted locally; the
        // Baidu SDK fetches it from its server and calls onError when that request fails.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /**
     * 识别身份证
     */
    public void recognizeIDCard(IDCardParams param, final OnResultListener<IDCardResult> listener) {
        File imageFile = param.getImageFile();
        final OCRError error;
        final IDCardResult result;
        if (imageFile == null || !imageFile.isFile()) {
            error = new OCRError(ERROR_IMAGE_NOT_FOUND, "image file does not exist");
            result = null;
        } else {
            synchronized (sIDCardResults) {
                result = sIDCardResults.get(param.getIdCardSide());
            }
            if (result == null) {
                error = new OCRError(ERROR_RECOGNIZE_FAILED, "recognize id card failed");
            } else {
                error = null;
                // The result registered through setIDCardResult is itself modified and handed
                // back, so every call for the same side returns that one instance; the Baidu SDK
                // builds a fresh result from each server reply.
                result.setIdCardSide(param.getIdCardSide());
                if (result.getWordsResultNumber() == 0) {
                    result.setWordsResultNumber(countWords(result));
                }
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /** 识别出的字段数 */
    private static int countWords(IDCardResult result) {
        Object[] words = {result.getName(), result.getGender(), result.getEthnic(), result.getBirthday(),
                result.getAddress(), result.getIdNumber(), result.getIssueAuthority(), result.getSignDate(),
                result.getExpiryDate()};
        int count = 0;
        for (Object word : words) {
            if (word != null) {
                count++;
            }
        }
        return count;
    }
}
