/*
 * Speaks text through one lazily created, shared speech synthesizer. Every public speak path ends
 * in speakText or speakTest. Each of these calls getSynthesizer, which creates and configures the
 * synthesizer with an app id on first use, and then starts speaking with the shared listener. The
 * listener and the failure branch keep sSpeaking in step, and isSpeaking reads it together with
 * whether a synthesizer exists. speakTest releases the current synthesizer first, so the next
 * creation uses the given app id instead of the resource one.
 */
package anda.travel.driver.util;

import anda.travel.driver.R;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音播报工具类（讯飞语音合成）
 */
public class SpeechUtil {

    /** 测试播报的内容 */
    private static final String TEST_TEXT = "讯飞语音测试，播报正常";

    /**
     * Created in getSynthesizer and reused by every method here until release destroys it.
     */
    private static SpeechSynthesizer sSynthesizer;
    /** 是否正在播报 */
    private static volatile boolean sSpeaking;

    /**
     * Only logs a nonzero init code; sSynthesizer is kept either way.
     */
    private static final InitListener sInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != 0) {
                Logger.e("讯飞语音初始化失败，错误码：" + code);
            }
        }
    };

    private static final SynthesizerListener sSynthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            // Set when the callback reports the start, not when startSpeaking returns, so
            // isSpeaking turns true only once speech begins.
            sSpeaking = true;
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Cleared on both normal completion and error, so the flag does not stay true after an
            // utterance ends.
            sSpeaking = false;
            if (error != null) {
                Logger.e("语音播报出错：" + error);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private SpeechUtil() {
    }

    /**
     * 播报文字
     */
    public static void speak(Context context, String text) {
        speakText(context, text);
    }

    /**
     * 播报字符串资源
     */
    public static void speak(Context context, int resId) {
        speakRes(context, resId);
    }

    /**
     * 播报字符串资源
     */
    public static void speakRes(Context context, int resId) {
        // A null context returns before getString, so nothing is spoken and no exception is
        // thrown.
        if (context == null) {
            return;
        }
        speakText(context, context.getString(resId));
    }

    /**
     * 播报文字（打断正在播报的内容）
     */
    public static synchronized void speakText(Context context, String text) {
        // Null or empty text is ignored, and the synthesizer is not even created for it.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The resource app id matters only if no synthesizer exists yet. An existing one is reused
        // as is, even one that speakTest created with another id.
        SpeechSynthesizer synthesizer = getSynthesizer(context, context.getString(R.string.xfyun_id));
        int code = synthesizer.startSpeaking(text, sSynthesizerListener);
        // A nonzero code means the request failed; the flag is cleared so isSpeaking does not
        // report speech that never started.
        if (code != 0) {
            sSpeaking = false;
            Logger.e("语音播报失败，错误码：" + code);
        }
    }

    /**
     * 用指定的讯飞 appId 重新初始化语音合成，并播报一段测试语音
     */
    public static synchronized void speakTest(Context context, String appId) {
        if (context == null) {
            return;
        }
        // Destroying first makes getSynthesizer run createUtility again with appId; otherwise the
        // existing synthesizer and its id would be reused.
        release();
        SpeechSynthesizer synthesizer = getSynthesizer(context, appId);
        synthesizer.startSpeaking(TEST_TEXT, sSynthesizerListener);
    }

    /**
     * 停止播报
     */
    public static synchronized void stopSpeaking(Context context) {
        // Works before any synthesizer exists; the flag is cleared either way.
        if (sSynthesizer != null) {
            sSynthesizer.stopSpeaking();
        }
        sSpeaking = false;
    }

    /**
     * 是否正在播报
     */
    public static boolean isSpeaking(Context context) {
        return sSynthesizer != null && sSpeaking;
    }

    /**
     * 获取（必要时创建并配置）语音合成对象
     */
    private static SpeechSynthesizer getSynthesizer(Context context, String appId) {
        if (sSynthesizer == null) {
            // Prefers the application context so the long-lived static synthesizer does not hold
            // an Activity, and falls back to the given context if there is none.
            Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            // Registers the app id with the SDK before the synthesizer is created, which is why
            // this call comes first.
            SpeechUtility.createUtility(appContext, "appid=" + appId);
            sSynthesizer = SpeechSynthesizer.createSynthesizer(appContext, sInitListener);
            // Parameters are applied once, at creation; reusing the instance does not reapply
            // them.
            configureSynthesizer(sSynthesizer);
        }
        return sSynthesizer;
    }

    /**
     * Clears earlier parameters first, so only the values set below apply.
     */
    private static void configureSynthesizer(SpeechSynthesizer synthesizer) {
        // 清空参数
        synthesizer.setParameter("params", null);
        // 在线合成
        synthesizer.setParameter("engine_type", "cloud");
        // 发音人
        synthesizer.setParameter("voice_name", "xiaoyan");
        // 语速、音调、音量
        synthesizer.setParameter("speed", "50");
        synthesizer.setParameter("pitch", "50");
        synthesizer.setParameter("volume", "100");
        // 播放器音频流类型（音乐）
        synthesizer.setParameter("stream_type", "3");
        // 播放合成音频时打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
    }

    /**
     * 释放语音合成对象
     */
    private static void release() {
        // Stops, then destroys, and nulls the field so the next getSynthesizer builds a fresh
        // instance.
        if (sSynthesizer != null) {
            sSynthesizer.stopSpeaking();
            sSynthesizer.destroy();
            sSynthesizer = null;
        }
        // Cleared even when no synthesizer existed, so isSpeaking stays false until new speech
        // begins.
        sSpeaking = false;
    }
}
