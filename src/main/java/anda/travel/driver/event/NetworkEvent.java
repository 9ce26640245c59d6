/*
 * EventBus event reporting network changes: code 1 for any change and code 2 for a slow or lost
 * connection, with up to two optional payloads.
 */
package anda.travel.driver.event;

/**
 * 网速改变的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class NetworkEvent extends BaseEvent {

    public NetworkEvent(int code) {
        super(code);
    }

    public NetworkEvent(int code, Object data) {
        super(code, data);
    }

    public NetworkEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    /**
     * 网络有变化
     */
    public static final int CODE_1 = 1;

    /**
     * 网速慢或断开
     */
    public static final int CODE_2 = 2;

}
