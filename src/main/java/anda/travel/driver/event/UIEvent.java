/*
 * EventBus event that toggles the capture service: code 1 starts it and code 2 stops it, with up
 * to two optional payloads.
 */
package anda.travel.driver.event;

/**
 * UI相关的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class UIEvent extends BaseEvent {

    public UIEvent(int code) {
        super(code);
    }

    public UIEvent(int code, Object data) {
        super(code, data);
    }

    public UIEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }


    /**
     * 启动抓拍服务
     */
    public static final int CODE_1 = 1;

    /**
     * 停止抓拍服务
     */
    public static final int CODE_2 = 2;

}
