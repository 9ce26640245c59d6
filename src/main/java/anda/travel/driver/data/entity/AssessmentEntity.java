/*
 * Data holder for a driver's assessment statistics, with one getter and setter per field and no
 * logic or cross-field checks.
 */
package anda.travel.driver.data.entity;

/**
 * 考核统计数据
 */
public class AssessmentEntity {

    /**
     * 平均评分
     */
    private double averageScore;
    /**
     * 投诉次数
     */
    private int complainCnt;
    /**
     * 完成订单数
     */
    private int countComplete;
    /**
     * 取消订单数
     */
    private int countCancelOrder;
    /**
     * 接单数
     */
    private int countConfirm;
    /**
     * 收入
     */
    private double income;
    /**
     * 派单里程
     */
    private Double dispatchMileage;
    /**
     * 绩效分
     */
    private Double perfScore;
    /**
     * 在线时长
     */
    private long onlineTime;
    /**
     * 在线里程
     */
    private String onlineMileage;
    /**
     * 服务时长
     */
    private long onserviceTime;
    /**
     * 服务里程
     */
    private String serviceMileage;
    /**
     * 订单完成率
     */
    private Double successOrderRate;
    /**
     * 订单收入
     */
    private double totalIncome;

    /**
     * Primitive fields default to 0 when unset, so a real 0 cannot be told apart from a missing
     * value.
     */
    public double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public int getComplainCnt() {
        return complainCnt;
    }

    public void setComplainCnt(int complainCnt) {
        this.complainCnt = complainCnt;
    }

    public int getCountComplete() {
        return countComplete;
    }

    public void setCountComplete(int countComplete) {
        this.countComplete = countComplete;
    }

    public int getCountCancelOrder() {
        return countCancelOrder;
    }

    public void setCountCancelOrder(int countCancelOrder) {
        this.countCancelOrder = countCancelOrder;
    }

    /**
     * The confirmed, completed and cancelled counts are stored separately; none is derived from
     * the others here.
     */
    public int getCountConfirm() {
        return countConfirm;
    }

    public void setCountConfirm(int countConfirm) {
        this.countConfirm = countConfirm;
    }

    /**
     * income and totalIncome are separate fields, and nothing here links or checks them against
     * each other.
     */
    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    /**
     * dispatchMileage, perfScore and successOrderRate are boxed Double and may be null, unlike the
     * primitive doubles. Unboxing a null throws NullPointerException.
     */
    public Double getDispatchMileage() {
        return dispatchMileage;
    }

    public void setDispatchMileage(Double dispatchMileage) {
        this.dispatchMileage = dispatchMileage;
    }

    public Double getPerfScore() {
        return perfScore;
    }

    public void setPerfScore(Double perfScore) {
        this.perfScore = perfScore;
    }

    /**
     * onlineTime and onserviceTime are longs whose unit is not defined in this class.
     */
    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * onlineMileage and serviceMileage are held as text, so parse them before any arithmetic.
     */
    public String getOnlineMileage() {
        return onlineMileage;
    }

    public void setOnlineMileage(String onlineMileage) {
        this.onlineMileage = onlineMileage;
    }

    public long getOnserviceTime() {
        return onserviceTime;
    }

    public void setOnserviceTime(long onserviceTime) {
        this.onserviceTime = onserviceTime;
    }

    public String getServiceMileage() {
        return serviceMileage;
    }

    public void setServiceMileage(String serviceMileage) {
        this.serviceMileage = serviceMileage;
    }

    /**
     * The completion rate is stored as given; it is not computed here from the order counts, and
     * its scale is not fixed.
     */
    public Double getSuccessOrderRate() {
        return successOrderRate;
    }

    public void setSuccessOrderRate(Double successOrderRate) {
        this.successOrderRate = successOrderRate;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
