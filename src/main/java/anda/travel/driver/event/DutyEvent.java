/*
 * EventBus event for the on-duty and off-duty actions, carrying a code and up to two payloads. Its
 * code values reuse numbers found in other event classes, so subscribers tell events apart by
 * class.
 */
package anda.travel.driver.event;

/**
 * 上班、下班按钮点击的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class DutyEvent extends BaseEvent {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;

    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;

    public DutyEvent(int code) {
        super(code);
    }

    public DutyEvent(int code, Object data) {
        super(code, data);
    }

    public DutyEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

}
