/*
 * Common contract over both transports: open, close and query the connection, send raw text or
 * serialized messages, and report idle-timeout health through timerOperation.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.message.AndaMessage;

/**
 * socket通用接口
 */
public interface ISocket {

    boolean isSocketOpen();

    void connectSocket() throws Exception;

    void closeSocket();

    void sendMessage(String msg);

    void sendMessage(AndaMessage msg);

    boolean timerOperation();

    void setSocketListener(ISocketListener mSocketListener);
}
