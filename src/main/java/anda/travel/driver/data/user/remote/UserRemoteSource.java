/*
 * Maps the driver app's account, wallet and document requests onto calls to DriverApi, with the
 * upgrade check as the one call to RootApi. Each public method returns the API's Observable
 * unchanged and adds no threading, caching or error handling of its own. Map-style form arguments
 * first pass through toStringParams, which drops null entries and turns values into strings. The
 * upload overloads then wrap those strings with toPartParams, so text fields travel beside the
 * file parts. Several account calls return raw JSON strings rather than entities, which leaves
 * parsing to whoever subscribes.
 */
package anda.travel.driver.data.user.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.data.entity.AliEntity;
import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.BarCodeEntity;
import anda.travel.driver.data.entity.BillEntity;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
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
import anda.travel.network.RequestParams;
import anda.travel.network.RetrofitUtil;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 用户信息的远程数据源（DriverApi / RootApi）
 */
public class UserRemoteSource {

    private final DriverApi mDriverApi;
    /**
     * Only getUpgradeInfo uses mRootApi; every other request goes through mDriverApi.
     */
    private final RootApi mRootApi;
    private final Context mContext;

    @Inject
    public UserRemoteSource(DriverApi driverApi, RootApi rootApi, Context context) {
        mDriverApi = driverApi;
        mRootApi = rootApi;
        mContext = context;
    }

    /**
     * 表单参数：去掉空值，其余转成字符串
     */
    private static HashMap<String, String> toStringParams(Map<String, ?> params) {
        // A new map is always returned, so a null params argument gives an empty form instead of
        // null.
        HashMap<String, String> result = new HashMap<>();
        if (params == null) {
            return result;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Entries with a null key or value are dropped and the rest become strings. For
            // example, {page: 2, note: null} becomes {"page": "2"}, so no field is sent as the
            // text "null".
            if (entry.getKey() != null && entry.getValue() != null) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    /**
     * 分块请求的文本参数
     */
    private static Map<String, RequestBody> toPartParams(Map<String, ?> params) {
        // LinkedHashMap keeps the order in which the HashMap from toStringParams yields its
        // entries, and that order is itself unspecified.
        Map<String, RequestBody> result = new LinkedHashMap<>();
        // Null filtering comes from toStringParams, so parts are only built for values that are
        // present.
        for (Map.Entry<String, String> entry : toStringParams(params).entrySet()) {
            result.put(entry.getKey(), RetrofitUtil.getRequestBody(entry.getValue()));
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // 账号
    // ---------------------------------------------------------------------------------------------

    /**
     * 登录，返回司机信息的原文 JSON（含 uuid、token）
     */
    public Observable<String> login(RequestParams params) {
        // RequestParams is handled as a map and flattened to strings, so null-valued entries never
        // reach the login form.
        return mDriverApi.login(toStringParams(params));
    }

    public Observable<String> logout() {
        return mDriverApi.logout();
    }

    public Observable<String> resetPw(String newPw, String oldPw) {
        // The arguments go to resetPwd in the same order as received, new password first.
        return mDriverApi.resetPwd(newPw, oldPw);
    }

    public Observable<String> checkPwd(String password) {
        return mDriverApi.checkPwd(password);
    }

    public Observable<String> sendCode(String mobile) {
        return mDriverApi.sendCode(mobile);
    }

    public Observable<String> checkIdentity(String mobile, String code, String idCard) {
        return mDriverApi.checkIdentity(mobile, code, idCard);
    }

    /**
     * 设置新密码，返回司机信息的原文 JSON（含 token）
     */
    public Observable<String> setPwd(String mobile, String code, String idCard, String password) {
        return mDriverApi.setPwd(mobile, code, idCard, password);
    }

    /**
     * 司机信息的原文 JSON
     */
    public Observable<String> getDriverInfo() {
        return mDriverApi.getDriverInfo();
    }

    public Observable<String> selectCar(String plateNum) {
        return mDriverApi.selectCar(plateNum);
    }

    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        return mRootApi.getUpgradeInfo(version);
    }

    public Observable<HomeEntity> reqWorkInfo() {
        return mDriverApi.getWorkInfo();
    }

    public Observable<String> recording(RequestParams params) {
        // Flattened the same way as login, so null-valued entries are left out of the recording
        // form.
        return mDriverApi.recording(toStringParams(params));
    }

    public Observable<ToggleConfigEntity> logBtn() {
        return mDriverApi.getLogSwitch();
    }

    public Observable<EvaluateEntity> getEvaluates() {
        return mDriverApi.getEvaluates();
    }

    public Observable<BarCodeEntity> getBarcode() {
        return mDriverApi.getBarcode();
    }

    public Observable<AssessmentEntity> reqAssessment(String startDate, String endDate) {
        // Both dates are forwarded as strings, with no parsing here.
        return mDriverApi.getAssessment(startDate, endDate);
    }

    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mDriverApi.getFeedbacks(page);
    }

    public Observable<String> addFeedback(String content) {
        return mDriverApi.addFeedback(content);
    }

    public Observable<List<NoticeEntity>> getNoticeList() {
        return mDriverApi.getNoticeList();
    }

    public Observable<List<DriverTrainingEntity>> getTrainingData() {
        return mDriverApi.getTrainingList();
    }

    public Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime,
                                                               String stopTime, String duration) {
        // All five training fields are passed as text in the order addTraining takes them.
        return mDriverApi.addTraining(courseName, courseDate, startTime, stopTime, duration);
    }

    public Observable<List<TripPlanListEntity>> getTripPlanList() {
        return mDriverApi.getTripPlanList();
    }

    public Observable<List<PayTypeEntity>> getPayTypeList() {
        return mDriverApi.getPayTypeList();
    }

    // ---------------------------------------------------------------------------------------------
    // 钱包
    // ---------------------------------------------------------------------------------------------

    public Observable<CashSettingEntity> getCashSetting() {
        return mDriverApi.getCashSetting();
    }

    public Observable<WithdrawAccountBean> getAccountSetting() {
        return mDriverApi.getAccountSetting();
    }

    public Observable<CashAccountSettingEntity> getCashAccountSetting() {
        return mDriverApi.getCashAccountSetting();
    }

    public Observable<BillEntity> reqBills(int page, int dateMode, String startDate, String endDate, String billType) {
        // Every filter, including page and dateMode, is forwarded unchanged.
        return mDriverApi.getBills(page, dateMode, startDate, endDate, billType);
    }

    public Observable<String> withdrawal(RequestParams params) {
        // Withdrawal values pass through toStringParams, so a null field is left out rather than
        // sent as the text "null".
        return mDriverApi.withdrawal(toStringParams(params));
    }

    public Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int page) {
        return mDriverApi.getWithdrawalRecord(page);
    }

    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        return mDriverApi.getWithdrawRule();
    }

    public Observable<List<BankEntity>> reqBankList() {
        return mDriverApi.getBankList();
    }

    public Observable<String> setBankAccount(String bankNumber, String bankName) {
        // The card number is passed before the bank name, matching the parameter order of
        // bindBankCard.
        return mDriverApi.bindBankCard(bankNumber, bankName);
    }

    public Observable<String> setDefaultAccount(String accountUuid) {
        return mDriverApi.setDefaultAccount(accountUuid);
    }

    public Observable<AliEntity> authWxInfo(String authCode) {
        return mDriverApi.authWxInfo(authCode);
    }

    public Observable<String> getAliSign() {
        return mDriverApi.getAliSign();
    }

    public Observable<AliEntity> getAliInfo(String authCode) {
        return mDriverApi.getAliInfo(authCode);
    }

    public Observable<WithdrawalDetailsEntity> withdrawalDetail(String cashUuid) {
        return mDriverApi.getWithdrawalDetail(cashUuid);
    }

    // ---------------------------------------------------------------------------------------------
    // 资料
    // ---------------------------------------------------------------------------------------------

    public Observable<VehicleFileEntity> getCarFiles() {
        return mDriverApi.getCarFiles();
    }

    public Observable<String> submitCarFiles(HashMap<String, Object> params) {
        // Text-only overload: the filtered values are sent as string form fields through
        // submitCarFiles.
        return mDriverApi.submitCarFiles(toStringParams(params));
    }

    public Observable<String> submitCarFiles(HashMap<String, Object> params, MultipartBody.Part[] parts) {
        // Upload overload: the same filtered values become RequestBody parts and go to
        // uploadCarFiles together with the file parts.
        return mDriverApi.uploadCarFiles(toPartParams(params), parts);
    }

    public Observable<DriverInformationEntity> getDriverFiles() {
        return mDriverApi.getDriverFiles();
    }

    public Observable<String> submitDriverFiles(HashMap<String, Object> params) {
        // Text-only counterpart of the driver upload below; it sends string form fields through
        // submitDriverFiles.
        return mDriverApi.submitDriverFiles(toStringParams(params));
    }

    public Observable<String> submitDriverFiles(HashMap<String, Object> params, MultipartBody.Part[] parts) {
        // Sends the text values as RequestBody parts together with the file parts through
        // uploadDriverFiles.
        return mDriverApi.uploadDriverFiles(toPartParams(params), parts);
    }

    public Observable<List<CarInsuranceEntity>> getInsuranceData() {
        return mDriverApi.getInsuranceList();
    }

    public Observable<CarInsuranceEntity> submitInsuranceData(String company, String insuranceNo, String insuranceType,
                                                             String amount, String startDate, String endDate) {
        // The company, policy number, type, amount and dates are all passed as strings exactly as
        // received.
        return mDriverApi.addInsurance(company, insuranceNo, insuranceType, amount, startDate, endDate);
    }
}
