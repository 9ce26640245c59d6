/*
 * Stand-in server: the endpoints of the "Mine" tab (driver info, ratings, QR code, performance,
 * feedback, FAQ, task centre), answered from MineState and the request.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MineEndpoints {

    private MineEndpoints() {
    }

    /** 个人中心的服务端状态 */
    public static class MineState {
        /** 司机信息中 登录返回之外的字段（车辆、签约、客服账号） */
        public final JSONObject driverInfo = new JSONObject();
        /** 评价统计 */
        public JSONObject evaluates = new JSONObject();
        /** 司机二维码地址 */
        public String barcodeUrl = "file:///android_asset/barcode.png";
        /** 考核统计（startDate..endDate 区间之外返回空统计） */
        public JSONObject assessment = new JSONObject();
        public String assessmentFrom = "0000-00-00";
        /** 已提交的反馈，最新在前 */
        public final List<JSONObject> feedbacks = new ArrayList<>();
        /** 常见问题 */
        public final JSONArray problems = new JSONArray();
        /** 任务 */
        public final JSONArray tasks = new JSONArray();
    }

    static void register(StandInServer s) {
        MineState st = s.state(MineState.class);
        // 司机信息：见 WalletEndpoints（含钱包与 driverInfo 中的资料）
        s.route("/api/driver/evaluates", true, call -> st.evaluates);
        s.route("/api/driver/barcode", true, call -> {
            JSONObject o = new JSONObject();
            o.put("url", st.barcodeUrl);
            return o;
        });
        // 考核统计：结束日期早于有数据的日期时为空统计
        s.route("/api/driver/assessment", true, call -> {
            String start = call.get("startDate");
            String end = call.get("endDate");
            if (start == null || end == null || start.compareTo(end) > 0) {
                throw new StandInServer.Refused(30001, "日期区间错误");
            }
            return end.compareTo(st.assessmentFrom) < 0 ? new JSONObject() : st.assessment;
        });
        // 反馈：每页 10 条
        s.route("/api/driver/feedbackList", true, call -> {
            int page = Integer.parseInt(call.get("page"));
            List<JSONObject> out = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(page * 10, st.feedbacks.size()); i++) {
                out.add(st.feedbacks.get(i));
            }
            return out;
        });
        s.route("/api/driver/addFeedback", true, call -> {
            String content = call.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StandInServer.Refused(30002, "反馈内容不能为空");
            }
            JSONObject o = new JSONObject();
            o.put("title", "意见反馈");
            o.put("content", content);
            st.feedbacks.add(0, o);
            return "";
        });
        s.route("/api/driver/problemList", true, call -> st.problems);
        s.route("/api/driver/taskList", true, call -> st.tasks);
    }
}
