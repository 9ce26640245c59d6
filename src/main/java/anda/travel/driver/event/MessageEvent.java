/*
 * EventBus event for the message list: code 1 refreshes, code 2 marks as read and code 3 deletes.
 * Each event carries up to two optional payloads, passed to BaseEvent.
 */
package anda.travel.driver.event;

/**
 * 消息的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class MessageEvent extends BaseEvent {

    public MessageEvent(int code) {
        super(code);
    }

    public MessageEvent(int code, Object data) {
        super(code, data);
    }

    public MessageEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    /**
     * 消息刷新
     */
    public static final int CODE_1 = 1;


    /**
     * 消息已读
     */
    public static final int CODE_2 = 2;

    /**
     * 消息删除
     */
    public static final int CODE_3 = 3;

}
