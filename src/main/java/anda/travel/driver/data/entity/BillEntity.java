/*
 * Groups a list of bill lines with a total amount kept as text. The total is stored as received
 * and is not summed from the lines here.
 */
package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 账单（明细列表 + 合计）
 */
public class BillEntity {

    /**
     * 账单明细
     */
    private List<BillItemEntity> driverAccountBeanList;
    /**
     * 合计金额
     */
    private String totalMoney;

    /**
     * Null until set; callers should check before iterating.
     */
    public List<BillItemEntity> getDriverAccountBeanList() {
        return driverAccountBeanList;
    }

    public void setDriverAccountBeanList(List<BillItemEntity> driverAccountBeanList) {
        this.driverAccountBeanList = driverAccountBeanList;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
