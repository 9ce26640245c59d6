/*
 * Describes an order status button by its int type, its text and whether it is disabled.
 */
package anda.travel.driver.module.vo;

/**
 * ============================================================
 * <p>
 * 订单状态按钮的VO
 * <p>
 * ============================================================
 **/
public class OrderBtnVO {
    /**
     * 状态
     */
    public int type;
    /**
     * 状态描述
     */
    public String content;

    public boolean isDisable;

    public OrderBtnVO() {
    }

    /**
     * Leaves isDisable at its default false, so buttons built this way start enabled.
     */
    public OrderBtnVO(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public OrderBtnVO(int type, String content, boolean isDisable) {
        this.type = type;
        this.content = content;
        this.isDisable = isDisable;
    }
}
