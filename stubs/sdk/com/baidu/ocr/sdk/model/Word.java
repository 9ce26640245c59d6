/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.model.Word（该 SDK 在这里取不到）。
 * 识别出的一个字段的文字；toString() 就是这段文字。
 */
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
