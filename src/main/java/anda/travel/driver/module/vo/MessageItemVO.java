/*
 * Holds one message for display. It is copied from a MessageEntity by a JSON round trip, so the
 * entity's title, content, pushTime and uuid keys fill the matching fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.MessageEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * ============================================================
 * <p/>
 * 消息VO
 * <p/>
 * ============================================================
 **/
public class MessageItemVO {
    /**
     * 消息标题
     */
    @JSONField(name = "title")
    public String title;
    /**
     * 消息内容
     */
    @JSONField(name = "content")
    public String content;
    /**
     * 推送时间
     */
    @JSONField(name = "pushTime")
    public long date;
    /**
     * 消息id
     */
    @JSONField(name = "uuid")
    public String uuid;

    public static MessageItemVO createFrom(MessageEntity entity) {
        // A null entity gives an empty item, not null, so callers need no null check.
        if (entity == null) {
            return new MessageItemVO();
        }
        // The entity is serialized to JSON and parsed back. Only keys matching the JSONField names
        // are kept, so a pushTime key lands in date and other keys are dropped.
        return JSON.parseObject(JSON.toJSONString(entity), MessageItemVO.class);
    }
}
