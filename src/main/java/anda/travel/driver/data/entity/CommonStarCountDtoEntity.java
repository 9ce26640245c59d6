/*
 * Counts ratings per star level and derives the largest count, which is used to scale progress
 * bars.
 */
package anda.travel.driver.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 各星级的评价数量
 */
public class CommonStarCountDtoEntity implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 一星评价数
     */
    public int score1;
    /**
     * 二星评价数
     */
    public int score2;
    /**
     * 三星评价数
     */
    public int score3;
    /**
     * 四星评价数
     */
    public int score4;
    /**
     * 五星评价数
     */
    public int score5;

    /**
     * 取得各星级中最多的评价数（进度条的最大值，至少为 1）
     */
    @JSONField(serialize = false)
    public int getMaxScore() {
        // Takes the largest of the five counts; for example, 3, 9, 0, 4 and 2 give 9.
        int max = Math.max(Math.max(score1, score2), Math.max(Math.max(score3, score4), score5));
        // When every count is 0 or less, this returns 1, so a bar maximum is never zero.
        return max > 0 ? max : 1;
    }
}
