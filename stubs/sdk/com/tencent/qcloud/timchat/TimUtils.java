/*
 * 替代腾讯云通信 TIM 聊天模块的 com.tencent.qcloud.timchat.TimUtils（该模块在这里取不到）。
 * 普通替身：记下"是否在聊天（或扫码等不应被打扰的）页面"的标记。
 */
package com.tencent.qcloud.timchat;

/**
 * Keeps one process-wide flag, false until set.
 */
public class TimUtils {

    private static volatile boolean isOnChat = false;

    public static void setIsOnChat(boolean onChat) {
        isOnChat = onChat;
    }

    public static boolean isIsOnChat() {
        return isOnChat;
    }
}
