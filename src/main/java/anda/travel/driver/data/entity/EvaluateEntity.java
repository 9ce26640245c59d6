/*
 * Gathers a driver's passenger evaluation summary: overall and recent average scores, per-star
 * counts, completed order count, tags and comment entries. The nested star-count object supplies
 * getMaxScore for scaling bars, and the two lists carry tags and comment entries.
 */
package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 乘客评价汇总
 */
public class EvaluateEntity {

    /**
     * 累计评分
     */
    private double allAvgScore;
    /**
     * 近期评分
     */
    private double recentAvgScore;
    /**
     * 各星级的评价数
     */
    private CommonStarCountDtoEntity driverScoreCntBean;
    /**
     * 累计完成订单数
     */
    private int successOrderCnt;
    /**
     * 评价标签
     */
    private List<TagEntity> tagBeans;
    /**
     * 评价内容
     */
    private List<AndaCommentEntity> orderRateContentBeans;

    /**
     * The scores are primitive doubles, so a missing score shows as 0.0 rather than null.
     */
    public double getAllAvgScore() {
        return allAvgScore;
    }

    public void setAllAvgScore(double allAvgScore) {
        this.allAvgScore = allAvgScore;
    }

    public double getRecentAvgScore() {
        return recentAvgScore;
    }

    public void setRecentAvgScore(double recentAvgScore) {
        this.recentAvgScore = recentAvgScore;
    }

    /**
     * May be null when not set, so check it before reading its counts or calling getMaxScore.
     */
    public CommonStarCountDtoEntity getDriverScoreCntBean() {
        return driverScoreCntBean;
    }

    public void setDriverScoreCntBean(CommonStarCountDtoEntity driverScoreCntBean) {
        this.driverScoreCntBean = driverScoreCntBean;
    }

    public int getSuccessOrderCnt() {
        return successOrderCnt;
    }

    public void setSuccessOrderCnt(int successOrderCnt) {
        this.successOrderCnt = successOrderCnt;
    }

    /**
     * Both lists are returned by reference and may be null or empty, so check them before
     * iterating.
     */
    public List<TagEntity> getTagBeans() {
        return tagBeans;
    }

    public void setTagBeans(List<TagEntity> tagBeans) {
        this.tagBeans = tagBeans;
    }

    public List<AndaCommentEntity> getOrderRateContentBeans() {
        return orderRateContentBeans;
    }

    public void setOrderRateContentBeans(List<AndaCommentEntity> orderRateContentBeans) {
        this.orderRateContentBeans = orderRateContentBeans;
    }
}
