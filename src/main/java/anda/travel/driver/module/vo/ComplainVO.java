/*
 * Holds one complaint tag, copied from a ComplainEntity by a JSON round trip or built directly
 * from a tag name. A null entity gives null fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.ComplainEntity;

import com.alibaba.fastjson.JSON;

public class ComplainVO {
    public String uuid;
    public String tagName;

    public static ComplainVO createFrom(ComplainEntity complainEntity){
        if(complainEntity==null){
            return new ComplainVO();
        }
        return JSON.parseObject(JSON.toJSONString(complainEntity),ComplainVO.class);
    }

    public ComplainVO(){}

    /**
     * Sets only tagName and leaves uuid null.
     */
    public ComplainVO(String tagName){
        this.tagName=tagName;
    }
}
