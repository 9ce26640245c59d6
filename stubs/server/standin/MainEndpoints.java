/*
 * Stand-in server: the home screen's part of the app's back end, which cannot be had: duty status,
 * going on and off duty, work info, notices, the home's order status and the pushed orders that a
 * driver grabs, accepts or refuses, answered from the state kept in memory. Its orders are the one order
 * store: a grabbed or accepted order is the driver's order at 20100, which OrderEndpoints then serves.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MainEndpoints {

    /** 服务器状态：出车状态、出车前的检查、订单、公告 */
    public static class State {
        public final Set<String> onDuty = ConcurrentHashMap.newKeySet();
        /** 司机 uuid -> 出车时间（首页工作信息的在线时长） */
        public final Map<String, Long> onDutySince = new ConcurrentHashMap<>();
        /** 司机 uuid + 日期 -> 当天已收车的各次出车的在线时长（毫秒） */
        public final Map<String, Long> onlineTimes = new ConcurrentHashMap<>();
        /** 出车被拒的原因：20002 可强制出车，20004 需要人脸识别，20005 需要上传照片 */
        public final Map<String, Integer> dutyBlock = new ConcurrentHashMap<>();
        /** 司机 uuid -> 上传的人脸照片 */
        public final Map<String, byte[]> faces = new ConcurrentHashMap<>();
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
            orders.put(uuid, o);
            return o;
        }

        /** 司机某天的在线时长（毫秒）：当天已收车的各次出车，今天还加上正在出车的这一次 */
        public long onlineTime(String driverUuid, LocalDate day) {
            Long since = day.equals(LocalDate.now()) ? onDutySince.get(driverUuid) : null;
            return onlineTimes.getOrDefault(driverUuid + day, 0L) + (since == null ? 0 : System.currentTimeMillis() - since);
        }

        synchronized JSONObject order(String uuid) {
            JSONObject o = orders.get(uuid);
            if (o == null) throw new StandInServer.Refused(20002, "订单不存在");
            return o;
        }

        /** 订单从一个状态走到下一个状态（mainStatus 为 subStatus 的千位：20 进行中、30 待支付、40 已支付、90 已取消），状态不对时拒绝 */
        synchronized JSONObject move(String uuid, int from, int to) {
            JSONObject o = order(uuid);
            if (o.getIntValue("subStatus") != from) throw new StandInServer.Refused(20003, "订单状态错误");
            o.put("subStatus", to);
            o.put("mainStatus", to / 1000);
            if (from != to) o.put("updateTime", System.currentTimeMillis()); // 状态变更的时间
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
            st.onDutySince.putIfAbsent(call.driver.uuid, System.currentTimeMillis());
            return "";
        });
        s.route("/api/driver/uploadFace", true, call -> {
            byte[] face = call.files.get("file");
            if (face == null || face.length == 0) throw new StandInServer.Refused(1, "请上传人脸照片");
            st.faces.put(call.driver.uuid, face);
            st.dutyBlock.remove(call.driver.uuid, 20005);
            return "";
        });
        s.route("/api/driver/offDuty", true, call -> {
            st.onDuty.remove(call.driver.uuid);
            st.onlineTimes.put(call.driver.uuid + LocalDate.now(), st.onlineTime(call.driver.uuid, LocalDate.now()));
            st.onDutySince.remove(call.driver.uuid);
            return "";
        });
        s.route("/api/driver/workInfo", true, call -> {
            JSONObject o = new JSONObject();
            int count = 0;
            double income = 0;
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            synchronized (st) {
                for (JSONObject order : st.orders.values()) {
                    // 今日完成（已支付）的本司机订单
                    if (call.driver.uuid.equals(order.getString("driverUuid")) && order.getIntValue("mainStatus") == 40
                            && order.getLongValue("updateTime") >= today) {
                        count++;
                        income += order.getDoubleValue("totalFare");
                    }
                }
            }
            o.put("countComplete", count);
            o.put("income", income);
            o.put("onWorkTime", st.onlineTime(call.driver.uuid, LocalDate.now())); // 今日在线时长（毫秒）
            o.put("systemTime", System.currentTimeMillis());
            o.put("driverDispatchLog", s.state(DispatchEndpoints.State.class).issued.get(call.driver.uuid));
            return o;
        });
        s.route("/api/driver/noticeList", true, call -> st.notices);
        s.route("/api/driver/recording", true, call -> "");
        s.route("/api/driver/logSwitch", true, call -> new JSONObject());
        s.route("/api/order/homeStatus", true, call -> {
            for (JSONObject trip : s.state(IntercityEndpoints.Intercity.class).trips.values()) {
                if (trip.getIntValue("status") == 3) { // 行程中的城际行程
                    JSONObject o = new JSONObject();
                    o.put("journeyUuid", trip.getString("uuid"));
                    o.put("status", 2);
                    o.put("source", 1);
                    o.put("isConfirm", 1);
                    return o;
                }
            }
            synchronized (st) {
                for (JSONObject order : st.orders.values()) {
                    // 本司机进行中的订单：1 待出发 2 已出发（接乘客、行程中）3 已到达目的地
                    int sub = order.getIntValue("subStatus");
                    if (call.driver.uuid.equals(order.getString("driverUuid")) && sub >= 20100 && sub <= 20500) {
                        JSONObject o = new JSONObject();
                        o.put("orderUuid", order.getString("uuid"));
                        o.put("status", sub == 20100 ? 1 : sub == 20500 ? 3 : 2);
                        o.put("subStatus", sub);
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
            order.put("subStatus", 20100); // 司机已接单，待出发接乘客
            order.put("mainStatus", 20);
            return order;
        }
    }

    /** 接单（operateCode=2）或拒绝派单（operateCode=1，不返回订单） */
    private static Object accept(State st, StandInServer.Call call) {
        if ("1".equals(call.get("operateCode"))) {
            synchronized (st) {
                st.order(call.get("orderUuid")).put("refusedBy", call.driver.uuid);
                return "";
            }
        }
        return take(st, call);
    }
}
