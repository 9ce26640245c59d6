/*
 * Stand-in server: parcels carried on intercity trips (api/ExpressApi): parcel detail and cancel,
 * the parcel pool of a trip (list/judge/accept), the pick-up note (remark) and CommonApi's picture upload,
 * answered from the intercity state's orders.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ExpressEndpoints {

    private ExpressEndpoints() {
    }

    /** 上传的图片：地址 -> 内容 */
    public static final class Pics {
        public final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    /** 快件池里的快件（cargoType 规格 1 大 2 小；category 类型 1 日用品 … 6 其他） */
    static JSONObject parcel(String uuid, int cargoType, int category, String origin, String dest, String remark) {
        JSONObject o = IntercityEndpoints.Intercity.order(uuid, 3, 20100, null, origin, dest);
        o.put("originCity", "福州");
        o.put("destCity", "厦门");
        o.put("cargoType", cargoType);
        o.put("category", category);
        o.put("cargoName", new String[]{"", "日用品", "食品", "衣物", "文件", "数码产品", "其他"}[category]);
        o.put("remark", remark);
        o.put("sendName", "王五");
        o.put("sendMobile", "13900000011");
        o.put("consigneeName", "赵六");
        o.put("consigneeMobile", "13900000012");
        o.put("code", "5678");
        return o;
    }

    /** 可加入行程的快件：在池中，且行程未结束 */
    private static JSONObject poolParcel(IntercityEndpoints.Intercity st, StandInServer.Call call) {
        JSONObject o = st.orderOf(call.get("orderUuid"));
        if (o.getIntValue("tripType") != 3 || o.getString("journeyUuid") != null || o.getIntValue("mainStatus") != 2) {
            throw new StandInServer.Refused(20020, "订单已被接走");
        }
        if (st.tripOf(call.get("journeyUuid")).getIntValue("status") > 3) {
            throw new StandInServer.Refused(20023, "行程已结束，不能再添加订单");
        }
        return o;
    }

    static void register(StandInServer s) {
        IntercityEndpoints.Intercity st = IntercityEndpoints.Intercity.of(s);
        st.addOrder(parcel("E2", 2, 1, "东街口", "中山路", "易碎，轻放"));
        st.addOrder(parcel("E3", 1, 4, "五四路", "鼓浪屿", null));
        // 行程沿途的快件池：与行程起终点相同的城市，按规格（cargoType）、类型（category）筛选，0 为全部
        s.route("/api/express/list", true, call -> {
            JSONObject t = st.tripOf(call.get("journeyUuid"));
            JSONArray out = new JSONArray();
            for (JSONObject o : st.orders.values()) {
                if (o.getIntValue("tripType") == 3 && o.getString("journeyUuid") == null && o.getIntValue("mainStatus") == 2
                        && o.getString("originCity").equals(t.getString("startAreaName"))
                        && o.getString("destCity").equals(t.getString("endAreaName"))
                        && matches(call.get("cargoType"), o.getIntValue("cargoType"))
                        && matches(call.get("category"), o.getIntValue("category"))) out.add(o);
            }
            return new JSONArray(WalletEndpoints.page(out, Integer.parseInt(call.get("PageNo"))));
        });
        // 加入行程前校验：返回行程的出发时间
        s.route("/api/express/judge", true, call -> {
            poolParcel(st, call);
            JSONObject data = new JSONObject();
            data.put("lateStart", st.tripOf(call.get("journeyUuid")).getLongValue("lateStart"));
            return data;
        });
        s.route("/api/express/accept", true, call -> {
            JSONObject o = poolParcel(st, call);
            o.put("journeyUuid", call.get("journeyUuid"));
            st.tripOf(call.get("journeyUuid")).getJSONArray("orderUuids").add(o.getString("uuid"));
            return "";
        });
        // 取件备注：取件后（待取件、配送中）可写一次，不超过 100 字，至少一张照片，照片须为已上传的
        s.route("/api/express/remark", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            int sub = o.getIntValue("subStatus");
            if (o.getIntValue("tripType") != 3 || sub < 20300 || sub > 20400) {
                throw new StandInServer.Refused(20024, "当前状态不能备注");
            }
            if (o.getString("pickRemark") != null) throw new StandInServer.Refused(20025, "已备注过了");
            String remark = call.get("remark") == null ? "" : call.get("remark");
            if (remark.length() > 100) throw new StandInServer.Refused(20026, "备注不能超过100字");
            JSONArray pics = JSONArray.parseArray(call.get("pics"));
            Pics uploaded = s.state(Pics.class);
            if (pics == null || pics.isEmpty()) throw new StandInServer.Refused(20027, "请上传取件照片");
            for (Object url : pics) {
                if (!uploaded.files.containsKey(String.valueOf(url))) throw new StandInServer.Refused(20028, "图片不存在");
            }
            o.put("pickRemark", remark);
            o.put("picUrlList", pics);
            return "";
        });
        // 上传图片（base64），返回图片地址；不是图片时拒绝
        s.route("/api/common/uploadPic", true, call -> {
            byte[] content;
            try {
                content = Base64.getMimeDecoder().decode(String.valueOf(call.get("base64")));
            } catch (IllegalArgumentException e) {
                content = new byte[0];
            }
            if (content.length < 3 || (content[0] & 0xFF) != 0xFF || (content[1] & 0xFF) != 0xD8) {
                throw new StandInServer.Refused(20029, "图片上传失败");
            }
            String url = s.host() + "/files/" + UUID.randomUUID() + ".jpg";
            s.state(Pics.class).files.put(url, content);
            return url;
        });
        // 快件详情
        s.route("/api/express/orderDetail", true, call -> st.orderOf(call.get("orderUuid")));
        // 取消快件：取件前可取消
        s.route("/api/express/cancel", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (o.getIntValue("tripType") != 3 || o.getIntValue("subStatus") >= 20400) {
                throw new StandInServer.Refused(20022, "快件已在配送中，不能取消");
            }
            o.put("mainStatus", 90);
            o.put("subStatus", 50000);
            o.put("cancelType", 2); // 司机取消
            st.finishTrip(st.trips.get(o.getString("journeyUuid")));
            return "";
        });
    }

    private static boolean matches(String filter, int value) {
        return filter == null || "0".equals(filter) || Integer.parseInt(filter) == value;
    }
}
