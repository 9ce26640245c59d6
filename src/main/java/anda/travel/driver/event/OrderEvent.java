package anda.travel.driver.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单相关的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class OrderEvent extends BaseEvent {

    /**
     * Posts this event on the default EventBus, so only subscribers registered there receive it.
     */
    public void post() {
        EventBus.getDefault().post(this);
    }

    public OrderEvent(int code) {
        super(code);
    }

    public OrderEvent(int code, Object data) {
        super(code, data);
    }

    public OrderEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    /**
     * Only OrderEvent and MapEvent expose the four-argument constructor that fills extra2.
     */
    public OrderEvent(int code, Object data, Object extra, Object extra2) {
        super(code, data, extra, extra2);
    }

    public static final int CODE_1 = 1; // update task_state and task_ID

    public static final int CODE_2 = 2; // update endTime and lastime

    public static final int CODE_3 = 3; // update taskPayment info

    public static final int CODE_4 = 4; // cancel order from passenger

    public static final int CODE_5 = 5; // update retimer 时间等待

    public static final int CODE_6 = 6; // 取消公里单

    public static final int CODE_11 = 11; //back off the order 用户已取消

    public static final int CODE_12 = 12; //乘客等待费更改

    public static final int CODE_100 = 100; //司机地下待服务状态（不显示航班、拼单，等待计时和“出发”“开始计费”“到达目的地”按钮）

    /**
     * Every code in OrderEvent must stay unique, because subscribers branch on its value alone.
     */
    public static final int CODE_256 = 256;
    /**
     * ############################################## socket事件的code
     */


    public static final int CODE_1111111 = 1111111;//后台取消任务成功

    /**
     * The socket-related codes are large numbers so they do not overlap the small local codes
     * above.
     */
    public static final int CODE_50101 = 50101;//取消任务

    public static final int CODE_20201 = 20201;//更改状态到出发

    public static final int CODE_20202 = 20202;//更改状态到到达上车地

    public static final int CODE_20203 = 20203;//更改状态到开始计费

    public static final int CODE_20204 = 20204;//更改状态到到达目的地

    public static final int CODE_20205 = 20205;//更改状态到等待服务（反厂）

    public static final int CODE_20206 = 20206;//乘客等待

    public static final int CODE_20207 = 20207;//更改状态到确认费用（反厂）

    public static final int CODE_30202 = 30202;//收到位置更新

    public static final int CODE_30203 = 30203;//取消更新

    public static final int CODE_81000 = 81000;//收到派单

    public static final int CODE_81001 = 81001;//取消订单
}
