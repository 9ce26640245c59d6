/*
 * EventBus event for newly received orders. Its code chooses which screen to show, and its
 * constructors forward up to two payload objects.
 */
package anda.travel.driver.event;

/**
 * 接到新订单的EventBus事件
 */

public class DispatchEvent extends BaseEvent {

    public static final int CODE_1 = 1; //display apply_bidding Activity
    public static final int CODE_2 = 2; //display seize_order Activity


    public DispatchEvent(int code) {
        super(code);
    }

    public DispatchEvent(int code, Object data) {
        super(code, data);
    }

    public DispatchEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

}
