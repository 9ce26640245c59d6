/*
 * Holds one feedback item's title, content and reply, copied from a FeedBackEntity by a JSON round
 * trip, with replyContent mapped to reply. A null entity gives null fields and isOpen false.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.FeedBackEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class FeedbackVO {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "replyContent")
    public String reply;


    /**
     * 为UI显示服务的属性, 控制详情是否显示
     */
    public boolean isOpen;

    public static FeedbackVO createFrom(FeedBackEntity feedBackEntity) {
        if (feedBackEntity == null) {
            return new FeedbackVO();
        }
        return JSON.parseObject(JSON.toJSONString(feedBackEntity), FeedbackVO.class);
    }
}
