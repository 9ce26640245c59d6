/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.FaceStatusEnum（该 SDK 在这里取不到）。
 * 活体检测结束时的状态。
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /** 检测成功 */
    OK,
    /** 采集超时 */
    Error_Timeout,
    /** 人脸检测超时（一直没有看到人脸） */
    Error_DetectTimeout,
    /** 活体动作超时 */
    Error_LivenessTimeout
}
