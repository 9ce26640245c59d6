/*
 * Maps each listening mode to the integer code used for the order listener's remindType: realtime
 * 1, appointment 2, all 3.
 */
package anda.travel.driver.config;

/**
 * 听单类型（对应 OrderListenerEntity.remindType）
 */
public enum RemindType {

    /**
     * 只听实时单
     */
    REALTIME(1),
    /**
     * 只听预约单
     */
    APPOINT(2),
    /**
     * 全部订单
     */
    ALL(3);

    private final int type;

    RemindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
