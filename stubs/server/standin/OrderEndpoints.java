/*
 * Stand-in server: the ride orders (专车订单) of the app's back end, which cannot be had: order detail,
 * the ride's steps (pick-up, arrival, boarding, arrival at the destination), fare, payment, cancel and
 * complaint, answered from the one order store kept in memory (MainEndpoints.State.orders, where a pushed
 * order becomes the driver's ride order once grabbed or accepted).
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderEndpoints {

    /** 出租车业务：车费由司机按车上的计价器输入（OrderVO.isNeedCalculate 为 false） */
    static final String TAXI = "ENTBUSINESS100000000000000000005";

    /** 订单按计价规则计价（出租车不计） */
    static boolean metered(Map<String, Object> order) {
        return !TAXI.equals(order.get("entBusiUuid"));
    }

    /** 已投诉的订单 */
    public static class Complaints {
        public final Set<String> complained = new HashSet<>();
    }

    static void register(StandInServer s) {
        // 专车订单与首页推送的订单同在一处（司机抢单、接单后即为他的订单）
        MainEndpoints.State orders = s.state(MainEndpoints.State.class);
        Set<String> complained = s.state(Complaints.class).complained;
        registerFare(s);
        // 订单详情：城际订单，否则为专车订单（同一个接口）
        s.route("/api/order/orderDetail", true, call -> {
            String uuid = call.get("orderUuid");
            IntercityEndpoints.Intercity intercity = s.state(IntercityEndpoints.Intercity.class);
            if (intercity.orders.containsKey(uuid)) return intercity.orderOf(uuid);
            Map<String, Object> o = orders.order(uuid);
            o.put("canHurryPay", unpaidLongEnough(o) ? 1 : 0);
            return o;
        });
        // 出发去接乘客
        s.route("/api/order/pickUp", true, call -> orders.move(call.get("orderUuid"), 20100, 20200));
        // 到达上车地点，等待乘客
        s.route("/api/order/depart", true, call -> orders.move(call.get("orderUuid"), 20200, 20300));
        // 乘客迟到：等待中才能开始迟到计费
        s.route("/api/order/lateBilling", true, call -> {
            orders.move(call.get("orderUuid"), 20300, 20300).put("isLateBilling", 3);
            return orders.order(call.get("orderUuid"));
        });
        // 乘客上车：开始计时
        s.route("/api/order/geton", true, call -> {
            Map<String, Object> o = orders.move(call.get("orderUuid"), 20300, 20400);
            o.put("getOnTime", System.currentTimeMillis());
            return o;
        });
        // 到达目的地：记录行驶里程，按里程和时长计价（出租车不计），待确认车费
        s.route("/api/order/arrive", true, call -> {
            double distance = Double.parseDouble(call.get("distance"));
            if (distance < 0) throw new StandInServer.Refused(20003, "行驶里程错误");
            Map<String, Object> o = orders.move(call.get("orderUuid"), 20400, 20500); // 到达目的地，待确认车费
            o.put("mileage", distance);
            o.put("arriveTime", System.currentTimeMillis());
            return withFare(orders, call.get("orderUuid"), metered(o) ? meterFare(o, distance) : 0);
        });
        // 收到现金：订单完成（已支付）
        s.route("/api/order/complete", true, call -> {
            orders.move(call.get("orderUuid"), 30100, 40100);
            return "";
        });
        // 催乘客付款：待支付（30100）超过10分钟的订单
        s.route("/api/order/hurryPay", true, call -> {
            Map<String, Object> o = orders.move(call.get("orderUuid"), 30100, 30100);
            if (!unpaidLongEnough(o)) throw new StandInServer.Refused(20003, "超过10分钟未支付，才能向乘客催款");
            return "已提醒乘客付款";
        });
        // 费用明细：确认车费时保存的费用项（orderCostItemBean），确认前为计价器至今的里程费（长连接上传位置时算出；没有计价器车费时没有此项）
        s.route("/api/order/fareItems", true, call -> {
            Map<String, Object> cost = new HashMap<>();
            Map<String, Object> o = orders.order(call.get("orderUuid"));
            Object total = o.getOrDefault("totalFare", 0.0);
            cost.put("totalFare", total);
            cost.put("costItemBean", o.getOrDefault("orderCostItemBean",
                    ((Number) total).doubleValue() > 0 ? Collections.singletonList(item("里程费", total)) : Collections.emptyList()));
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
            Map<String, Object> o = orders.order(call.get("orderUuid"));
            if (((Number) o.get("subStatus")).intValue() >= 20400) throw new StandInServer.Refused(20003, "乘客已上车，不能取消订单");
            if (call.get("cancelReason") == null || call.get("cancelReason").isEmpty()) {
                throw new StandInServer.Refused(20003, "请填写取消原因");
            }
            o.put("subStatus", 90200);
            o.put("mainStatus", 90);
            o.put("cancelReason", call.get("cancelReason"));
            o.put("cancelType", 2); // 司机取消
            return "";
        });
        // 代乘客支付：可用的支付方式（签约司机不能余额代付）
        s.route("/api/driver/payTypeList", true, call -> {
            List<Map<String, String>> types = new ArrayList<>();
            if (!WalletEndpoints.wallet(s, call.driver).depend) types.add(Collections.singletonMap("payType", "余额支付"));
            types.add(Collections.singletonMap("payType", "支付宝支付"));
            types.add(Collections.singletonMap("payType", "微信支付"));
            return types;
        });
        // 余额代付：车费从司机余额扣除，签约司机或余额不足时拒绝（订单仍待支付）；待支付订单变为已支付
        s.route("/api/order/payByBalance", true, call -> {
            String uuid = call.get("orderUuid");
            IntercityEndpoints.Intercity intercity = s.state(IntercityEndpoints.Intercity.class);
            double fare = (intercity.orders.containsKey(uuid) ? intercity.orderOf(uuid) : orders.order(uuid)).getDoubleValue("totalFare");
            WalletEndpoints.Wallet w = WalletEndpoints.wallet(s, call.driver);
            if (w.depend) throw new StandInServer.Refused(20003, "签约司机不能余额代付");
            if (fare > w.balance) throw new StandInServer.Refused(20003, "余额不足，请选择其他支付方式");
            if (!IntercityEndpoints.pay(s, uuid, true)) orders.move(uuid, 30100, 40100);
            w.balance -= fare;
            w.canCashAmount = Math.min(w.canCashAmount, w.balance);
            w.addBill(-fare, "代付车费", System.currentTimeMillis(), 2);
            return "";
        });
        // 支付宝代付：返回支付串，订单仍待支付（支付宝未完成支付）
        s.route("/api/order/payByAlipay", true, call -> {
            leaveUnpaid(s, orders, call.get("orderUuid"));
            // The order string has only app_id and out_trade_no and no sign field, unlike a real
            // Alipay app-pay order string, which the back end signs and the Alipay SDK needs to
            // start a payment.
            return "app_id=standin&out_trade_no=" + call.get("orderUuid");
        });
        // 微信代付：返回预支付信息，订单仍待支付（微信未完成支付）
        s.route("/api/order/payByWechat", true, call -> {
            leaveUnpaid(s, orders, call.get("orderUuid"));
            // The prepay info has only appid and prepayid, unlike WeChat Pay's app payment, which
            // also needs partnerid, package, noncestr, timestamp and sign to open the payment.
            Map<String, Object> info = new HashMap<>();
            info.put("appid", "standin");
            info.put("prepayid", "wx" + call.get("orderUuid"));
            return info;
        });
        // 是否已投诉
        s.route("/api/order/isComplain", true, call -> {
            if (complained.contains(call.get("orderUuid"))) {
                throw new StandInServer.Refused(20003, "该订单已投诉");
            }
            return new HashMap<>();
        });
        // 投诉
        s.route("/api/order/complain", true, call -> {
            if (!complained.add(call.get("orderUuid"))) {
                throw new StandInServer.Refused(20003, "该订单已投诉");
            }
            return "";
        });
    }

    /** 听单设置（保存在服务端） */
    static class ListenerSetting {
        final Map<String, String> saved = new HashMap<>();
    }

    /** 车费、扫码订单、听单设置 */
    static void registerFare(StandInServer s) {
        MainEndpoints.State orders = s.state(MainEndpoints.State.class);
        // 司机输入车费：到达目的地（20500）后才能提交，车费需大于0；与计价器车费、附加费合计后待支付（30100），同车费页的合计
        s.route("/api/order/updateFare", true, call -> {
            double fare = number(call.get("fare"));
            if (fare <= 0) throw new StandInServer.Refused(20003, "应收车费需大于0");
            return confirm(orders, call, fare);
        });
        // 司机确认计价器车费：加上附加费后待支付
        s.route("/api/order/confirmFare", true, call -> confirm(orders, call, 0));
        // 继续服务：回到行程中
        s.route("/api/order/continueService", true, call -> orders.move(call.get("orderUuid"), 20500, 20400));
        // 扫码订单：现在出发（乘客已在车上）
        s.route("/api/order/nowDepart", true, call -> orders.move(call.get("orderUuid"), 20100, 20400));
        // 扫码订单：填写一口价，金额需大于0
        s.route("/api/order/confirmScanFare", true, call -> {
            double amount = number(call.get("amount"));
            if (amount <= 0) throw new StandInServer.Refused(20003, "请填写一口价");
            orders.move(call.get("orderUuid"), 20100, 20400);
            return withFare(orders, call.get("orderUuid"), amount);
        });
        // 扫码订单：取消（城际）、不是我的订单
        s.route("/api/order/cityOrderCancel", true, call -> {
            orders.move(call.get("orderUuid"), 20100, 90200);
            return new HashMap<>();
        });
        s.route("/api/order/notme", true, call -> {
            orders.move(call.get("orderUuid"), 20100, 90200);
            return new HashMap<>();
        });
        // 听单设置：类型 1/2/3（实时/预约/全部），预约时段起不晚于止
        ListenerSetting setting = s.state(ListenerSetting.class);
        s.route("/api/driver/listenerSetting", true, call -> {
            int type = (int) number(call.get("remindType"));
            if (type < 1 || type > 3) throw new StandInServer.Refused(20003, "听单类型错误");
            String start = call.get("appointTimeStart");
            String end = call.get("appointTimeEnd");
            if (start != null && !start.isEmpty() && end != null && !end.isEmpty() && Long.parseLong(start) > Long.parseLong(end)) {
                throw new StandInServer.Refused(20003, "预约开始时间不能晚于结束时间");
            }
            setting.saved.put("remindType", String.valueOf(type));
            setting.saved.put("appointTimeStart", start == null ? "" : start);
            setting.saved.put("appointTimeEnd", end == null ? "" : end);
            return "";
        });
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StandInServer.Refused(20003, "金额格式错误");
        }
    }

    /** 车费合计：计价器车费 + 司机输入的车费 + 附加费，订单待支付；各项（金额大于0的）存为订单的费用项 */
    private static Map<String, Object> confirm(MainEndpoints.State orders, StandInServer.Call call, double fare) {
        String uuid = call.get("orderUuid");
        Object meter = orders.order(uuid).get("totalFare");
        double[] costs = {meter == null ? 0 : ((Number) meter).doubleValue(), fare,
                number(call.get("highwayFare")), number(call.get("bridgeFare")), number(call.get("parkingFare"))};
        String[] names = {"里程费", "车费", "高速费", "过桥费", "停车费"};
        double total = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < costs.length; i++) {
            total += costs[i];
            if (costs[i] > 0) items.add(item(names[i], costs[i]));
        }
        orders.move(uuid, 20500, 30100).put("orderCostItemBean", items);
        return withFare(orders, uuid, total);
    }

    /** 费用项（OrderCostItemEntity） */
    private static Map<String, Object> item(String name, Object cost) {
        Map<String, Object> item = new HashMap<>();
        item.put("item", name);
        item.put("cost", cost);
        return item;
    }

    /** 支付宝、微信代付（设备上没有该应用）：城际或专车订单须待支付，仍待支付 */
    private static void leaveUnpaid(StandInServer s, MainEndpoints.State orders, String uuid) {
        if (!IntercityEndpoints.pay(s, uuid, false)) orders.move(uuid, 30100, 30100);
    }

    /** 待支付已超过10分钟（可催款） */
    private static boolean unpaidLongEnough(Map<String, Object> o) {
        Object since = o.get("updateTime");
        return ((Number) o.get("subStatus")).intValue() == 30100
                && System.currentTimeMillis() - (since == null ? 0 : ((Number) since).longValue()) >= 600000;
    }

    /** 计价规则：起步价 8 元，每公里 2.6 元，每分钟 0.5 元（自乘客上车起的整分钟），保留两位小数 */
    static double meterFare(Map<String, Object> order, double km) {
        Object getOn = order.get("getOnTime");
        long minutes = getOn == null ? 0 : (System.currentTimeMillis() - ((Number) getOn).longValue()) / 60000;
        return Math.round((8 + 2.6 * km + 0.5 * minutes) * 100) / 100.0;
    }

    /** 订单车费：乘客应付（totalFare）与司机端显示的车费（drvTotalFare） */
    private static Map<String, Object> withFare(MainEndpoints.State orders, String uuid, double total) {
        Map<String, Object> o = orders.order(uuid);
        o.put("totalFare", total);
        o.put("drvTotalFare", total);
        return o;
    }

    /** 测试用：服务端保存的听单设置 */
    public static Map<String, String> listenerSetting(StandInServer s) {
        return s.state(ListenerSetting.class).saved;
    }

    /** 测试用：服务端订单的车费 */
    public static Object totalFare(StandInServer s, String uuid) {
        JSONObject o = s.state(MainEndpoints.State.class).orders.get(uuid);
        return o == null ? null : o.get("totalFare");
    }

    /** 测试用：服务端放入一个订单，或改变已有订单的状态 */
    public static void putOrder(StandInServer s, String uuid, int subStatus) {
        MainEndpoints.State st = s.state(MainEndpoints.State.class);
        synchronized (st) {
            JSONObject o = st.orders.computeIfAbsent(uuid, k -> new JSONObject());
            o.put("uuid", uuid);
            o.put("subStatus", subStatus);
            o.put("mainStatus", subStatus / 1000);
        }
    }

    /** 测试用：服务端放入一个有起终点和车费的订单 */
    public static void putOrder(StandInServer s, String uuid, int subStatus, String origin, String dest, double fare) {
        putOrder(s, uuid, subStatus);
        Map<String, Object> o = s.state(MainEndpoints.State.class).orders.get(uuid);
        o.put("originAddress", origin);
        o.put("destAddress", dest);
        o.put("totalFare", fare);
        o.put("drvTotalFare", fare);
    }

    public static Integer subStatus(StandInServer s, String uuid) {
        JSONObject o = s.state(MainEndpoints.State.class).orders.get(uuid);
        return o == null ? null : o.getInteger("subStatus");
    }
}
