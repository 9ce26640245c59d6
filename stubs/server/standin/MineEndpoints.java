/*
 * Stand-in server: the endpoints of the "Mine" tab (driver info, ratings, QR code, performance,
 * feedback, FAQ, task centre, uploaded logs), answered from MineState, the drivers' orders and the request.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MineEndpoints {

    private MineEndpoints() {
    }

    /** 个人中心的服务端状态 */
    public static class MineState {
        /** 司机信息中 登录返回之外的字段（车型、客服账号；车牌号见 AccountEndpoints 的绑定，签约见钱包） */
        public final JSONObject driverInfo = new JSONObject();
        /** 评价统计 */
        public JSONObject evaluates = new JSONObject();
        /** 司机二维码地址 */
        public String barcodeUrl = "file:///android_asset/barcode.png";
        /** 上传的分析日志：司机 uuid -> 日志 */
        public final Map<String, List<JSONObject>> logs = new HashMap<>();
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
        // 考核统计：司机在 startDate..endDate（出发日期）内的订单
        s.route("/api/driver/assessment", true, call -> {
            String start = call.get("startDate");
            String end = call.get("endDate");
            if (start == null || end == null || start.compareTo(end) > 0) {
                throw new StandInServer.Refused(30001, "日期区间错误");
            }
            return assessment(s, call.driver.uuid, start, end);
        });
        // 上传分析日志：保存，回复收到的条数
        s.route("/api/driver/uploadLog", true, call -> {
            JSONArray log = JSON.parseArray(call.get("log"));
            synchronized (st.logs) {
                List<JSONObject> kept = st.logs.computeIfAbsent(call.driver.uuid, k -> new ArrayList<>());
                for (int i = 0; i < log.size(); i++) kept.add(log.getJSONObject(i));
            }
            return "已上传" + log.size() + "条日志";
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

    /**
     * 统计司机的订单（订单状态 subStatus：3xxxx/4xxxx 为完成，9xxxx 为取消）、其中被投诉的、完成订单的里程与服务时长（上车到到达），
     * 区间内每天的在线时长，评价的平均分
     */
    private static JSONObject assessment(StandInServer s, String driverUuid, String start, String end) {
        MainEndpoints.State main = s.state(MainEndpoints.State.class);
        Set<String> complained = s.state(OrderEndpoints.Complaints.class).complained;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        int confirm = 0;
        int complete = 0;
        int cancel = 0;
        int complain = 0;
        double income = 0;
        double mileage = 0;
        long serviceTime = 0;
        synchronized (main) {
            for (JSONObject o : main.orders.values()) {
                String date = day.format(new Date(o.getLongValue("departTime")));
                if (!driverUuid.equals(o.getString("driverUuid")) || date.compareTo(start) < 0 || date.compareTo(end) > 0) continue;
                int status = o.getIntValue("subStatus") / 10000;
                confirm++;
                if (complained.contains(o.getString("uuid"))) complain++;
                if (status == 3 || status == 4) {
                    complete++;
                    income += o.getDoubleValue("totalFare");
                    mileage += o.getDoubleValue("mileage");
                    if (o.containsKey("arriveTime")) serviceTime += o.getLongValue("arriveTime") - o.getLongValue("getOnTime");
                } else if (status == 9) {
                    cancel++;
                }
            }
        }
        long online = 0;
        for (LocalDate d = LocalDate.parse(start); !d.isAfter(LocalDate.parse(end)); d = d.plusDays(1)) {
            online += main.onlineTime(driverUuid, d);
        }
        return new JSONObject().fluentPut("countConfirm", confirm).fluentPut("countComplete", complete)
                .fluentPut("countCancelOrder", cancel).fluentPut("income", income).fluentPut("totalIncome", income)
                .fluentPut("successOrderRate", confirm == 0 ? 0 : complete * 100.0 / confirm)
                .fluentPut("complainCnt", complain).fluentPut("serviceMileage", mileage).fluentPut("onserviceTime", serviceTime)
                .fluentPut("onlineTime", online).fluentPut("averageScore", s.state(MineState.class).evaluates.get("allAvgScore"));
    }
}
