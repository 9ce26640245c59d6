/*
 * Holds a driver's assessment statistics for display, copied from an AssessmentEntity by a JSON
 * round trip, so each JSONField name binds to the entity property of that name. A null entity
 * gives an empty object of zeros and nulls. Two helpers turn the completion rate and the
 * performance score into text.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class AssessmentStatisticalVO {
    /**
     * 平均评分
     */
    @JSONField(name = "averageScore")
    public double average_score;
    /**
     * 投诉次数
     */
    @JSONField(name = "complainCnt")
    public int complaints_count;
    /**
     * 完成订单
     */
    @JSONField(name = "countComplete")
    public int complete_order_count;
    /**
     * 取消订单
     */
    public int countCancelOrder;
    /**
     * 接单
     */
    @JSONField(name = "countConfirm")
    public int order_count;
    /**
     * 收入
     */
    @JSONField(name = "income")
    public double income_recode;
    /**
     * 派单里程
     */
    public Double dispatchMileage;
    /**
     * Has no JSONField name, so it binds to a property called perfScore.
     */
    public Double perfScore;
    /**
     * 在线时长
     */
    @JSONField(name = "onlineTime")
    public long online_time;
    /**
     * 在线里程
     */
    @JSONField(name = "onlineMileage")
    public String online_mileage;
    /**
     * 服务时长
     */
    @JSONField(name = "onserviceTime")
    public long service_time;
    /**
     *　服务里程
     */
    @JSONField(name = "serviceMileage")
    public String service_mileage;
    /**
     * 订单完成率
     */
    @JSONField(name = "successOrderRate")
    public Double order_probability;
    /**
     * 订单收入
     */
    @JSONField(name = "totalIncome")
    public double order_recode;

    public static AssessmentStatisticalVO createFrom(AssessmentEntity assessmentEntity){
        if(assessmentEntity==null){
            return new AssessmentStatisticalVO();
        }
        // Serializes the entity and parses the text as this class. Fields with no matching
        // property keep their default values.
        return JSON.parseObject(JSON.toJSONString(assessmentEntity),AssessmentStatisticalVO.class);
    }

    /**
     * 获取字符串表达的订单完成率
     * @return 字符串表达的订单完成率
     */
    public String getStrOrderRate() {

        // A missing rate shows as 0%. Otherwise NumberUtil formats the value and a full-width
        // percent sign is appended.
        if(order_probability==null){
            return "0%";
        }
        return NumberUtil.format(order_probability,false)+"％";

    }

    public String getStrPerfScore(){
        // perfScore is passed on unchecked, unlike in getStrOrderRate, so NumberUtil.format
        // receives any null.
        return NumberUtil.format(perfScore,false);
    }
}
