package anda.travel.driver.api;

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
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.TripPlanListEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 司机接口（ApiConfig.getDriverApiUrl() = host + "/api/driver/"）
 * <p>
 * 全部为 POST；返回体为 {returnCode:10000, data, message}，这里的返回类型是 data 的类型
 * （String 即 data 原文）。登录后 RequestInterceptor 会给每个请求带上 token。
 */
public interface DriverApi {

    // ---------------------------------------------------------------------------------------------
    // 账号
    // ---------------------------------------------------------------------------------------------

    /**
     * 登录（mobile、password 及设备参数）
     * data：司机信息（DriverEntity 的字段），其中含 uuid 与 token
     */
    @FormUrlEncoded
    @POST("login")
    Observable<String> login(@FieldMap HashMap<String, String> params);

    /**
     * 退出登录
     */
    @POST("logout")
    Observable<String> logout();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("resetPwd")
    Observable<String> resetPwd(@Field("newPwd") String newPwd, @Field("oldPwd") String oldPwd);

    /**
     * 校验旧密码，data 为司机 uuid
     */
    @FormUrlEncoded
    @POST("checkPwd")
    Observable<String> checkPwd(@Field("password") String password);

    /**
     * 发送短信验证码（身份验证用）
     */
    @FormUrlEncoded
    @POST("sendCode")
    Observable<String> sendCode(@Field("mobile") String mobile);

    /**
     * 验证身份：手机号、短信验证码、身份证号
     */
    @FormUrlEncoded
    @POST("checkIdentity")
    Observable<String> checkIdentity(@Field("mobile") String mobile, @Field("code") String code,
                                     @Field("idCard") String idCard);

    /**
     * 验证身份后设置新密码（首次登录 / 忘记密码），data：司机信息（同登录，含 token）
     */
    @FormUrlEncoded
    @POST("setPwd")
    Observable<String> setPwd(@Field("mobile") String mobile, @Field("code") String code,
                              @Field("idCard") String idCard, @Field("password") String password);

    /**
     * 司机信息，data：司机信息（DriverEntity 的字段，含 uuid）
     */
    @POST("driverInfo")
    Observable<String> getDriverInfo();

    /**
     * 绑定车辆（plateNum：车牌号）
     */
    @FormUrlEncoded
    @POST("selectCar")
    Observable<String> selectCar(@Field("plateNum") String plateNum);

    /**
     * 首页工作信息
     */
    @POST("workInfo")
    Observable<HomeEntity> getWorkInfo();

    /**
     * 上传设备信息（参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("recording")
    Observable<String> recording(@FieldMap HashMap<String, String> params);

    /**
     * 日志开关
     */
    @POST("logSwitch")
    Observable<ToggleConfigEntity> getLogSwitch();

    /**
     * 上传分析日志（帮助中心"上传日志"），返回服务端的说明
     */
    @FormUrlEncoded
    @POST("uploadLog")
    Observable<String> uploadLog(@Field("log") String log);

    /**
     * 评价统计
     */
    @POST("evaluates")
    Observable<EvaluateEntity> getEvaluates();

    /**
     * 司机二维码
     */
    @POST("barcode")
    Observable<BarCodeEntity> getBarcode();

    /**
     * 任务列表
     */
    @POST("taskList")
    Observable<List<TaskListEntity>> getTaskList();

    /**
     * 常见问题
     */
    @POST("problemList")
    Observable<List<ProblemEntity>> getProblemList();

    /**
     * 考核统计
     */
    @FormUrlEncoded
    @POST("assessment")
    Observable<AssessmentEntity> getAssessment(@Field("startDate") String startDate,
                                               @Field("endDate") String endDate);

    /**
     * 反馈列表
     */
    @FormUrlEncoded
    @POST("feedbackList")
    Observable<List<FeedBackEntity>> getFeedbacks(@Field("page") int page);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("addFeedback")
    Observable<String> addFeedback(@Field("content") String content);

    /**
     * 公告列表
     */
    @POST("noticeList")
    Observable<List<NoticeEntity>> getNoticeList();

    /**
     * 培训资料列表
     */
    @POST("trainingList")
    Observable<List<DriverTrainingEntity>> getTrainingList();

    /**
     * 新增培训记录
     */
    @FormUrlEncoded
    @POST("addTraining")
    Observable<DriverTrainingEntity> addTraining(@Field("courseName") String courseName,
                                                 @Field("courseDate") String courseDate,
                                                 @Field("startTime") String startTime,
                                                 @Field("stopTime") String stopTime,
                                                 @Field("duration") String duration);

    /**
     * 行程计划列表
     */
    @POST("tripPlanList")
    Observable<List<TripPlanListEntity>> getTripPlanList();

    /**
     * 支付方式列表
     */
    @POST("payTypeList")
    Observable<List<PayTypeEntity>> getPayTypeList();

    // ---------------------------------------------------------------------------------------------
    // 钱包
    // ---------------------------------------------------------------------------------------------

    /**
     * 提现设置
     */
    @POST("cashSetting")
    Observable<CashSettingEntity> getCashSetting();

    /**
     * 提现账户设置
     */
    @POST("accountSetting")
    Observable<WithdrawAccountBean> getAccountSetting();

    /**
     * 提现账户（默认账户等）
     */
    @POST("cashAccountSetting")
    Observable<CashAccountSettingEntity> getCashAccountSetting();

    /**
     * 账单
     */
    @FormUrlEncoded
    @POST("bills")
    Observable<BillEntity> getBills(@Field("page") int page,
                                    @Field("dateMode") int dateMode,
                                    @Field("startDate") String startDate,
                                    @Field("endDate") String endDate,
                                    @Field("billType") String billType);

    /**
     * 提现（参数由调用方组织），data 为提现单号
     */
    @FormUrlEncoded
    @POST("withdrawal")
    Observable<String> withdrawal(@FieldMap HashMap<String, String> params);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("withdrawalRecord")
    Observable<List<WithdrawaleRecordEntity>> getWithdrawalRecord(@Field("page") int page);

    /**
     * 提现规则
     */
    @POST("withdrawRule")
    Observable<List<WithdrawRuleEntity>> getWithdrawRule();

    /**
     * 银行列表
     */
    @POST("bankList")
    Observable<List<BankEntity>> getBankList();

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("bindBankCard")
    Observable<String> bindBankCard(@Field("bankNumber") String bankNumber,
                                    @Field("bankName") String bankName);

    /**
     * 设置默认提现账户
     */
    @FormUrlEncoded
    @POST("setDefaultAccount")
    Observable<String> setDefaultAccount(@Field("accountUuid") String accountUuid);

    /**
     * 微信授权（authCode：授权码）
     */
    @FormUrlEncoded
    @POST("wxAuth")
    Observable<AliEntity> authWxInfo(@Field("authCode") String authCode);

    /**
     * 支付宝授权签名
     */
    @POST("aliSign")
    Observable<String> getAliSign();

    /**
     * 支付宝授权（authCode：授权码）
     */
    @FormUrlEncoded
    @POST("aliAuth")
    Observable<AliEntity> getAliInfo(@Field("authCode") String authCode);

    /**
     * 提现详情
     */
    @FormUrlEncoded
    @POST("withdrawalDetail")
    Observable<WithdrawalDetailsEntity> getWithdrawalDetail(@Field("cashUuid") String cashUuid);

    // ---------------------------------------------------------------------------------------------
    // 资料
    // ---------------------------------------------------------------------------------------------

    /**
     * 车辆资料
     */
    @POST("carFiles")
    Observable<VehicleFileEntity> getCarFiles();

    /**
     * 提交车辆资料（无图片）
     */
    @FormUrlEncoded
    @POST("submitCarFiles")
    Observable<String> submitCarFiles(@FieldMap HashMap<String, String> params);

    /**
     * 提交车辆资料（带图片，每张图片一个 part，part 名为资料项）
     */
    @Multipart
    @POST("uploadCarFiles")
    Observable<String> uploadCarFiles(@PartMap Map<String, RequestBody> params,
                                      @Part MultipartBody.Part[] files);

    /**
     * 司机资料
     */
    @POST("driverFiles")
    Observable<DriverInformationEntity> getDriverFiles();

    /**
     * 提交司机资料（无图片）
     */
    @FormUrlEncoded
    @POST("submitDriverFiles")
    Observable<String> submitDriverFiles(@FieldMap HashMap<String, String> params);

    /**
     * 提交司机资料（带图片，每张图片一个 part，part 名为资料项）
     */
    @Multipart
    @POST("uploadDriverFiles")
    Observable<String> uploadDriverFiles(@PartMap Map<String, RequestBody> params,
                                         @Part MultipartBody.Part[] files);

    /**
     * 车辆保险列表
     */
    @POST("insuranceList")
    Observable<List<CarInsuranceEntity>> getInsuranceList();

    /**
     * 新增车辆保险
     */
    @FormUrlEncoded
    @POST("addInsurance")
    Observable<CarInsuranceEntity> addInsurance(@Field("company") String company,
                                                @Field("insuranceNo") String insuranceNo,
                                                @Field("insuranceType") String insuranceType,
                                                @Field("amount") String amount,
                                                @Field("startDate") String startDate,
                                                @Field("endDate") String endDate);

    // ---------------------------------------------------------------------------------------------
    // 上下班、听单
    // ---------------------------------------------------------------------------------------------

    /**
     * 上下班状态，data："1" 在线（出车），其它为离线
     */
    @FormUrlEncoded
    @POST("dutyStatus")
    Observable<String> getDutyStatus(@Field("isHome") int isHome);

    /**
     * 上班（出车）：isForce 1 为强制上班；face 为人脸照片 base64（可为空）
     */
    @FormUrlEncoded
    @POST("onDuty")
    Observable<String> onDuty(@Field("isForce") int isForce, @Field("face") String face);

    /**
     * 下班（收车）
     */
    @POST("offDuty")
    Observable<String> offDuty();

    /**
     * 保存听单设置（remindType：听单类型；appointTimeStart、appointTimeEnd：预约单时间段，毫秒，可为空串）
     */
    @FormUrlEncoded
    @POST("listenerSetting")
    Observable<String> saveListenerSetting(@Field("remindType") int remindType,
                                           @Field("appointTimeStart") String appointTimeStart,
                                           @Field("appointTimeEnd") String appointTimeEnd);

    /**
     * 上传人脸照片（part 名 "file"）
     */
    @Multipart
    @POST("uploadFace")
    Observable<String> uploadFace(@Part MultipartBody.Part file);
}
