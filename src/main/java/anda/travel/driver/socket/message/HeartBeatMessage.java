/*
 * Heartbeat message of type HEART_BEAT, stamped with the wall-clock milliseconds at construction.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

public class HeartBeatMessage extends Message {
    /**
     * 心跳时间
     */
    private long heartBeatTime;

    /**
     * Sets no client uuid, unlike the one-argument form. heartBeatTime has no setter, so it stays
     * the creation time.
     */
    public HeartBeatMessage() {
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
    }

    public HeartBeatMessage(String clientUuid) {
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
        setClientUuid(clientUuid);
    }

    public long getHeartBeatTime() {
        return heartBeatTime;
    }
}
