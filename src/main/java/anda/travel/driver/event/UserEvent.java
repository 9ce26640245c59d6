/*
 * User-related EventBus event that carries an int code and optional data through BaseEvent.
 */
package anda.travel.driver.event;

/**
 * 用户相关的EventBus事件
 */
public class UserEvent extends BaseEvent {

    public UserEvent(int code) {
        super(code);
    }

    public UserEvent(int code, Object data) {
        super(code, data);
    }
}
