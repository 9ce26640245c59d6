/*
 * Stand-in server: the wallet endpoints (balance, accounts, bank cards, bills, withdrawals, rules)
 * answered from each driver's wallet kept in the server's memory.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WalletEndpoints {

    private static final String P = "/api/driver/";
    private static final int PAGE_SIZE = 10;
    private static final long DAY = 24L * 3600 * 1000;

    /** 一个司机的钱包 */
    public static class Wallet {
        public double balance;
        public double canCashAmount;
        public boolean depend;
        public String remark = "每周二可提现，1-3个工作日到账";
        public List<String> cashType = new ArrayList<>(Arrays.asList("1", "2", "3"));
        /** 已绑定的提现账户（WithdrawAccountEntity 的字段） */
        public final List<JSONObject> accounts = new ArrayList<>();
        /** 账单明细（BillItemEntity 的字段），新的在前 */
        public final List<JSONObject> bills = new ArrayList<>();
        /** 提现记录（WithdrawalDetailsEntity 的字段），新的在前 */
        public final List<JSONObject> withdrawals = new ArrayList<>();

        public void addBill(double money, String remark, long createTime, int type) {
            JSONObject b = new JSONObject();
            b.put("money", money);
            b.put("remark", remark);
            b.put("createTime", createTime);
            b.put("type", type);
            bills.add(0, b);
        }

        public JSONObject bindAccount(int type, String field, String value, String bankName) {
            accounts.removeIf(a -> a.getIntValue("type") == type);
            JSONObject a = new JSONObject();
            a.put("uuid", UUID.randomUUID().toString());
            a.put("type", type);
            a.put(field, value);
            a.put("bankName", bankName);
            a.put("isDefault", accounts.isEmpty() ? 1 : 0);
            accounts.add(a);
            return a;
        }

        JSONObject account(String uuid) {
            for (JSONObject a : accounts) if (a.getString("uuid").equals(uuid)) return a;
            return null;
        }
    }

    /** 各司机的钱包 */
    public static class Wallets {
        final Map<String, Wallet> byDriver = new HashMap<>();
    }

    public static synchronized Wallet wallet(StandInServer s, StandInServer.Driver d) {
        return s.state(Wallets.class).byDriver.computeIfAbsent(d.uuid, k -> new Wallet());
    }

    /** 可选的银行 */
    static final List<String> BANKS = Arrays.asList("中国工商银行", "中国建设银行", "招商银行");

    private WalletEndpoints() {
    }

    static void register(StandInServer s) {
        s.route(P + "driverInfo", true, call -> {
            Wallet w = wallet(s, call.driver);
            JSONObject o = AccountEndpoints.driverJson(s, call.driver);
            o.put("balance", w.balance);
            o.put("canCashAmount", w.canCashAmount);
            o.put("depend", w.depend ? 1 : 0);
            for (JSONObject a : w.accounts) {
                if (a.getIntValue("type") == 1) o.put("bankcard", a.getString("bankAccount"));
            }
            o.putAll(s.state(MineEndpoints.MineState.class).driverInfo); // 车型、客服账号等资料
            return o;
        });
        s.route(P + "cashSetting", true, call -> {
            Wallet w = wallet(s, call.driver);
            JSONObject o = new JSONObject();
            o.put("balance", w.balance);
            o.put("remark", w.remark);
            o.put("showWithdrawBtn", !w.depend); // 签约司机不显示提现按钮
            o.put("withdrawClickable", w.canCashAmount > 0);
            return o;
        });
        s.route(P + "accountSetting", true, call -> {
            JSONObject o = accounts(wallet(s, call.driver));
            o.put("msg", "仅支持本人的储蓄卡");
            return o;
        });
        s.route(P + "cashAccountSetting", true, call -> accounts(wallet(s, call.driver)));
        s.route(P + "bills", true, call -> bills(wallet(s, call.driver), call));
        s.route(P + "withdrawal", true, call -> withdraw(wallet(s, call.driver), call, s.state(Endpoints.Config.class)));
        s.route(P + "withdrawalRecord", true, call -> {
            List<JSONObject> all = wallet(s, call.driver).withdrawals;
            JSONArray page = new JSONArray();
            page.addAll(page(all, Integer.parseInt(call.get("page"))));
            return page;
        });
        s.route(P + "withdrawalDetail", true, call -> {
            for (JSONObject w : wallet(s, call.driver).withdrawals) {
                if (w.getString("uuid").equals(call.get("cashUuid"))) return w;
            }
            throw new StandInServer.Refused(30001, "提现记录不存在");
        });
        s.route(P + "withdrawRule", true, call -> {
            JSONArray rules = new JSONArray();
            rules.add(rule("提现时间", "每周二可申请提现，1-3个工作日到账"));
            Endpoints.Config c = s.state(Endpoints.Config.class);
            rules.add(rule("提现手续费", "每笔提现手续费：银行卡" + c.bankCashFee + "元，微信" + c.wxCashFee + "元，支付宝" + c.aliCashFee + "元"));
            return rules;
        });
        s.route(P + "bankList", true, call -> {
            JSONArray banks = new JSONArray();
            for (String name : BANKS) {
                JSONObject b = new JSONObject();
                b.put("bankName", name);
                banks.add(b);
            }
            return banks;
        });
        s.route(P + "bindBankCard", true, call -> {
            String number = call.get("bankNumber");
            if (number == null || !number.matches("[0-9]{8,}")) {
                throw new StandInServer.Refused(30002, "银行卡号格式错误");
            }
            if (!BANKS.contains(call.get("bankName"))) {
                throw new StandInServer.Refused(30003, "不支持该银行");
            }
            wallet(s, call.driver).bindAccount(1, "bankAccount", number, call.get("bankName"));
            return "";
        });
        s.route(P + "setDefaultAccount", true, call -> {
            Wallet w = wallet(s, call.driver);
            JSONObject chosen = w.account(call.get("accountUuid"));
            if (chosen == null) throw new StandInServer.Refused(30004, "提现账户不存在");
            for (JSONObject a : w.accounts) a.put("isDefault", a == chosen ? 1 : 0);
            return "";
        });
        // 支付宝授权：签名 -> (支付宝 App) -> 授权码 -> 绑定
        s.route(P + "aliSign", true, call -> "apiname=com.alipay.account.auth&app_id=standin&target_id=" + call.driver.uuid);
        s.route(P + "aliAuth", true, call -> authorised(wallet(s, call.driver), 3, call.get("authCode"), "支付宝用户"));
        s.route(P + "wxAuth", true, call -> authorised(wallet(s, call.driver), 2, call.get("authCode"), "微信用户"));
    }

    private static JSONObject accounts(Wallet w) {
        JSONObject o = new JSONObject();
        o.put("cashType", w.cashType);
        o.put("driverCashAccounts", w.accounts);
        return o;
    }

    private static JSONObject rule(String title, String content) {
        JSONObject o = new JSONObject();
        o.put("title", title);
        o.put("content", content);
        return o;
    }

    private static JSONObject authorised(Wallet w, int type, String authCode, String nickName) {
        if (authCode == null || authCode.isEmpty()) {
            throw new StandInServer.Refused(30005, "授权失败");
        }
        w.bindAccount(type, "nickName", nickName, null);
        JSONObject o = new JSONObject();
        o.put("nickName", nickName);
        return o;
    }

    private static JSONObject bills(Wallet w, StandInServer.Call call) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        long from;
        long to;
        try {
            from = f.parse(call.get("startDate")).getTime();
            to = "1".equals(call.get("dateMode")) ? from + 7 * DAY : f.parse(call.get("endDate")).getTime() + DAY;
        } catch (ParseException | NullPointerException e) {
            throw new StandInServer.Refused(30006, "日期格式错误");
        }
        String type = call.get("billType");
        List<JSONObject> found = new ArrayList<>();
        double total = 0;
        for (JSONObject b : w.bills) {
            long t = b.getLongValue("createTime");
            double money = b.getDoubleValue("money");
            if (t < from || t >= to) continue;
            if ("1".equals(type) && money <= 0 || "2".equals(type) && money >= 0) continue;
            found.add(b);
            total += money;
        }
        JSONObject o = new JSONObject();
        o.put("driverAccountBeanList", page(found, Integer.parseInt(call.get("page"))));
        o.put("totalMoney", String.format("%.2f", total));
        return o;
    }

    /** 提现：手续费按系统配置（应用配置中的 sysConfig）的每笔费用收取 */
    private static String withdraw(Wallet w, StandInServer.Call call, Endpoints.Config c) {
        double cash;
        try {
            cash = Double.parseDouble(call.get("cash"));
        } catch (NumberFormatException | NullPointerException e) {
            cash = 0;
        }
        if (cash <= 0) throw new StandInServer.Refused(30010, "提现金额必须大于0");
        if (!call.driver.password.equals(call.get("password"))) throw new StandInServer.Refused(30011, "密码错误");
        JSONObject account = call.get("cashAccountUuid") == null ? null : w.account(call.get("cashAccountUuid"));
        int type;
        String collectAccount;
        if (account != null) {
            type = account.getIntValue("type");
            collectAccount = type == 1 ? account.getString("bankAccount") : account.getString("nickName");
        } else if (call.get("collectAccount") != null && !call.get("collectAccount").isEmpty()) {
            type = Integer.parseInt(call.get("collectType"));
            collectAccount = call.get("collectAccount");
        } else {
            throw new StandInServer.Refused(30012, "请先绑定提现账户");
        }
        if (cash > w.canCashAmount) throw new StandInServer.Refused(30013, "可提现金额不足");
        double fee = type == 1 ? c.bankCashFee : type == 2 ? c.wxCashFee : c.aliCashFee;
        w.balance -= cash;
        w.canCashAmount -= cash;
        long now = System.currentTimeMillis();
        JSONObject r = new JSONObject();
        r.put("uuid", UUID.randomUUID().toString());
        r.put("cash", cash);
        r.put("cashFee", fee);
        r.put("collectType", type);
        r.put("collectAccount", collectAccount);
        r.put("collectName", call.driver.name);
        r.put("serialNum", "TX" + now);
        r.put("status", 1);
        r.put("createTime", now);
        w.withdrawals.add(0, r);
        w.addBill(-cash, "提现", now, 4);
        return r.getString("uuid");
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
}
