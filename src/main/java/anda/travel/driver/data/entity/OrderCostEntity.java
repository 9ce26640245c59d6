/*
 * Groups the cost items of an order with their total fare so the pair can be passed around or
 * serialized as one object.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单费用：总价与费用项
 */
public class OrderCostEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 费用项
     */
    public List<OrderCostItemEntity> costItemBean;
    /**
     * 总价（元）
     */
    public Double totalFare;

    public OrderCostEntity() {
    }

    /**
     * Stores the passed list reference, not a copy.
     */
    public OrderCostEntity(List<OrderCostItemEntity> costItemBean, Double totalFare) {
        this.costItemBean = costItemBean;
        this.totalFare = totalFare;
    }
}
