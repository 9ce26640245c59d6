/*
 * Stand-in server: dispatch (relocation) instructions. The dispatches issued to drivers are kept
 * in the server's state; completing one that was not issued (or is already done) is refused.
 */
package standin;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchEndpoints {

    /** 下发中的调度（调度编号） */
    public static final class State {
        public final Set<String> issued = new LinkedHashSet<>();
        public final Set<String> completed = new LinkedHashSet<>();
    }

    private DispatchEndpoints() {
    }

    static void register(StandInServer s) {
        // 完成调度：dispatchUuid 必须是下发中的调度
        s.route("/api/order/dispatchComplete", true, call -> {
            State state = s.state(State.class);
            String uuid = call.get("dispatchUuid");
            synchronized (state) {
                if (uuid == null || !state.issued.remove(uuid)) {
                    throw new StandInServer.Refused(30001, "调度不存在或已完成");
                }
                state.completed.add(uuid);
            }
            return "";
        });
    }
}
