/*
 * Holds a tag name and its count, copied from a TagEntity through JSON, where tagName fills title
 * and tagCount fills number.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TagEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * ============================================================
 * <p/>
 * 标签VO
 * <p/>
 * ============================================================
 **/
public class TagVO implements Serializable {
    /**
     * The fixed version id keeps serialized TagVO objects readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2956459979031719222L;
    /**
     * 标题
     */
    @JSONField(name = "tagName")
    public String title;
    /**
     * 数量
     */
    @JSONField(name = "tagCount")
    public int number;

    public static TagVO createFrom(TagEntity entity) {
        if (entity == null) {
            // A null entity gives a tag with a null title and a count of 0.
            return new TagVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), TagVO.class);
    }
}
