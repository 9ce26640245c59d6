package anda.travel.driver.module.face;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import android.content.Context;
import android.hardware.Camera;

/**
 * The contract between the face-check screen and its presenter.
 */
public interface FaceCheckContract {
    interface View extends IBaseView<Presenter> {
        void updateTexts();
        /**
         * The presenter calls this after a failed request so the user can capture again.
         */
        void startPreview();
        Context getContext();

        /**
         * 初始化预览
         */
        void initPreview();

        void openCamera();

        void releaseCamera();

        boolean isActive();
    }

    /**
     * Implementations read the frame size from camera.getParameters(), so the camera must still be
     * open when any method here is called.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 司机上班
         *
         * @param isForceClose 是否强制
         * @param data         图片数据
         * @param camera       相机
         */
        void checkFaceForDutyOn(boolean isForceClose, final byte[] data, final Camera camera);

        /**
         * 上传人脸图片
         *
         * @param data   图片数据
         * @param camera 相机
         */
        void uploadFaceImage(byte[] data, Camera camera);
        //司机开始行程
        /**
         * 开始行程
         * @param json   行程参数
         * @param data   图片数据
         * @param camera 相机
         */
        void checkFaceForTrip(String json, byte[] data, Camera camera);
    }
}
