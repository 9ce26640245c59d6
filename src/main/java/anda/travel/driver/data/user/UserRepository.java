/*
 * Holds the driver's session and profile by combining a remote source for network calls, a local
 * store for the token, profile, cached lists and settings, and a few in-memory values. Login and
 * password reset follow the same path: the server's raw JSON is checked for a token, the token is
 * stored, the socket service is told, and the profile is saved and returned. All of this runs
 * inside the Observable chain, only when a result is emitted. Several list requests cache each
 * emitted list locally so the matching getLocal methods can return it later. Location is kept both
 * in memory and in local storage, while the current location and the settings-page flag live only
 * in memory.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.entity.AliEntity;
import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.BarCodeEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.data.entity.BillEntity;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.TripPlanListEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.socket.SocketService;
import anda.travel.network.RequestParams;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 用户（司机）信息仓库：登录状态、司机信息、钱包、资料、本地设置等
 * 远程请求走 UserRemoteSource，本地数据（token、司机信息、设置）走 UserLocalSource（SP）
 */
@Singleton
public class UserRepository {

    /**
     * The only place in this class where the token, profile and cached lists are written.
     */
    private final UserLocalSource mLocalSource;
    private final UserRemoteSource mRemoteSource;
    private final SP mSP;
    /**
     * Used directly, without the remote source, only by getTaskList and getProblemList.
     */
    private final DriverApi mDriverApi;

    /** 最近一次定位的详细信息（内存） */
    private LocationEntity mCurrentLocation;
    /** 最近一次定位的经纬度（内存，SP 中另存一份） */
    private LatLng mLatLng;
    /** 是否在设置页 */
    private boolean mIsOnSetting;

    @Inject
    public UserRepository(UserLocalSource localSource, UserRemoteSource remoteSource, SP sp, DriverApi driverApi) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
        mSP = sp;
        mDriverApi = driverApi;
    }

    /**
     * Returns the injected SP instance itself, not a copy.
     */
    public SP getSP() {
        return mSP;
    }

    // =============================================================================================
    // 登录、登出
    // =============================================================================================

    /**
     * 登录：成功后保存 token 与司机信息
     */
    public Observable<DriverEntity> reqLogin(RequestParams params) {
        // saveLoginResult turns the raw JSON string into a DriverEntity; because it runs inside
        // map, a missing token reaches the subscriber as onError instead of being thrown at the
        // call site.
        return mRemoteSource.login(params)
                .map(this::saveLoginResult);
    }

    /**
     * 保存登录结果（司机信息原文，其中含 token）
     */
    private DriverEntity saveLoginResult(String json) {
        // Null or empty json gives a null object, and a missing or empty token field is handled
        // the same way, so all of these cases end in the exception below; for example a body of {}
        // parses but has no token, so it fails.
        JSONObject object = TextUtils.isEmpty(json) ? null : JSONObject.parseObject(json);
        String token = object == null ? null : object.getString("token");
        if (TextUtils.isEmpty(token)) {
            throw new IllegalStateException("登录失败：未返回 token");
        }
        // Order matters: the token is stored first, then the socket service is notified, then the
        // profile is saved and returned. If the token check fails, nothing is written.
        mLocalSource.saveToken(token);
        SocketService.onLogin(); // 长连接以新 token 登录
        // The whole JSON that carried the token is handed to the local source; its returned
        // DriverEntity is what subscribers receive.
        return mLocalSource.saveDriverInfo(json);
    }

    /**
     * 是否已登录（本地存有 token）
     */
    public boolean isLogin() {
        return mLocalSource.isLogin();
    }

    public String getToken() {
        return mLocalSource.getToken();
    }

    /**
     * 退出登录：通知服务端，无论结果如何都清除本地登录信息
     */
    public Observable<String> reqLogout() {
        // logout() runs both when the server emits a result and when the request fails, so local
        // login info is cleared in either case; after doOnError the error still reaches the
        // subscriber.
        return mRemoteSource.logout()
                .doOnNext(result -> logout())
                .doOnError(throwable -> logout());
    }

    /**
     * 清除本地登录信息（账号保留）
     */
    public void logout() {
        // Local state is cleared before the socket service is notified. This method makes no
        // network call, so reqLogout is the path that also informs the server.
        mLocalSource.clearLoginInfo();
        SocketService.onLogout(); // 长连接不再以该司机登录
    }

    public String getAccount() {
        return mLocalSource.getAccount();
    }

    public void saveAccount(String account) {
        mLocalSource.saveAccount(account);
    }

    /**
     * 修改密码
     */
    public Observable<String> resetPw(String newPw, String oldPw) {
        return mRemoteSource.resetPw(newPw, oldPw);
    }

    /**
     * 校验旧密码
     */
    public Observable<String> checkPwd(String oldPwd) {
        return mRemoteSource.checkPwd(oldPwd);
    }

    /**
     * 发送短信验证码
     */
    public Observable<String> sendCode(String mobile) {
        return mRemoteSource.sendCode(mobile);
    }

    /**
     * 验证身份（手机号、验证码、身份证号）
     */
    public Observable<String> checkIdentity(String mobile, String code, String idCard) {
        return mRemoteSource.checkIdentity(mobile, code, idCard);
    }

    /**
     * 验证身份后设置新密码：成功即登录，保存 token 与司机信息
     */
    public Observable<DriverEntity> setPwd(String mobile, String code, String idCard, String password) {
        // Shares saveLoginResult with reqLogin, so a successful reset also logs the driver in, and
        // a response without a token fails the same way.
        return mRemoteSource.setPwd(mobile, code, idCard, password)
                .map(this::saveLoginResult);
    }

    // =============================================================================================
    // 司机信息
    // =============================================================================================

    /**
     * 从服务端获取司机信息，并保存到本地
     */
    public Observable<DriverEntity> getUserInfo() {
        // Each emitted JSON string goes to the local source's saveDriverInfo, and the DriverEntity
        // that returns is what subscribers receive.
        return mRemoteSource.getDriverInfo()
                .map(mLocalSource::saveDriverInfo);
    }

    /**
     * Alias of getUserInfo; both go through the same remote-then-save chain.
     */
    public Observable<DriverEntity> getUserInfoFromRemote() {
        return getUserInfo();
    }

    /**
     * 后台刷新本地的司机信息
     */
    public void refreshUserInfo() {
        // Fire-and-forget: the request runs on the io scheduler and the emitted value is dropped,
        // since saving already happens inside getUserInfo. Errors are only printed, and the
        // Subscription is not kept, so the refresh cannot be cancelled.
        getUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(driver -> {
                }, Throwable::printStackTrace);
    }

    public DriverEntity getUserInfoFromLocal() {
        return mLocalSource.getDriverInfo();
    }

    public String getUserUuid() {
        return mLocalSource.getDriverUuid();
    }

    /**
     * Returns the same value as getUserUuid; both read the local source.
     */
    public String getLocalDriverUuid() {
        return mLocalSource.getDriverUuid();
    }

    /**
     * 是否为签约（自营）司机：司机信息中 depend 为 1
     */
    public boolean getIsDependDriver() {
        // Null-safe on both the profile and its depend field: no stored profile or a null depend
        // gives false. The Integer is unboxed only after the null check, so depend 1 gives true
        // and 0 or 2 give false.
        DriverEntity driver = mLocalSource.getDriverInfo();
        return driver != null && driver.depend != null && driver.depend == 1;
    }

    /**
     * 里程计算方式：司机信息中的 mileType
     */
    public int getMileType() {
        // Reads the raw stored JSON rather than the parsed entity; fastjson's getIntValue returns
        // 0 when mileType is absent, so a missing profile and a missing field both yield 0.
        JSONObject driver = mLocalSource.getDriverJson();
        return driver == null ? 0 : driver.getIntValue("mileType");
    }

    /**
     * 绑定车辆：成功后把车牌号存进本地的司机信息
     */
    public Observable<String> selectCar(String carNumber) {
        // The plate is saved locally only when the server emits a result; on error the stored
        // profile keeps its old plate.
        return mRemoteSource.selectCar(carNumber)
                .doOnNext(result -> mLocalSource.saveVehicleNo(carNumber));
    }

    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        return mRemoteSource.getUpgradeInfo(version);
    }

    /**
     * 首页工作信息
     */
    public Observable<HomeEntity> reqWorkInfo() {
        return mRemoteSource.reqWorkInfo();
    }

    /**
     * 上传设备信息
     */
    public Observable<String> recording(RequestParams params) {
        return mRemoteSource.recording(params);
    }

    /**
     * 日志开关
     */
    public Observable<ToggleConfigEntity> logBtn() {
        return mRemoteSource.logBtn();
    }

    public Observable<EvaluateEntity> getEvaluates() {
        return mRemoteSource.getEvaluates();
    }

    public Observable<BarCodeEntity> getBarcode() {
        return mRemoteSource.getBarcode();
    }

    /**
     * 任务列表
     */
    public Observable<List<TaskListEntity>> getTaskList() {
        return mDriverApi.getTaskList();
    }

    /**
     * 常见问题
     */
    public Observable<List<ProblemEntity>> getProblemList() {
        return mDriverApi.getProblemList();
    }

    public Observable<AssessmentEntity> reqAssessment(String startDate, String endDate) {
        return mRemoteSource.reqAssessment(startDate, endDate);
    }

    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mRemoteSource.getFeedbacks(page);
    }

    public Observable<String> addFeedback(String content) {
        return mRemoteSource.addFeedback(content);
    }

    /**
     * 公告列表（同时缓存到本地）
     */
    public Observable<List<NoticeEntity>> getNoticeList() {
        // doOnNext stores each emitted list before the subscriber sees it, and getLocalNoticeList
        // then returns whatever the local source last stored.
        return mRemoteSource.getNoticeList()
                .doOnNext(mLocalSource::saveNoticeList);
    }

    public List<NoticeEntity> getLocalNoticeList() {
        return mLocalSource.getNoticeList();
    }

    public Observable<List<DriverTrainingEntity>> getTrainingData() {
        return mRemoteSource.getTrainingData();
    }

    public Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime,
                                                               String stopTime, String duration) {
        return mRemoteSource.submitTrainingData(courseName, courseDate, startTime, stopTime, duration);
    }

    public Observable<List<TripPlanListEntity>> getTripPlanList() {
        return mRemoteSource.getTripPlanList();
    }

    /**
     * 支付方式列表（同时缓存到本地）
     */
    public Observable<List<PayTypeEntity>> getPayTypeList() {
        // Same cache-on-emit pattern as getNoticeList, read back through getLocalPayTypeList.
        return mRemoteSource.getPayTypeList()
                .doOnNext(mLocalSource::savePayTypeList);
    }

    public List<PayTypeEntity> getLocalPayTypeList() {
        return mLocalSource.getPayTypeList();
    }

    // =============================================================================================
    // 钱包
    // =============================================================================================

    public Observable<CashSettingEntity> getCashSetting() {
        return mRemoteSource.getCashSetting();
    }

    public Observable<WithdrawAccountBean> getAccountSetting() {
        return mRemoteSource.getAccountSetting();
    }

    public Observable<CashAccountSettingEntity> getCashAccountSetting() {
        return mRemoteSource.getCashAccountSetting();
    }

    /**
     * All five filters are forwarded unchanged, with no date or type validation here.
     */
    public Observable<BillEntity> reqBills(int page, int dateMode, String startDate, String endDate, String billType) {
        return mRemoteSource.reqBills(page, dateMode, startDate, endDate, billType);
    }

    /**
     * 提现
     */
    public Observable<String> withdrawal(RequestParams params) {
        return mRemoteSource.withdrawal(params);
    }

    public Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int page) {
        return mRemoteSource.widthdrawalRecord(page);
    }

    /**
     * 提现规则（同时缓存到本地）
     */
    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        // Same cache-on-emit pattern, read back through getWithdrawRuleFromLocal.
        return mRemoteSource.withdrawRule()
                .doOnNext(mLocalSource::saveWithdrawRuleList);
    }

    public List<WithdrawRuleEntity> getWithdrawRuleFromLocal() {
        return mLocalSource.getWithdrawRuleList();
    }

    /**
     * 银行列表（同时缓存到本地）
     */
    public Observable<List<BankEntity>> reqBankList() {
        // Same cache-on-emit pattern, read back through getBankListFromLocal.
        return mRemoteSource.reqBankList()
                .doOnNext(mLocalSource::saveBankList);
    }

    public List<BankEntity> getBankListFromLocal() {
        return mLocalSource.getBankList();
    }

    public Observable<String> setBankAccount(String bankNumber, String bankName) {
        return mRemoteSource.setBankAccount(bankNumber, bankName);
    }

    public Observable<String> setDefaultAccount(String accountUuid) {
        return mRemoteSource.setDefaultAccount(accountUuid);
    }

    public Observable<AliEntity> authWxInfo(String authCode) {
        return mRemoteSource.authWxInfo(authCode);
    }

    public Observable<String> getAliSign() {
        return mRemoteSource.getAliSign();
    }

    public Observable<AliEntity> getAliInfo(String authCode) {
        return mRemoteSource.getAliInfo(authCode);
    }

    public Observable<WithdrawalDetailsEntity> withdrawalDetail(String cashUuid) {
        return mRemoteSource.withdrawalDetail(cashUuid);
    }

    // =============================================================================================
    // 资料
    // =============================================================================================

    public Observable<VehicleFileEntity> getCarFiles() {
        return mRemoteSource.getCarFiles();
    }

    public Observable<String> submitCarFiles(HashMap<String, Object> params) {
        return mRemoteSource.submitCarFiles(params);
    }

    /**
     * Overload that also uploads multipart file parts with the params; the params-only overload
     * above sends no files.
     */
    public Observable<String> submitCarFiles(HashMap<String, Object> params, MultipartBody.Part[] parts) {
        return mRemoteSource.submitCarFiles(params, parts);
    }

    public Observable<DriverInformationEntity> getDriverFiles() {
        return mRemoteSource.getDriverFiles();
    }

    public Observable<String> submitDriverFiles(HashMap<String, Object> params) {
        return mRemoteSource.submitDriverFiles(params);
    }

    /**
     * Same params-only versus params-plus-parts split as submitCarFiles.
     */
    public Observable<String> submitDriverFiles(HashMap<String, Object> params, MultipartBody.Part[] parts) {
        return mRemoteSource.submitDriverFiles(params, parts);
    }

    public Observable<List<CarInsuranceEntity>> getInsuranceData() {
        return mRemoteSource.getInsuranceData();
    }

    public Observable<CarInsuranceEntity> submitInsuranceData(String company, String insuranceNo, String insuranceType,
                                                             String amount, String startDate, String endDate) {
        return mRemoteSource.submitInsuranceData(company, insuranceNo, insuranceType, amount, startDate, endDate);
    }

    // =============================================================================================
    // 位置
    // =============================================================================================

    public LatLng getLatLng() {
        // Loaded lazily from local storage on first use; if that also gives null, the field stays
        // null and the next call tries local storage again.
        if (mLatLng == null) {
            mLatLng = mLocalSource.getLatLng();
        }
        return mLatLng;
    }

    public void saveLatLng(LatLng latLng) {
        // A null argument is ignored, so this method never clears either the memory copy or the
        // stored copy.
        if (latLng == null) {
            return;
        }
        // Memory is updated before storage, so getLatLng, which reads memory first, returns the
        // new point at once.
        mLatLng = latLng;
        mLocalSource.saveLatLng(latLng);
    }

    public LocationEntity getCurrentLocation() {
        // Memory only: returns null until setCurrentLocation has been called in this process, and
        // it is never restored from storage.
        return mCurrentLocation;
    }

    public void setCurrentLocation(LocationEntity location) {
        mCurrentLocation = location;
    }

    public String getProvince() {
        return mLocalSource.getProvince();
    }

    public void saveProvince(String province) {
        mLocalSource.saveProvince(province);
    }

    public String getCity() {
        return mLocalSource.getCity();
    }

    public void saveCity(String city) {
        mLocalSource.saveCity(city);
    }

    /**
     * 历史地址
     */
    public List<AddressVO> getHistoryAddr() {
        return mLocalSource.getHistoryAddr();
    }

    // =============================================================================================
    // 设置
    // =============================================================================================

    /**
     * 设置音量类型：true 固定音量，false 跟随系统
     */
    public void setVolumeType(boolean isImmobilizationVolume) {
        mLocalSource.setImmobilizationVolume(isImmobilizationVolume);
    }

    public boolean isImmobilizationVolum() {
        return mLocalSource.isImmobilizationVolume();
    }

    public int getImmobilizationVolumeSize() {
        return mLocalSource.getImmobilizationVolumeSize();
    }

    public void setImmobilizationVolumeSize(int volume) {
        mLocalSource.setImmobilizationVolumeSize(volume);
    }

    public int getSystemVolumeSize() {
        return mLocalSource.getSystemVolumeSize();
    }

    public void setSystemVolumeSize(int volume) {
        mLocalSource.setSystemVolumeSize(volume);
    }

    /**
     * 屏幕常亮
     */
    public boolean getScreenStatue() {
        return mLocalSource.getScreenStatue();
    }

    public void setScreenStatue(boolean isOn) {
        mLocalSource.setScreenStatue(isOn);
    }

    /**
     * 是否全功能播报（否则仅首页播报）
     */
    public boolean isReportAll() {
        return mLocalSource.isReportAll();
    }

    public void setReportAll(boolean isReportAll) {
        mLocalSource.setReportAll(isReportAll);
    }

    /**
     * 模拟导航（调试用）
     */
    public boolean getDebugEmulator() {
        return mLocalSource.getDebugEmulator();
    }

    public boolean isOnSetting() {
        // Plain in-memory flag that starts false, so a fresh instance reports not on the settings
        // page and isOnMain returns true.
        return mIsOnSetting;
    }

    public void setIsOnSetting(boolean isOnSetting) {
        mIsOnSetting = isOnSetting;
    }

    /**
     * 是否在主界面（不在设置页）
     */
    public boolean isOnMain() {
        // Defined only as the negation of mIsOnSetting; there is no separate main-screen flag, so
        // any state other than the settings page counts as main.
        return !mIsOnSetting;
    }
}
