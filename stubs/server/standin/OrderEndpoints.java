package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 专车订单：取消、投诉（订单状态保存在服务端）
 */
public class OrderEndpoints {

    /** 服务端订单状态：orderUuid -> subStatus */
    static class Orders {
        final Map<String, Integer> subStatus = new HashMap<>();
        final Set<String> complained = new HashSet<>();
    }

    static void register(StandInServer s) {
        Orders orders = s.state(Orders.class);
        // 取消说明
        s.route("/api/order/cancelDescription", true, call -> {
            Map<String, Object> des = new HashMap<>();
            des.put("description", "接驾途中取消订单将影响您的服务分");
            return des;
        });
        // 司机取消订单：出发接乘客前（20100/20200/20300）才能取消
        s.route("/api/order/cancel", true, call -> {
            Integer sub = orders.subStatus.get(call.get("orderUuid"));
            if (sub == null) throw new StandInServer.Refused(20002, "订单不存在");
            if (sub >= 20400) throw new StandInServer.Refused(20003, "乘客已上车，不能取消订单");
            if (call.get("cancelReason") == null || call.get("cancelReason").isEmpty()) {
                throw new StandInServer.Refused(20003, "请填写取消原因");
            }
            orders.subStatus.put(call.get("orderUuid"), 90200);
            return "";
        });
        // 是否已投诉
        s.route("/api/order/isComplain", true, call -> {
            if (orders.complained.contains(call.get("orderUuid"))) {
                throw new StandInServer.Refused(20003, "该订单已投诉");
            }
            return new HashMap<>();
        });
        // 投诉
        s.route("/api/order/complain", true, call -> {
            if (!orders.complained.add(call.get("orderUuid"))) {
                throw new StandInServer.Refused(20003, "该订单已投诉");
            }
            return "";
        });
    }

    /** 测试用：服务端放入一个订单 */
    public static void putOrder(StandInServer s, String uuid, int subStatus) {
        s.state(Orders.class).subStatus.put(uuid, subStatus);
    }

    public static Integer subStatus(StandInServer s, String uuid) {
        return s.state(Orders.class).subStatus.get(uuid);
    }
}
