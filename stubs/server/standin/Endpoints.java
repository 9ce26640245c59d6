/*
 * Stand-in server: the endpoints, one per method of the app's api/*Api interfaces, answered from
 * the server's state and the request. Paths are ApiConfig's prefix + the interface's @POST path.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Endpoints {

    private Endpoints() {
    }

    /** 应用的配置：最新版本与系统配置（提现手续费，元） */
    public static class Config {
        public String latestVersion = "4.1.5";
        public String upgradeDescription = "修复已知问题";
        public double bankCashFee = 1;
        public double wxCashFee = 0;
        public double aliCashFee = 0;
    }

    /** 规则网页：配置中的字段 -> 标题，由本服务器在 /h5/字段 给出 */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        String[] pages = {"cityCancelRule", "高铁快客取消规则", "cityPriceRule", "高铁快客定价规则", "priceRules", "计价规则",
                "solution", "网络受限的解决办法", "deliveryCancelRule", "快递取消规则", "deliveryPriceRule", "快递定价规则"};
        for (int i = 0; i < pages.length; i += 2) PAGES.put(pages[i], pages[i + 1]);
    }

    /** 应用配置（ConfigManager 读取，MyConfig 的每个网页地址与系统配置） */
    static JSONObject config(StandInServer s) {
        JSONObject o = new JSONObject();
        o.put("userAgreement", "file:///android_asset/user_protocol.html");
        o.put("userPrivacyPolicy", "file:///android_asset/private_protocol.html");
        o.put("breachClause", "file:///android_asset/default_clause.html");
        for (String page : PAGES.keySet()) o.put(page, s.host() + "/h5/" + page);
        Config c = s.state(Config.class);
        JSONObject sys = new JSONObject();
        sys.put("bankCashFee", c.bankCashFee);
        sys.put("wxCashFee", c.wxCashFee);
        sys.put("aliCashFee", c.aliCashFee);
        o.put("sysConfig", sys);
        return o;
    }

    /** 版本号 a 是否比 b 旧（按点分隔的数字比较） */
    static boolean older(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int n = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (m != n) return m < n;
        }
        return false;
    }

    static void register(StandInServer s) {
        // 登录：手机号 + 密码，成功时发放新的 token
        s.route("/api/driver/login", false, call -> {
            StandInServer.Driver d = s.drivers.get(call.get("mobile"));
            if (d == null || !d.password.equals(call.get("password"))) {
                throw new StandInServer.Refused(20001, "账号或密码错误");
            }
            d.token = UUID.randomUUID().toString();
            return AccountEndpoints.driverJson(s, d);
        });
        // 退出登录：作废 token
        s.route("/api/driver/logout", true, call -> {
            call.driver.token = null;
            return "";
        });
        // 检查更新：送来的版本比最新版本旧时给出升级说明，否则没有新版本
        s.route("/api/root/upgrade", false, call -> {
            Config c = s.state(Config.class);
            if (!older(call.get("version"), c.latestVersion)) return null;
            JSONObject o = new JSONObject();
            o.put("description", c.upgradeDescription);
            return o;
        });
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
