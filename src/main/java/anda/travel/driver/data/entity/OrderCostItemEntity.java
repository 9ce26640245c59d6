/*
 * Holds one named cost line of an order in yuan; cost defaults to 0 when never set.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 订单费用项
 */
public class OrderCostItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 费用项名称
     */
    public String item;
    /**
     * 金额（元）
     */
    public double cost;
}
