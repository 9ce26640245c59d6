/*
 * Long-connection login reply whose one extra field reports success; a message that never set it
 * reads as false.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;

/**
 * 登录消息响应
 */
public class LoginResponseMessage extends Message {

    /**
     * 是否登录成功
     */
    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
