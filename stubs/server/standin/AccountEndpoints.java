/*
 * Stand-in server: the account endpoints (identity check by SMS code and ID card, setting a new
 * password, checking and changing the password, binding a vehicle) and the driver application
 * (sign-up with liveness picture and ID card), answered from AccountEndpoints.State and the request.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class AccountEndpoints {

    /** 密码规则：6-16 位数字或字母 */
    private static final String PASSWORD_RULE = "^([0-9]|[a-zA-Z]){6,16}$";

    /** 账号相关的服务端状态 */
    public static class State {
        /** 手机号 → 最近一次发出的短信验证码 */
        public final Map<String, String> codes = Collections.synchronizedMap(new HashMap<>());
        /** 手机号 → 司机登记的身份证号 */
        public final Map<String, String> idCards = Collections.synchronizedMap(new HashMap<>());
        /** 平台登记的车辆（车牌号） */
        public final Set<String> plates = Collections.synchronizedSet(new HashSet<>());
        /** 司机 uuid → 绑定的车牌号 */
        public final Map<String, String> vehicles = Collections.synchronizedMap(new HashMap<>());
        /** 收到的司机申请（实名认证资料） */
        public final List<JSONObject> applications = Collections.synchronizedList(new ArrayList<>());
    }

    private AccountEndpoints() {
    }

    static void register(StandInServer s) {
        State state = s.state(State.class);

        // 发送短信验证码：只发给已注册的手机号
        s.route("/api/driver/sendCode", false, call -> {
            driverOf(s, call.get("mobile"));
            state.codes.put(call.get("mobile"), String.format("%06d", new Random().nextInt(1000000)));
            return "";
        });
        // 验证身份：验证码与身份证号都要对
        s.route("/api/driver/checkIdentity", false, call -> {
            checkIdentity(s, state, call);
            return "";
        });
        // 验证身份后设置新密码，成功即登录（验证码用后作废）
        s.route("/api/driver/setPwd", false, call -> {
            StandInServer.Driver d = checkIdentity(s, state, call);
            String password = call.get("password");
            if (password == null || !password.matches(PASSWORD_RULE)) {
                throw new StandInServer.Refused(20001, "密码须为6-16位数字或字母");
            }
            d.password = password;
            d.isFirst = 2;
            d.token = UUID.randomUUID().toString();
            state.codes.remove(d.mobile);
            return driverJson(s, d);
        });
        // 校验旧密码，data 为司机 uuid
        s.route("/api/driver/checkPwd", true, call -> {
            if (!call.driver.password.equals(call.get("password"))) {
                throw new StandInServer.Refused(20001, "原密码错误");
            }
            return call.driver.uuid;
        });
        // 修改密码
        s.route("/api/driver/resetPwd", true, call -> {
            if (!call.driver.password.equals(call.get("oldPwd"))) {
                throw new StandInServer.Refused(20001, "原密码错误");
            }
            String newPwd = call.get("newPwd");
            if (newPwd == null || !newPwd.matches(PASSWORD_RULE)) {
                throw new StandInServer.Refused(20001, "密码须为6-16位数字或字母");
            }
            call.driver.password = newPwd;
            return "";
        });
        // 绑定车辆：平台登记过、且没被别的司机绑定的车
        s.route("/api/driver/selectCar", true, call -> {
            String plate = call.get("plateNum");
            if (plate == null || !state.plates.contains(plate)) {
                throw new StandInServer.Refused(20001, "未找到该车辆，请核对车牌号");
            }
            synchronized (state.vehicles) {
                for (Map.Entry<String, String> e : state.vehicles.entrySet()) {
                    if (plate.equals(e.getValue()) && !e.getKey().equals(call.driver.uuid)) {
                        throw new StandInServer.Refused(20001, "该车辆已被其他司机绑定");
                    }
                }
                state.vehicles.put(call.driver.uuid, plate);
            }
            return plate;
        });
        // 申请成为司机：人脸照片、身份证正反面与识别出的信息；身份证号已注册过的拒绝
        s.route("/api/driver/apply/uploadUserInfo", false, call -> {
            if (call.get("mobile") == null || !call.get("mobile").matches("^1\\d{10}$")) {
                throw new StandInServer.Refused(20001, "请输入正确的手机号");
            }
            if (isEmpty(call.get("pic")) || isEmpty(call.get("face")) || isEmpty(call.get("back"))) {
                throw new StandInServer.Refused(20001, "请上传人脸照片和身份证正反面照片");
            }
            JSONObject faceData = JSON.parseObject(call.get("faceData"));
            String idNumber = faceData == null ? null : faceData.getString("idNumber");
            if (isEmpty(idNumber) || isEmpty(faceData.getString("name"))) {
                throw new StandInServer.Refused(20001, "请填写姓名和身份证号");
            }
            synchronized (state.idCards) {
                for (Map.Entry<String, String> e : state.idCards.entrySet()) {
                    if (idNumber.equalsIgnoreCase(e.getValue())) {
                        throw new StandInServer.Refused(20001, "该身份证号码已被" + e.getKey() + "用于注册司机账号");
                    }
                }
            }
            JSONObject application = new JSONObject();
            application.put("mobile", call.get("mobile"));
            application.put("pic", call.get("pic"));
            application.put("name", faceData.getString("name"));
            application.put("idNumber", idNumber);
            application.put("backData", JSON.parseObject(call.get("backData")));
            state.applications.add(application);
            return "";
        });
    }

    /** 司机信息：账号与绑定的车辆（登录、设置密码、司机信息的回答） */
    static JSONObject driverJson(StandInServer s, StandInServer.Driver d) {
        JSONObject o = d.toJson();
        o.put("vehicleNo", s.state(State.class).vehicles.get(d.uuid));
        return o;
    }

    private static StandInServer.Driver driverOf(StandInServer s, String mobile) {
        StandInServer.Driver d = mobile == null ? null : s.drivers.get(mobile);
        if (d == null) {
            throw new StandInServer.Refused(20001, "该手机号未注册");
        }
        return d;
    }

    private static StandInServer.Driver checkIdentity(StandInServer s, State state, StandInServer.Call call) {
        StandInServer.Driver d = driverOf(s, call.get("mobile"));
        String code = state.codes.get(d.mobile);
        if (code == null || !code.equals(call.get("code"))) {
            throw new StandInServer.Refused(20001, "验证码错误");
        }
        String idCard = state.idCards.get(d.mobile);
        if (idCard == null || !idCard.equalsIgnoreCase(call.get("idCard"))) {
            throw new StandInServer.Refused(20001, "身份证号与账号信息不符");
        }
        return d;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
