/*
 * Stand-in server: parcels carried on intercity trips (api/ExpressApi): parcel detail and cancel,
 * answered from the intercity state's orders.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

final class ExpressEndpoints {

    private ExpressEndpoints() {
    }

    static void register(StandInServer s) {
        IntercityEndpoints.Intercity st = IntercityEndpoints.Intercity.of(s);
        // 快件详情
        s.route("/api/express/orderDetail", true, call -> st.orderOf(call.get("orderUuid")));
        // 取消快件：取件前可取消
        s.route("/api/express/cancel", true, call -> {
            JSONObject o = st.orderOf(call.get("orderUuid"));
            if (o.getIntValue("tripType") != 3 || o.getIntValue("subStatus") >= 20400) {
                throw new StandInServer.Refused(20022, "快件已在配送中，不能取消");
            }
            o.put("mainStatus", 90);
            o.put("cancelObject", "司机");
            return "";
        });
    }
}
