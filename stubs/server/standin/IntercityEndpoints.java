/*
 * Stand-in server: intercity trips and carpool (city areas, shifts, trip plans, trips and their passenger
 * and parcel orders, the order pool, paying an order on the passenger's behalf). Paths are those of
 * api/OrderApi, api/DriverApi and api/ExpressApi.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class IntercityEndpoints {

    private IntercityEndpoints() {
    }

    /** 城际业务的服务端状态 */
    public static final class Intercity {
        public final List<JSONObject> areas = new ArrayList<>();
        /** 可报名的班次 */
        public final List<JSONObject> classes = new ArrayList<>();
        /** 行程（status 1 待派单 2 待出发 3 行程中 4 已完成 5 已取消），orderUuids 为行程内的订单 */
        public final Map<String, JSONObject> trips = new LinkedHashMap<>();
        /** 订单（乘客 tripType 1/2，快件 tripType 3）；journeyUuid 为所在行程，空时在订单池 */
        public final Map<String, JSONObject> orders = new LinkedHashMap<>();
        /** 开始行程前是否需要人脸识别 */
        public boolean faceRequired;

        public static Intercity of(StandInServer s) {
            return s.state(Intercity.class);
        }

        public Intercity() {
            areas.add(area("A1", "福州"));
            areas.add(area("A2", "厦门"));
            JSONObject c = new JSONObject();
            c.put("classesUuid", "C1");
            c.put("startAreaName", "福州");
            c.put("endAreaName", "厦门");
            c.put("startTime", System.currentTimeMillis() + 3600_000L);
            c.put("price", "120");
            classes.add(c);
            JSONObject t = trip("T1", 2, "福州", "厦门");
            trips.put("T1", t);
            addOrder(order("P1", 1, 20100, "T1", "东街口", "厦门北站"));
            JSONObject parcel = order("E1", 3, 20100, "T1", "五一广场", "中山路");
            parcel.put("code", "1234");
            parcel.put("sendName", "张三");
            parcel.put("sendMobile", "13900000001");
            parcel.put("consigneeName", "李四");
            parcel.put("consigneeMobile", "13900000002");
            addOrder(parcel);
            JSONObject pool = order("O1", 1, 20100, null, "台江", "思明");
            pool.put("originCity", "福州");
            pool.put("destCity", "厦门");
            addOrder(pool);
        }

        public void addOrder(JSONObject order) {
            orders.put(order.getString("uuid"), order);
            String trip = order.getString("journeyUuid");
            if (trip != null) {
                trips.get(trip).getJSONArray("orderUuids").add(order.getString("uuid"));
            }
        }

        static JSONObject area(String uuid, String name) {
            JSONObject a = new JSONObject();
            a.put("uuid", uuid);
            a.put("areaName", name);
            return a;
        }

        public static JSONObject trip(String uuid, int status, String origin, String dest) {
            JSONObject t = new JSONObject();
            t.put("uuid", uuid);
            t.put("tripType", 1);
            t.put("type", 1);
            t.put("status", status);
            t.put("pickUpTime", System.currentTimeMillis() + 1800_000L);
            t.put("lateStart", System.currentTimeMillis() + 3600_000L);
            t.put("startAreaName", origin);
            t.put("endAreaName", dest);
            t.put("orderUuids", new JSONArray());
            return t;
        }

        static JSONObject order(String uuid, int tripType, int subStatus, String trip, String origin, String dest) {
            JSONObject o = new JSONObject();
            o.put("uuid", uuid);
            o.put("tripType", tripType);
            o.put("mainStatus", 2);
            o.put("subStatus", subStatus);
            o.put("source", 1);
            o.put("typeTime", 2);
            o.put("departTime", System.currentTimeMillis() + 3600_000L);
            o.put("lateStart", System.currentTimeMillis() + 3600_000L);
            o.put("originAddress", origin);
            o.put("destAddress", dest);
            o.put("actualPassNum", 1);
            o.put("actualPassMob", "13900000003");
            o.put("totalFare", 120.0);
            o.put("drvTotalFare", 100.0);
            o.put("actualFare", 120.0);
            o.put("cutFare", 0.0);
            o.put("journeyUuid", trip);
            return o;
        }

        JSONObject tripOf(String uuid) {
            JSONObject t = trips.get(uuid);
            if (t == null) {
                throw new StandInServer.Refused(20010, "行程不存在");
            }
            return t;
        }

        public JSONObject orderOf(String uuid) {
            JSONObject o = orders.get(uuid);
            if (o == null) {
                throw new StandInServer.Refused(20011, "订单不存在");
            }
            return o;
        }

        /** 行程详情（TripEntity：订单放在 baseOrderInfoBeans） */
        JSONObject tripJson(JSONObject t) {
            JSONObject out = new JSONObject(new LinkedHashMap<>(t));
            out.remove("orderUuids");
            JSONArray list = new JSONArray();
            for (Object id : t.getJSONArray("orderUuids")) list.add(orders.get(id));
            out.put("baseOrderInfoBeans", list);
            return out;
        }

        /** 订单按状态前进一步；当前状态不符时拒绝 */
        void advance(String orderUuid, int tripType, int from, int to) {
            JSONObject o = orderOf(orderUuid);
            boolean express = o.getIntValue("tripType") == 3;
            if (express != (tripType == 3) || o.getIntValue("subStatus") != from) {
                throw new StandInServer.Refused(20012, "订单状态已变更，请刷新");
            }
            JSONObject t = o.getString("journeyUuid") == null ? null : trips.get(o.getString("journeyUuid"));
            if (!express && t != null && t.getIntValue("status") != 3) {
                throw new StandInServer.Refused(20013, "请先开始行程");
            }
            o.put("subStatus", to);
            if (to >= 30000) {
                o.put("mainStatus", express ? 40 : 3); // 快件详情页以 40 为已完成
                finishTrip(t);
            }
        }

        /** 已出发的行程（3）内的订单都已完成（30000）或取消（50000）时，行程完成（TripStatus 的已完成 4） */
        void finishTrip(JSONObject t) {
            if (t == null || t.getIntValue("status") != 3) return;
            for (Object id : t.getJSONArray("orderUuids")) {
                if (orders.get(id).getIntValue("subStatus") < 30000) return;
            }
            t.put("status", 4);
        }
    }

    static void register(StandInServer s) {
        Intercity st = s.state(Intercity.class);
        // 我的排班（待派单、待出发的行程）
        s.route("/api/driver/tripPlanList", true, call -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : st.trips.values()) {
                int status = t.getIntValue("status");
                if (status == 1 || status == 2) out.add(st.tripJson(t));
            }
            return out;
        });
        // 开通区域（另一端已选区域除外）
        s.route("/api/order/areaList", true, call -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : st.areas) {
                if (!a.getString("uuid").equals(call.get("areaUuid"))) out.add(a);
            }
            return out;
        });
        // 可报名的班次，按起终点区域筛选
        s.route("/api/order/waitRouteList", true, call -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : st.classes) {
                if (matches(st, call.get("originUuid"), c.getString("startAreaName"))
                        && matches(st, call.get("destUuid"), c.getString("endAreaName"))) out.add(c);
            }
            return page(out, call);
        });
        // 报名班次：每个班次生成一个待派单行程
        s.route("/api/order/addWaitRoute", true, call -> {
            String ids = call.get("classesUuid");
            if (ids == null || ids.isEmpty()) throw new StandInServer.Refused(20014, "请选择班次");
            for (String id : ids.split(",")) {
                JSONObject c = st.classes.stream().filter(x -> x.getString("classesUuid").equals(id)).findFirst()
                        .orElseThrow(() -> new StandInServer.Refused(20015, "班次不存在"));
                String uuid = "T" + UUID.randomUUID().toString().substring(0, 8);
                JSONObject t = Intercity.trip(uuid, 1, c.getString("startAreaName"), c.getString("endAreaName"));
                t.put("lateStart", c.getLongValue("startTime"));
                st.trips.put(uuid, t);
            }
            return "";
        });
        // 取消排班：只有待派单的行程可取消
        s.route("/api/order/cancelTrip", true, call -> {
            JSONObject t = st.tripOf(call.get("orderUuid"));
            if (t.getIntValue("status") != 1) throw new StandInServer.Refused(20016, "该行程已派单，不能取消排班");
            st.trips.remove(call.get("orderUuid"));
            return "";
        });
        // 我的排班（分页）与我的行程（分页）
        s.route("/api/order/tripPlan", true, call -> tripPage(st, call, false));
        s.route("/api/order/tripList", true, call -> tripPage(st, call, true));
        s.route("/api/order/tripDetail", true, call -> st.tripJson(st.tripOf(call.get("journeyUuid"))));
        // 进行中的行程（没有时为空）
        s.route("/api/order/ongoingTrip", true, call -> {
            for (JSONObject t : st.trips.values()) {
                if (t.getIntValue("status") == 3) return st.tripJson(t);
            }
            return "";
        });
        // 开始行程：待出发 -> 行程中；需要人脸识别时拒绝（20004）
        s.route("/api/order/startTrip", true, call -> {
            JSONObject t = st.tripOf(call.get("journeyUuid"));
            if (st.faceRequired && call.get("face") == null) throw new StandInServer.Refused(20004, "请先进行人脸识别");
            if (t.getIntValue("status") != 2) throw new StandInServer.Refused(20017, "行程状态已变更，请刷新");
            t.put("status", 3);
            st.finishTrip(t); // 出发前订单都已结束的行程随即完成
            return st.tripJson(t);
        });
        // 乘客：到达上车点 -> 上车 -> 下车（code 为行程编号）
        s.route("/api/order/arrivedOrigin", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            st.advance(call.get("orderUuid"), 1, o.getIntValue("subStatus") == 20200 ? 20200 : 20100, 20300);
            return "";
        });
        s.route("/api/order/getOnCar", true, call -> {
            st.advance(call.get("orderUuid"), 1, 20300, 20400);
            return "";
        });
        s.route("/api/order/arrivedDest", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (!String.valueOf(o.getString("journeyUuid")).equals(call.get("code"))) {
                throw new StandInServer.Refused(20018, "确认码错误");
            }
            st.advance(call.get("orderUuid"), 1, 20400, 30000);
            return "";
        });
        // 快件：出发取货 -> 到达发货点 -> 取件出发 -> 送达（code 为收货码）
        s.route("/api/order/toPickUp", true, call -> {
            st.advance(call.get("orderUuid"), 3, 20100, 20200);
            return "";
        });
        s.route("/api/express/wait", true, call -> {
            st.advance(call.get("orderUuid"), 3, 20200, 20300);
            return "";
        });
        s.route("/api/order/tripOrderDepart", true, call -> {
            st.advance(call.get("orderUuid"), 3, 20300, 20400);
            return "";
        });
        s.route("/api/express/arrive", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (!String.valueOf(o.getString("code")).equals(call.get("code"))) {
                throw new StandInServer.Refused(20018, "收货码错误");
            }
            st.advance(call.get("orderUuid"), 3, 20400, 30000);
            return "";
        });
        // 订单详情、取消城际订单（接到乘客前可取消）
        s.route("/api/order/cancelTripOrder", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (o.getIntValue("mainStatus") != 2 || o.getIntValue("subStatus") >= 20300) {
                throw new StandInServer.Refused(20019, "乘客已上车，不能取消订单");
            }
            o.put("mainStatus", 90);
            o.put("subStatus", 50000);
            o.put("cancelType", 2); // 司机取消
            st.finishTrip(st.trips.get(o.getString("journeyUuid")));
            return "";
        });
        // 订单池：未加入行程的订单，按起终点区域、订单类型（status 1 拼车 2 包车，即 tripType；未给时为乘客订单）筛选
        s.route("/api/order/tripOrderList", true, call -> {
            JSONArray out = new JSONArray();
            String type = call.get("status");
            for (JSONObject o : st.orders.values()) {
                if (o.getString("journeyUuid") == null && o.getIntValue("mainStatus") == 2
                        && (type == null || type.isEmpty() ? o.getIntValue("tripType") != 3 : type.equals(o.getString("tripType")))
                        && matches(st, call.get("originUuid"), o.getString("originCity"))
                        && matches(st, call.get("destUuid"), o.getString("destCity"))) out.add(o);
            }
            return page(out, call);
        });
        // 接单前校验：返回将加入的行程出发时间
        s.route("/api/order/checkOrder", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (o.getString("journeyUuid") != null) throw new StandInServer.Refused(20020, "订单已被接走");
            JSONObject t = waitingTrip(st, o);
            JSONObject data = new JSONObject();
            data.put("lateStart", t.getLongValue("lateStart"));
            return data;
        });
        s.route("/api/order/pickUpOrder", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (o.getString("journeyUuid") != null) throw new StandInServer.Refused(20020, "订单已被接走");
            JSONObject t = waitingTrip(st, o);
            o.put("journeyUuid", t.getString("uuid"));
            t.getJSONArray("orderUuids").add(o.getString("uuid"));
            return "";
        });
    }

    /**
     * 城际订单的代付（OrderEndpoints 的支付接口）：不是城际订单时返回 false；收到现金后待上车/待取件的订单，
     * 余额代付后前进一步，支付宝、微信未完成支付时不变
     */
    static boolean pay(StandInServer s, String orderUuid, boolean balance) {
        Intercity st = s.state(Intercity.class);
        JSONObject o = st.orders.get(orderUuid);
        if (o == null) return false;
        st.advance(orderUuid, o.getIntValue("tripType"), 20300, balance ? 20400 : 20300);
        return true;
    }

    /** 与订单起终点城市相同的待出发行程 */
    private static JSONObject waitingTrip(Intercity st, JSONObject order) {
        for (JSONObject t : st.trips.values()) {
            if (t.getIntValue("status") == 2 && t.getString("startAreaName").equals(order.getString("originCity"))
                    && t.getString("endAreaName").equals(order.getString("destCity"))) return t;
        }
        throw new StandInServer.Refused(20021, "暂无待出发的行程，请先报名班次");
    }

    private static boolean matches(Intercity st, String areaUuid, String name) {
        if (areaUuid == null || areaUuid.isEmpty()) return true;
        for (JSONObject a : st.areas) {
            if (a.getString("uuid").equals(areaUuid)) return a.getString("areaName").equals(name);
        }
        return false;
    }

    private static JSONArray tripPage(Intercity st, StandInServer.Call call, boolean all) {
        JSONArray out = new JSONArray();
        for (JSONObject t : st.trips.values()) {
            if (all || t.getIntValue("status") < 4) out.add(st.tripJson(t));
        }
        return page(out, call);
    }

    /** 按页码分页，同 WalletEndpoints.page() */
    private static JSONArray page(JSONArray all, StandInServer.Call call) {
        return new JSONArray(WalletEndpoints.page(all, Integer.parseInt(call.get("page"))));
    }
}
