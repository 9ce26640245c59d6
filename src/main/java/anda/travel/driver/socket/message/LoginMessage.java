/*
 * Login request of type LOGIN that names which side is connecting and carries an authentication
 * token plus the app key. The constructor fixes the type, app key and sender. The token starts
 * null and must be supplied with setToken.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

/**
 * 登录消息发送
 */
public class LoginMessage extends Message {

    /**
     * 身份验证令牌
     */
    private String token;

    /**
     * 来自 PASSENGER DRIVER SERVER
     */
    private From from;

    private String appid;

    public LoginMessage(From from) {
        super.setType(MessageType.LOGIN);
        appid = AppConfig.APP_KEY;
        this.from = from;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Sender roles. The constructor takes one, and setFrom can change it afterwards.
     */
    public enum From {
        PASSENGER, DRIVER, SERVER
    }
}
