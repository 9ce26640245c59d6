/*
 * Carries the wallet balance, copied from a DriverEntity through JSON, and hands it out formatted
 * for display.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * ============================================================
 * <p/>
 * 我的钱包
 * <p/>
 * ============================================================
 **/
public class MyWalletVO {
    /**
     * 余额
     */
    @JSONField(name = "balance")
    public String balance;

    public static MyWalletVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MyWalletVO();
        }
        // The balance key of the serialized driver fills balance; a missing key leaves it null.
        return JSON.parseObject(JSON.toJSONString(entity), MyWalletVO.class);
    }

    public String getStrBalance() {
        // Passes the raw balance string, with the flag true, to NumberUtil.formatMoney.
        return NumberUtil.formatMoney(balance, true);
    }
}
