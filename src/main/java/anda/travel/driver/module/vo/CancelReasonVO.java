/*
 * Holds one cancellation reason as a tag name and uuid, copied from a CancelReasonEntity by a JSON
 * round trip. It is Serializable, and a null entity gives null fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.CancelReasonEntity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 取消原因视图
 */
public class CancelReasonVO implements Serializable{
    public String tagName;
    public String uuid;
    public static CancelReasonVO createFrom(CancelReasonEntity cancelReasonEntity){
        if(cancelReasonEntity==null){
            return new CancelReasonVO();
        }
        return JSON.parseObject(JSON.toJSONString(cancelReasonEntity),CancelReasonVO.class);
    }

}
