/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.SynthesizerListener（该 SDK 在这里取不到）。
 * 一次播报的过程回调；onCompleted(null) 表示播完，非 null 表示出错。
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {

    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
