/*
 * Carries one sync message: a byte payload, the sender and receiver ids, the send time, a type
 * code and a flag telling whether the payload is compressed. Fields are filled either through the
 * constructor that takes all six or one by one through the setters.
 */
package anda.travel.driver.ALS.bean;

/**
 * 司乘同显数据的长连接消息体：由司机端发给乘客端
 */
public class SyncDataBody {

  /** 同步数据（ALSSyncData 的 JSON，经 Gzip 压缩） */
  private byte[] data;
  /** 发送方（司机）编号 */
  private String fromUuid;
  /** 接收方（乘客）编号 */
  private String toUuid;
  /** 发送时间戳（毫秒） */
  private long timestamp;
  /** 消息类型 */
  private int msgType;
  /** 数据是否经过压缩 */
  private boolean compressed;

  public SyncDataBody() {
  }

  public SyncDataBody(byte[] data, String fromUuid, String toUuid, long timestamp, int msgType,
      boolean compressed) {
    this.data = data;
    this.fromUuid = fromUuid;
    this.toUuid = toUuid;
    this.timestamp = timestamp;
    this.msgType = msgType;
    this.compressed = compressed;
  }

  /**
   * Returns the array itself rather than a copy, so changes the caller makes to it show up in this
   * body.
   */
  public byte[] getData() {
    return data;
  }

  public void setData(byte[] data) {
    this.data = data;
  }

  public String getFromUuid() {
    return fromUuid;
  }

  public void setFromUuid(String fromUuid) {
    this.fromUuid = fromUuid;
  }

  public String getToUuid() {
    return toUuid;
  }

  public void setToUuid(String toUuid) {
    this.toUuid = toUuid;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public int getMsgType() {
    return msgType;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public boolean isCompressed() {
    return compressed;
  }

  public void setCompressed(boolean compressed) {
    this.compressed = compressed;
  }
}
