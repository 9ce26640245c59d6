/*
 * Holds a comment's content and its createTime, stored in date, copied from a CommentEntity by a
 * JSON round trip. A null entity gives null content and a date of 0.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CommentEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class CommentVO {
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "createTime")
    public long  date;

    public static CommentVO createFrom(CommentEntity commentEntity) {
        if (commentEntity == null) {
            return new CommentVO();
        }
        return JSON.parseObject(JSON.toJSONString(commentEntity), CommentVO.class);
    }
}
