/*
 * Wraps a list of message items, filled from a DriverEntity by converting it to JSON and reading
 * back a messages array.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * ============================================================
 * <p/>
 * 消息
 * <p/>
 * ============================================================
 **/
public class MessageVO {
    public List<MessageItemVO> messages;

    public static MessageVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MessageVO();
        }
        // Only a messages key in the driver JSON fills the list; without it, messages stays null.
        return JSON.parseObject(JSON.toJSONString(entity), MessageVO.class);
    }
}
