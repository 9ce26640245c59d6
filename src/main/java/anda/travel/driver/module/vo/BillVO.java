/*
 * Holds a bill list and its total, copied from a BillEntity by a JSON round trip.
 * driverAccountBeanList becomes bills, with each entry parsed as BillIitemVO, and totalMoney
 * becomes total. A null entity gives null fields.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.BillEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillVO {

    @JSONField(name = "driverAccountBeanList")
    public List<BillIitemVO> bills;
    @JSONField(name = "totalMoney")
    public String total;

    public static BillVO createFrom(BillEntity billEntity) {
        if (billEntity == null) {
            return new BillVO();
        }
        return JSON.parseObject(JSON.toJSONString(billEntity), BillVO.class);
    }

}
