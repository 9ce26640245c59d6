/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.SpeechError（该 SDK 在这里取不到）。
 * 合成出错时交给 SynthesizerListener.onCompleted 的错误：错误码 + 说明。
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int mErrorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
