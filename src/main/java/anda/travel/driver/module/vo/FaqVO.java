/*
 * Holds one FAQ entry's title and link, copied from a ProblemEntity by a JSON round trip. linkUrl
 * maps to link_url, and a null entity gives null fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.ProblemEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FaqVO implements Serializable {

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "linkUrl")
    public String link_url;


    public static FaqVO createFrom(ProblemEntity problemEntity) {
        if (problemEntity == null) {
            return new FaqVO();
        }
        return JSON.parseObject(JSON.toJSONString(problemEntity), FaqVO.class);
    }
}
