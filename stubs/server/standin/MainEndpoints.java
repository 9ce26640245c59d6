/*
 * Stand-in server: the home screen's part of the app's back end, which cannot be had: duty status,
 * going on and off duty, work info, notices, the home's order status and the pushed orders that a
 * driver grabs, accepts or refuses, answered from the state kept in memory.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * 首页、出车收车、推送订单（抢单 / 接单 / 拒单）、公告
 */
public class MainEndpoints {

    /** 服务器状态：出车状态、出车前的检查、订单、公告 */
    public static class State {
        public final Set<String> onDuty = ConcurrentHashMap.newKeySet();
        /** 出车被拒的原因：20002 可强制出车，20004 需要人脸识别，20005 需要上传照片 */
        public final Map<String, Integer> dutyBlock = new ConcurrentHashMap<>();
        public final Map<String, JSONObject> orders = new LinkedHashMap<>();
        public final JSONArray notices = new JSONArray();

        /** 新订单（待抢），返回订单 */
        public synchronized JSONObject addOrder(String uuid, int typeTime, String from, String to) {
            JSONObject o = new JSONObject();
            o.put("uuid", uuid);
            o.put("typeTime", typeTime);
            o.put("mainStatus", 1);
            o.put("subStatus", 100);
            o.put("source", 1);
            o.put("isCity", 0);
            o.put("departTime", System.currentTimeMillis() + 3600000L);
            o.put("originAddress", from);
            o.put("destAddress", to);
            o.put("totalFare", 30.0);
            orders.put(uuid, o);
            return o;
        }

        synchronized JSONObject order(String uuid) {
            JSONObject o = orders.get(uuid);
            if (o == null) throw new StandInServer.Refused(1, "订单不存在");
            return o;
        }
    }

    static void register(StandInServer s) {
        State st = s.state(State.class);
        s.route("/api/driver/dutyStatus", true, call -> st.onDuty.contains(call.driver.uuid) ? "1" : "0");
        s.route("/api/driver/onDuty", true, call -> {
            Integer block = st.dutyBlock.get(call.driver.uuid);
            boolean force = "1".equals(call.get("isForce"));
            boolean face = call.get("face") != null && !call.get("face").isEmpty();
            if (block != null && block == 20002 && !force) throw new StandInServer.Refused(20002, "您有未完成的订单，是否强制出车");
            if (block != null && block == 20004 && !face) throw new StandInServer.Refused(20004, "请先进行人脸识别");
            if (block != null && block == 20005) throw new StandInServer.Refused(20005, "请先上传人脸照片");
            st.onDuty.add(call.driver.uuid);
            return "";
        });
        s.route("/api/driver/offDuty", true, call -> {
            st.onDuty.remove(call.driver.uuid);
            return "";
        });
        s.route("/api/driver/workInfo", true, call -> {
            JSONObject o = new JSONObject();
            int count = 0;
            double income = 0;
            synchronized (st) {
                for (JSONObject order : st.orders.values()) {
                    if (call.driver.uuid.equals(order.getString("driverUuid"))) {
                        count++;
                        income += order.getDoubleValue("totalFare");
                    }
                }
            }
            o.put("countComplete", count);
            o.put("income", income);
            o.put("systemTime", System.currentTimeMillis());
            o.put("driverDispatchLog", s.state(DispatchEndpoints.State.class).issued.get(call.driver.uuid));
            return o;
        });
        s.route("/api/driver/noticeList", true, call -> st.notices);
        s.route("/api/driver/recording", true, call -> "");
        s.route("/api/driver/logSwitch", true, call -> new JSONObject());
        s.route("/api/order/homeStatus", true, call -> {
            synchronized (st) {
                for (JSONObject order : st.orders.values()) {
                    if (call.driver.uuid.equals(order.getString("driverUuid")) && order.getIntValue("mainStatus") == 2) {
                        JSONObject o = new JSONObject();
                        o.put("orderUuid", order.getString("uuid"));
                        o.put("status", 1);
                        o.put("source", order.getInteger("source"));
                        o.put("isConfirm", 1);
                        o.put("isCity", 0);
                        return o;
                    }
                }
            }
            return null;
        });
        s.route("/api/order/refuse", true, call -> "");
        s.route("/api/order/grab", true, call -> take(st, call));
        s.route("/api/order/grabCheck", true, call -> {
            JSONObject order = st.order(call.get("orderUuid"));
            JSONObject o = new JSONObject();
            boolean mine = call.driver.uuid.equals(order.getString("driverUuid"));
            o.put("result", mine ? 1 : 2);
            o.put("failMsg", mine ? null : "手慢了，订单已被抢走");
            o.put("orderDetail", order);
            return o;
        });
        s.route("/api/order/accept", true, call -> accept(st, call));
        s.route("/api/order/acceptRedistribute", true, call -> accept(st, call));
    }

    /** 抢单：订单还没有司机时归这位司机 */
    private static JSONObject take(State st, StandInServer.Call call) {
        synchronized (st) {
            JSONObject order = st.order(call.get("orderUuid"));
            String owner = order.getString("driverUuid");
            if (owner != null && !owner.equals(call.driver.uuid)) {
                throw new StandInServer.Refused(1001, "手慢了，订单已被抢走");
            }
            order.put("driverUuid", call.driver.uuid);
            order.put("mainStatus", 2);
            return order;
        }
    }

    /** 接单（operateCode=2）或拒绝派单（operateCode=1） */
    private static JSONObject accept(State st, StandInServer.Call call) {
        if ("1".equals(call.get("operateCode"))) {
            synchronized (st) {
                JSONObject order = st.order(call.get("orderUuid"));
                order.put("refusedBy", call.driver.uuid);
                return order;
            }
        }
        return take(st, call);
    }
}
