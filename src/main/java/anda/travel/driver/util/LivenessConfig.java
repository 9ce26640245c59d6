/*
 * Builds the face SDK's liveness settings. init fills a fresh list with seven head and face
 * actions and picks three of them at random through ListUtils. It writes these, plus fixed quality
 * thresholds, into the FaceSDKManager config. Each call to init draws a new random set.
 */
package anda.travel.driver.util;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 活体检测配置参数
 */
public class LivenessConfig {
    private static LivenessConfig mInstance;
    /**
     * Rebuilt by every init call, so repeated calls never accumulate duplicates.
     */
    private List<LivenessTypeEnum> livenessTypes;
    public static LivenessConfig getInstance(){
        if (mInstance == null) {
            // Double-checked creation under the class lock yields one shared instance.
            synchronized (LivenessConfig.class) {
                if (mInstance == null) {
                    mInstance = new LivenessConfig();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        livenessTypes = new ArrayList<>();
        addLivenessTypes();
        applyFaceConfig();
    }

    //活体类型集合
    private void addLivenessTypes() {
        // 眨眼
        livenessTypes.add(LivenessTypeEnum.Eye);
        // 张嘴
        livenessTypes.add(LivenessTypeEnum.Mouth);
        // 向上抬头
        livenessTypes.add(LivenessTypeEnum.HeadUp);
        // 向下点头
        livenessTypes.add(LivenessTypeEnum.HeadDown);
        // 向左转头
        livenessTypes.add(LivenessTypeEnum.HeadLeft);
        // 向右转头
        livenessTypes.add(LivenessTypeEnum.HeadRight);
        //    头部左或右
        livenessTypes.add(LivenessTypeEnum.HeadLeftOrRight);
    }

    //人脸配置参数
    private void applyFaceConfig() {
        // The config is read from the SDK, changed through its setters and set back, so settings
        // not touched here keep their values.
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        //设置活体检测
        faceConfig.setLivenessTypeList(ListUtils.randomSample(livenessTypes, 3));//随机抽取3种活体检测方式
        faceConfig.setLivenessRandom(true);//活体随机
        faceConfig.setBlurnessValue(0.5f);//模糊度，越小越严格
        faceConfig.setBrightnessValue(40);//亮度
        faceConfig.setCropFaceValue(400);//截图，裁剪尺寸
        faceConfig.setHeadPitchValue(10);//抬头角度
        faceConfig.setHeadRollValue(10);//偏头角度
        faceConfig.setHeadYawValue(10);//摇头角度
        faceConfig.setMinFaceSize(200);//检测的最小人脸阈值
        faceConfig.setNotFaceValue(0.6f);//非人脸阈值
        faceConfig.setOcclusionValue(0.5f);//人脸遮挡阈值
        faceConfig.setCheckFaceQuality(true);//是否开启质量检测
        faceConfig.setFaceDecodeNumberOfThreads(2);//人脸处理线程

        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

}
