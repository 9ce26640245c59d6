/*
 * Stand-in server: the endpoints, one per method of the app's api/*Api interfaces, answered from
 * the server's state and the request. Paths are ApiConfig's prefix + the interface's @POST path.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

final class Endpoints {

    private Endpoints() {
    }

    /** 应用配置（ConfigManager 读取） */
    static JSONObject config() {
        JSONObject o = new JSONObject();
        o.put("userAgreement", "file:///android_asset/user_protocol.html");
        o.put("userPrivacyPolicy", "file:///android_asset/private_protocol.html");
        return o;
    }

    static void register(StandInServer s) {
        // 登录：手机号 + 密码，成功时发放新的 token
        s.route("/api/driver/login", false, call -> {
            StandInServer.Driver d = s.drivers.get(call.get("mobile"));
            if (d == null || !d.password.equals(call.get("password"))) {
                throw new StandInServer.Refused(20001, "账号或密码错误");
            }
            d.token = UUID.randomUUID().toString();
            return d.toJson();
        });
        // 退出登录：作废 token
        s.route("/api/driver/logout", true, call -> {
            call.driver.token = null;
            return "";
        });
        // 检查更新：没有新版本
        s.route("/api/root/upgrade", false, call -> null);
        MainEndpoints.register(s);
        MineEndpoints.register(s);
        IntercityEndpoints.register(s);
        ExpressEndpoints.register(s);
        OfflineEndpoints.register(s);
        DispatchEndpoints.register(s);
        InformationEndpoints.register(s);
        WalletEndpoints.register(s);
        AccountEndpoints.register(s);
        OrderEndpoints.register(s);
    }
}
