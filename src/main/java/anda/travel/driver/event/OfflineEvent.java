/*
 * EventBus event for offline mode: code 1 enters the mode, while codes 10, 11 and 12 mark going on
 * duty, going off duty and resting while offline.
 */
package anda.travel.driver.event;

/**
 * 离线模式的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class OfflineEvent extends BaseEvent {

    public OfflineEvent(int code) {
        super(code);
    }

    public OfflineEvent(int code, Object data) {
        super(code, data);
    }

    public OfflineEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    public static final int CODE_1 = 1; //进入离线模式

    public static final int CODE_10 = 10; //离线上班
    public static final int CODE_11 = 11; //离线下班
    public static final int CODE_12 = 12; //休息

}
