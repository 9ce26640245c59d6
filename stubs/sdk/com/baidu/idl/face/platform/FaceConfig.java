/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.FaceConfig（该 SDK 在这里取不到）。
 * 普通替身：只保存设置的检测参数。
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {

    /**
     * Nothing shown reads these fields back, and the detection page here ignores them, whereas in
     * the Baidu SDK they tune the liveness check.
     */
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private float blurnessValue;
    private float brightnessValue;
    private int cropFaceValue;
    private int headPitchValue;
    private int headRollValue;
    private int headYawValue;
    private int minFaceSize;
    private float notFaceValue;
    private float occlusionValue;
    private boolean checkFaceQuality;
    private int faceDecodeNumberOfThreads;

    /** 活体动作列表 */
    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    /** 活体动作是否随机 */
    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    /** 模糊度阈值 */
    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    /** 亮度阈值 */
    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    /** 裁剪人脸图片的尺寸 */
    public void setCropFaceValue(int cropFaceValue) {
        this.cropFaceValue = cropFaceValue;
    }

    /** 抬头角度阈值 */
    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    /** 偏头角度阈值 */
    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    /** 摇头角度阈值 */
    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    /** 最小人脸尺寸 */
    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    /** 非人脸阈值 */
    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    /** 遮挡阈值 */
    public void setOcclusionValue(float occlusionValue) {
        this.occlusionValue = occlusionValue;
    }

    /** 是否做质量检测 */
    public void setCheckFaceQuality(boolean checkFaceQuality) {
        this.checkFaceQuality = checkFaceQuality;
    }

    /** 人脸处理线程数 */
    public void setFaceDecodeNumberOfThreads(int faceDecodeNumberOfThreads) {
        this.faceDecodeNumberOfThreads = faceDecodeNumberOfThreads;
    }
}
