/*
 * 替代百度人脸活体 SDK 的 com.baidu.idl.face.platform.FaceSDKManager（该 SDK 在这里取不到）。
 * 普通替身：单例，保存当前的 FaceConfig。
 */
package com.baidu.idl.face.platform;

public class FaceSDKManager {

    private static FaceSDKManager sInstance;

    private FaceConfig mFaceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.mFaceConfig = faceConfig;
    }
}
