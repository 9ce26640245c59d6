/*
 * Thin wrapper over DriverApi for duty requests. It turns boolean flags into 1 or 0 and wraps face
 * files as a multipart part named "file". Each API Observable is returned unchanged, with no
 * mapping or retry.
 */
package anda.travel.driver.data.duty.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitUtil;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

/**
 * 上下班的远程数据源（DriverApi）
 */
public class DutyRemoteSource {

    private final DriverApi mDriverApi;
    private final UserRepository mUserRepository;

    @Inject
    public DutyRemoteSource(DriverApi driverApi, UserRepository userRepository) {
        mDriverApi = driverApi;
        mUserRepository = userRepository;
    }

    /**
     * 上下班状态："1" 为在线
     */
    public Observable<String> reqDutyStatus(boolean isHome) {
        // isHome true is sent as 1, false as 0.
        return mDriverApi.getDutyStatus(isHome ? 1 : 0);
    }

    /**
     * 上班（出车）
     *
     * @param isForce 是否强制上班
     * @param face    人脸照片 base64（可为空）
     */
    public Observable<String> reqOnDuty(boolean isForce, String face) {
        // isForce is sent as 1 or 0. face is passed as given, including null or empty.
        return mDriverApi.onDuty(isForce ? 1 : 0, face);
    }

    /**
     * 下班（收车）
     */
    public Observable<String> reqOffDuty() {
        return mDriverApi.offDuty();
    }

    /**
     * 保存听单设置
     */
    public Observable<String> reqSaveListenerSetting(int remindType, String startTime, String endTime) {
        return mDriverApi.saveListenerSetting(remindType, startTime, endTime);
    }

    /**
     * 上传人脸照片
     */
    public Observable<String> upLoad(File file) {
        // The part is named "file". The File goes to RetrofitUtil without any existence check
        // here.
        return mDriverApi.uploadFace(RetrofitUtil.getRequestPart("file", file));
    }
}
