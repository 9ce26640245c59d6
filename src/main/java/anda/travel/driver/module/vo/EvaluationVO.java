/*
 * Holds a driver's evaluation summary, copied from an EvaluateEntity by a JSON round trip. The
 * JSONField names bind the cumulative and recent scores, the star counts, the completed order
 * count and the tags, which are parsed as TagVO. A null entity gives an empty object.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.AndaCommentEntity;
import anda.travel.driver.data.entity.CommonStarCountDtoEntity;
import anda.travel.driver.data.entity.EvaluateEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class EvaluationVO implements Serializable {

    private static final long serialVersionUID = 2997586441855388778L;

    /**
     * 累积评价
     */
    @JSONField(name = "allAvgScore")
    public double cumulativeScore;

    /**
     * 近期评价
     */
    @JSONField(name = "recentAvgScore")
    public double averageScore;

    @JSONField(name = "driverScoreCntBean")
    public CommonStarCountDtoEntity commonStarCountDto;

    @JSONField(name = "successOrderCnt")
    public int cumulativeOrder;

    @JSONField(name = "tagBeans")
    public List<TagVO> tags;

    /**
     * Has no JSONField name, so it binds to a property called orderRateContentBeans.
     */
    public List<AndaCommentEntity> orderRateContentBeans;

    public static EvaluationVO createFrom(EvaluateEntity evaluateEntity) {
        if (evaluateEntity == null) {
            return new EvaluationVO();
        }
        return JSON.parseObject(JSON.toJSONString(evaluateEntity), EvaluationVO.class);
    }

    /**
     * 取得评论的最大分数
     */
    public int getMaxScore() {

        if (commonStarCountDto == null) {
            // With no star counts, this returns 1 rather than 0, so any later division by the
            // maximum cannot divide by zero.
            return 1;
        }
        return commonStarCountDto.getMaxScore();
    }
}
