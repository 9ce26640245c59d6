/*
 * Holds one bill entry, copied from a BillItemEntity by a JSON round trip, with createTime mapped
 * to time. A null entity gives an empty object.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.BillItemEntity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class BillIitemVO {
    public double money;
    public String remark;
    @JSONField(name = "createTime")
    public long time;
    public int type;

    public static BillIitemVO createFrom(BillItemEntity itemEntity) {
        if (itemEntity == null) {
            return new BillIitemVO();
        }
        return JSON.parseObject(JSON.toJSONString(itemEntity), BillIitemVO.class);
    }

    /**
     * Returns remark when it is not empty. Otherwise types 1 to 5 map to the labels for income,
     * payment, top-up, withdrawal and commission, and any other type gives an empty string. For
     * example, type 4 with an empty remark gives 提现.
     */
    public String getRemark(){
        if(!TextUtils.isEmpty(remark)){ return remark;}
        String msg="";
        switch (type){
            case 1:
                msg="收入";
                break;
            case 2: msg="支付"; break;
            case 3:msg="充值";break;
            case 4:msg="提现";break;
            case 5:
                msg="抽成";
                break;
        }
        return msg;
    }
}
