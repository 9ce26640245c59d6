/*
 * EventBus event that carries a numeric code and up to two payload objects, all handed to
 * BaseEvent. The constants list the codes that senders and subscribers can share, and the class
 * gives them no further meaning.
 */
package anda.travel.driver.socket;

import anda.travel.driver.event.BaseEvent;

/**
 * EventBus使用的事件
 */
public class SocketEvent extends BaseEvent {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;

    public static final int CODE_201 = 201;

    public static final int CODE_1000 = 1000;

    public static final int CODE_9000 = 9000;
    public static final int CODE_9001 = 9001;

    public SocketEvent(int code) {
        super(code);
    }

    public SocketEvent(int code, Object data) {
        super(code, data);
    }

    public SocketEvent(int code, Object data, Object data2) {
        super(code, data, data2);
    }
}
