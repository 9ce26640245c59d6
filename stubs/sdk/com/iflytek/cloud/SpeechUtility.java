/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.SpeechUtility（该 SDK 在这里取不到）。
 * 普通替身：记下创建时的参数（如 "appid=xxx"）；创建过后才能初始化合成引擎。
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility sUtility;

    private final String mParams;

    private SpeechUtility(String params) {
        this.mParams = params;
    }

    /**
     * 用参数（如 "appid=xxx"）创建
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility(params);
        return sUtility;
    }

    static synchronized SpeechUtility getUtility() {
        return sUtility;
    }
}
