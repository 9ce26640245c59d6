/*
 * Stand-in server: the long connection, upgraded from ws://<host>/socket on the same MockWebServer,
 * speaking the app's JSON messages (socket/message/*): LOGIN -> LOGIN_RESPONSE (success when the
 * token belongs to a driver), HEART_BEAT -> HEART_BEAT, UPLOAD_LOCATION -> UPLOAD_LOCATION_RESPONSE (with
 * an order: its meter fare so far), and PUSH messages sent to logged-in drivers.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketServer extends WebSocketListener {

    private final StandInServer server;
    /** 已登录的连接：司机 uuid -> 连接 */
    public final Map<String, WebSocket> loggedIn = new ConcurrentHashMap<>();
    /** 收到的全部消息 */
    public final List<String> received = new CopyOnWriteArrayList<>();

    SocketServer(StandInServer server) {
        this.server = server;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(message);
        JSONObject msg = JSON.parseObject(message);
        String type = msg.getString("type");
        JSONObject resp = new JSONObject();
        if ("LOGIN".equals(type)) {
            StandInServer.Driver d = server.driverByToken(msg.getString("token"));
            if (d != null) loggedIn.put(d.uuid, conn);
            resp.put("type", "LOGIN_RESPONSE");
            resp.put("success", d != null);
            conn.send(resp.toJSONString());
        } else if ("HEART_BEAT".equals(type)) {
            resp.put("type", "HEART_BEAT");
            resp.put("heartBeatTime", System.currentTimeMillis());
            conn.send(resp.toJSONString());
        } else if ("UPLOAD_LOCATION".equals(type)) {
            resp.put("type", "UPLOAD_LOCATION_RESPONSE");
            MainEndpoints.State st = server.state(MainEndpoints.State.class);
            synchronized (st) {
                JSONObject order = st.orders.get(msg.getString("orderUuid"));
                if (order != null && order.getIntValue("subStatus") == 20400 && OrderEndpoints.metered(order)) {
                    // 行程中：按计价规则算出至今的车费（上传的里程，自乘客上车起的时长），出租车不计
                    double fare = OrderEndpoints.meterFare(order, msg.getDoubleValue("mileage"));
                    order.put("totalFare", fare); // 订单至今的车费（到达前的费用明细）
                    resp.put("orderUuid", order.getString("uuid"));
                    resp.put("totalFare", String.valueOf(fare));
                }
            }
            conn.send(resp.toJSONString());
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        loggedIn.values().remove(webSocket);
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        loggedIn.values().remove(webSocket);
    }

    /** 向已登录的司机推送一条消息（content 为推送内容 json） */
    public boolean push(String driverUuid, int opCode, Object data) {
        return push(driverUuid, opCode, null, data);
    }

    /** 订单推送：推送内容带订单号 */
    public boolean push(String driverUuid, int opCode, String orderUuid, Object data) {
        WebSocket conn = loggedIn.get(driverUuid);
        if (conn == null) return false;
        JSONObject content = new JSONObject();
        content.put("orderUuid", orderUuid);
        content.put("pushUuid", UUID.randomUUID().toString());
        content.put("opCode", opCode);
        content.put("data", data);
        JSONObject msg = new JSONObject();
        msg.put("type", "PUSH");
        msg.put("content", content.toJSONString());
        return conn.send(msg.toJSONString());
    }
}
