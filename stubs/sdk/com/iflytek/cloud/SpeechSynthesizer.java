/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.SpeechSynthesizer（该 SDK 在这里取不到）。
 * 普通替身 TTS 引擎：不发声。createSynthesizer 后回调 InitListener.onInit（已 createUtility 为 0，否则为错误码）；
 * startSpeaking 记下要播的文字（getSpokenTexts），随后在主线程依次回调
 * onSpeakBegin、onBufferProgress(100..)、onSpeakProgress(100..)、onCompleted(null)；
 * 新的 startSpeaking 或 stopSpeaking 会打断还没播完的那条（不再回调）。setParameter 保存参数。
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    /** 成功 */
    private static final int SUCCESS = 0;
    /** 未创建 SpeechUtility（组件未安装） */
    private static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
    /** 参数错误（如要播的文字为空） */
    private static final int ERROR_INVALID_PARAM = 20012;

    private static SpeechSynthesizer sSynthesizer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final List<String> mSpokenTexts = new ArrayList<>();

    /** 正在播的那条 */
    private Runnable mSpeaking;

    private SpeechSynthesizer() {
    }

    /**
     * 创建（单例）合成引擎，初始化结果回调 listener
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (sSynthesizer == null) {
            sSynthesizer = new SpeechSynthesizer();
        }
        final int code = SpeechUtility.getUtility() != null ? SUCCESS : ERROR_COMPONENT_NOT_INSTALLED;
        if (listener != null) {
            sSynthesizer.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(code);
                }
            });
        }
        return sSynthesizer;
    }

    /**
     * 设置参数；key 为 "params" 且 value 为 null 时清空所有参数
     */
    public boolean setParameter(String key, String value) {
        synchronized (mParams) {
            if ("params".equals(key) && value == null) {
                mParams.clear();
            } else if (value == null) {
                mParams.remove(key);
            } else {
                mParams.put(key, value);
            }
        }
        return true;
    }

    /**
     * 播报 text，过程回调 listener
     */
    public synchronized int startSpeaking(final String text, final SynthesizerListener listener) {
        stopSpeaking();
        if (TextUtils.isEmpty(text)) {
            if (listener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCompleted(new SpeechError(ERROR_INVALID_PARAM, "text is empty"));
                    }
                });
            }
            return ERROR_INVALID_PARAM;
        }
        synchronized (mSpokenTexts) {
            mSpokenTexts.add(text);
        }
        final int length = text.length();
        mSpeaking = new Runnable() {
            @Override
            public void run() {
                synchronized (SpeechSynthesizer.this) {
                    if (mSpeaking != this) {
                        return;
                    }
                    mSpeaking = null;
                }
                if (listener != null) {
                    // All four callbacks run back to back in one main-thread task with no audio,
                    // and pause, resume and event callbacks never fire, whereas the SDK plays the
                    // text and reports buffer and speak progress in steps.
                    listener.onSpeakBegin();
                    listener.onBufferProgress(100, 0, length, null);
                    listener.onSpeakProgress(100, 0, length);
                    listener.onCompleted(null);
                }
            }
        };
        mHandler.post(mSpeaking);
        return SUCCESS;
    }

    /**
     * 停止播报（打断还没播完的那条）
     */
    public synchronized void stopSpeaking() {
        if (mSpeaking != null) {
            mHandler.removeCallbacks(mSpeaking);
            mSpeaking = null;
        }
    }

    /**
     * 释放引擎
     */
    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (sSynthesizer == this) {
                sSynthesizer = null;
            }
        }
        return true;
    }

    /**
     * 至今被要求播报的文字（按顺序）
     */
    public List<String> getSpokenTexts() {
        synchronized (mSpokenTexts) {
            return new ArrayList<>(mSpokenTexts);
        }
    }
}
