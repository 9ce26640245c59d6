/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.exception.OCRError（该 SDK 在这里取不到）。
 * 识别 / 授权失败时的错误：错误码 + 说明。
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
