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
        /** 订单的起终点、车费等 */
        final Map<String, Map<String, Object>> info = new HashMap<>();

        Map<String, Object> detail(String uuid) {
            Integer sub = subStatus.get(uuid);
            if (sub == null) throw new StandInServer.Refused(20002, "订单不存在");
            Map<String, Object> o = new HashMap<>(info.getOrDefault(uuid, new HashMap<>()));
            o.put("uuid", uuid);
            o.put("mainStatus", sub / 1000);
            o.put("subStatus", sub);
            return o;
        }

        /** 订单从一个状态走到下一个状态，状态不对时拒绝 */
        Map<String, Object> move(String uuid, int from, int to) {
            Integer sub = subStatus.get(uuid);
            if (sub == null) throw new StandInServer.Refused(20002, "订单不存在");
            if (sub != from) throw new StandInServer.Refused(20003, "订单状态错误");
            subStatus.put(uuid, to);
            return detail(uuid);
        }
    }

    static void register(StandInServer s) {
        Orders orders = s.state(Orders.class);
        // 订单详情
        // 订单详情：本模块的订单，否则为城际或首页派单的订单（同一个接口）
        s.route("/api/order/orderDetail", true, call -> {
            String uuid = call.get("orderUuid");
            if (orders.subStatus.containsKey(uuid)) return orders.detail(uuid);
            IntercityEndpoints.Intercity intercity = s.state(IntercityEndpoints.Intercity.class);
            return intercity.orders.containsKey(uuid) ? intercity.orderOf(uuid) : s.state(MainEndpoints.State.class).order(uuid);
        });
        // 出发去接乘客
        s.route("/api/order/pickUp", true, call -> orders.move(call.get("orderUuid"), 20100, 20200));
        // 到达上车地点，等待乘客
        s.route("/api/order/depart", true, call -> orders.move(call.get("orderUuid"), 20200, 20300));
        // 乘客迟到：等待中才能开始迟到计费
        s.route("/api/order/lateBilling", true, call -> {
            orders.move(call.get("orderUuid"), 20300, 20300);
            orders.info.computeIfAbsent(call.get("orderUuid"), k -> new HashMap<>()).put("isLateBilling", 3);
            return orders.detail(call.get("orderUuid"));
        });
        // 乘客上车
        s.route("/api/order/geton", true, call -> orders.move(call.get("orderUuid"), 20300, 20400));
        // 到达目的地：记录行驶里程，待确认车费
        s.route("/api/order/arrive", true, call -> {
            double distance = Double.parseDouble(call.get("distance"));
            if (distance < 0) throw new StandInServer.Refused(20003, "行驶里程错误");
            orders.move(call.get("orderUuid"), 20400, 30100);
            orders.info.computeIfAbsent(call.get("orderUuid"), k -> new HashMap<>()).put("mileage", distance);
            return orders.detail(call.get("orderUuid"));
        });
        // 收到现金：订单完成（已支付）
        s.route("/api/order/complete", true, call -> {
            orders.move(call.get("orderUuid"), 30100, 40100);
            return "";
        });
        // 费用明细
        s.route("/api/order/fareItems", true, call -> {
            Map<String, Object> cost = new HashMap<>();
            Object total = orders.detail(call.get("orderUuid")).get("totalFare");
            cost.put("totalFare", total);
            Map<String, Object> item = new HashMap<>();
            item.put("item", "里程费");
            item.put("cost", total);
            cost.put("costItemBean", java.util.Collections.singletonList(item));
            return cost;
        });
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

    /** 测试用：服务端放入一个有起终点和车费的订单 */
    public static void putOrder(StandInServer s, String uuid, int subStatus, String origin, String dest, double fare) {
        putOrder(s, uuid, subStatus);
        Map<String, Object> o = new HashMap<>();
        o.put("originAddress", origin);
        o.put("destAddress", dest);
        o.put("totalFare", fare);
        o.put("drvTotalFare", fare);
        s.state(Orders.class).info.put(uuid, o);
    }

    public static Integer subStatus(StandInServer s, String uuid) {
        return s.state(Orders.class).subStatus.get(uuid);
    }
}
