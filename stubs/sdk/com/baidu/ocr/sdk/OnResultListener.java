/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.OnResultListener（该 SDK 在这里取不到）。
 * 识别 / 授权结果的回调。
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
