/*
 * Stand-in server: dispatch (relocation) instructions. The dispatch issued to each driver is kept in
 * the server's state (the home work info shows it as driverDispatchLog); completing one that was not
 * issued to the driver (or is already done) is refused, a completed one leaves the work info.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchEndpoints {

    /** 下发中的调度（司机 uuid -> 调度），已完成的调度编号 */
    public static final class State {
        public final Map<String, JSONObject> issued = new ConcurrentHashMap<>();
        public final Set<String> completed = new LinkedHashSet<>();
    }

    private DispatchEndpoints() {
    }

    static void register(StandInServer s) {
        // 完成调度：dispatchUuid 必须是下发给该司机的调度
        s.route("/api/order/dispatchComplete", true, call -> {
            State state = s.state(State.class);
            String uuid = call.get("dispatchUuid");
            synchronized (state) {
                JSONObject issued = state.issued.get(call.driver.uuid);
                if (uuid == null || issued == null || !uuid.equals(issued.getString("uuid"))) {
                    throw new StandInServer.Refused(30001, "调度不存在或已完成");
                }
                state.issued.remove(call.driver.uuid);
                state.completed.add(uuid);
            }
            return "";
        });
    }
}
