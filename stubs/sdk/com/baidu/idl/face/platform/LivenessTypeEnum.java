/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.LivenessTypeEnum（该 SDK 在这里取不到）。
 * 活体动作类型。
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    /** 眨眼 */
    Eye,
    /** 张嘴 */
    Mouth,
    /** 抬头 */
    HeadUp,
    /** 低头 */
    HeadDown,
    /** 向左转头 */
    HeadLeft,
    /** 向右转头 */
    HeadRight,
    /** 向左或向右转头 */
    HeadLeftOrRight
}
