/*
 * Takes one decoded push and decides, by opCode alone, which event the rest of the app receives.
 * Only the fallback branch does more than post an event: it also stores the push through the
 * running SocketService.
 */
package anda.travel.driver.socket;

import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

/**
 * 长连接推送分发：订单状态类推送携带整个推送内容，派单提醒携带推送数据，扫码下单携带扫码内容，
 * 其余推送为消息（入库，并以 MessageEvent 256 携带推送数据和 opCode）
 */
public class SocketPushUtil {

    public static void handlePush(SocketPushContent content) {
        // The early return also matters because a switch on a null opCode would throw
        // NullPointerException.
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
            case OrderEvent.CODE_81000:
            case OrderEvent.CODE_81001:
                EventBus.getDefault().post(new OrderEvent(content.opCode, content.data));
                break;
            case OrderEvent.CODE_50101: // 乘客扫司机二维码下单
                EventBus.getDefault().post(new OrderEvent(content.opCode,
                        JSON.parseObject(JSON.toJSONString(content.data), ScanCodeEntity.class)));
                break;
            default:
                // This branch needs SocketService to be running, because getInstance is null
                // before its onCreate and after its onDestroy.
                EventBus.getDefault().post(new MessageEvent(256, content.data, content.opCode));
                SocketService.getInstance().saveMessage(content);
                break;
        }
    }
}
