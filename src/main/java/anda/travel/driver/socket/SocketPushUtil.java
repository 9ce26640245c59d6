package anda.travel.driver.socket;

import anda.travel.driver.event.OrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 长连接推送分发：订单状态类推送携带整个推送内容，其余推送携带推送数据
 */
public class SocketPushUtil {

    public static void handlePush(SocketPushContent content) {
        if (content == null || content.opCode == null) {
            return;
        }
        switch (content.opCode) {
            case SocketPushType.PUSH_TYPE_20201:
            case SocketPushType.PUSH_TYPE_20202:
            case SocketPushType.PUSH_TYPE_20203:
            case SocketPushType.PUSH_TYPE_20204:
            case SocketPushType.PUSH_TYPE_20205:
            case SocketPushType.PUSH_TYPE_20206:
            case SocketPushType.PUSH_TYPE_20207:
            case SocketPushType.PUSH_TYPE_30202:
            case SocketPushType.PUSH_TYPE_30203:
                EventBus.getDefault().post(new OrderEvent(content.opCode, content));
                break;
            default:
                EventBus.getDefault().post(new OrderEvent(content.opCode, content.data));
                break;
        }
    }
}
