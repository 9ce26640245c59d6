/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.InitListener（该 SDK 在这里取不到）。
 * 合成引擎初始化结果的回调：code 为 0 表示成功。
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
