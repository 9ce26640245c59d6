/*
 * Holds a cancellation description and its details, copied from a CancelDesEntity by a JSON round
 * trip. A null entity gives an object with null fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CancelDesEntity;

import com.alibaba.fastjson.JSON;

public class CancelDesVO {

    public String description;
    public String details;

    public static CancelDesVO createFrom(CancelDesEntity desEntity){
        if(desEntity==null){
            return new CancelDesVO();
        }
        return JSON.parseObject(JSON.toJSONString(desEntity),CancelDesVO.class);
    }
}
