/*
 * A single bill line holding an amount, a note, a creation time and a numeric type code, all
 * stored as given.
 */
package anda.travel.driver.data.entity;

/**
 * 账单明细项
 */
public class BillItemEntity {

    /**
     * 金额
     */
    private double money;
    /**
     * 说明
     */
    private String remark;
    /**
     * 发生时间
     */
    private long createTime;
    /**
     * 类型：1 收入 2 支付 3 充值 4 提现 5 抽成
     */
    private int type;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The type is a plain int, and nothing here limits it to the codes 1 to 5 listed on the field.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
