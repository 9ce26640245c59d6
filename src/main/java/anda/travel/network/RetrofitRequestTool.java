/*
 * Static holder for the request signing settings and for per-user request state kept in SP. appid
 * and key live in static fields and can be replaced by init. The token and the extra request
 * headers are stored in SP under fixed keys. Headers are kept as one JSON object. addHeader reads
 * that object, merges any Cookie value by cookie name and writes it back. getHeaders returns a new
 * map each time, so changing the result does not change what is stored.
 */
package anda.travel.network;

import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求的公共参数：appid、签名 key、token 以及需要附带的请求头（如 Cookie），
 * token 与请求头保存在 SP 中，由 RequestInterceptor / ReceivedInterceptor 读写
 */
public class RetrofitRequestTool {

    private static final String SP_KEY_TOKEN = "RETROFIT_REQUEST_TOKEN";
    private static final String SP_KEY_HEADERS = "RETROFIT_REQUEST_HEADERS";
    private static final String HEADER_COOKIE = "Cookie";

    /** 司机端的 appid 与签名 key（默认与 BuildConfig.APP_KEY 一致，可由 init 修改） */
    private static String sAppid = "jtwyc2019";
    /**
     * Values used until init is called. Both are shared by every request in the process.
     */
    private static String sKey = "jtwyc2019";

    private RetrofitRequestTool() {
    }

    /**
     * 设置请求使用的 appid 与签名 key
     */
    public static void init(String appid, String key) {
        sAppid = appid;
        sKey = key;
    }

    public static String getAppid() {
        return sAppid;
    }

    /**
     * 签名使用的 key
     */
    public static String getKey() {
        return sKey;
    }

    /**
     * 获取登录后保存的 token（未登录时为 null）
     */
    public static String getToken(SP sp) {
        // Returns null both when nothing is stored and when no SP is given.
        return sp == null ? null : sp.getString(SP_KEY_TOKEN, null);
    }

    /**
     * 保存 token（传入空值即清除）
     */
    public static void saveToken(SP sp, String token) {
        if (sp == null) {
            return;
        }
        // An empty token removes the entry, so getToken then returns null instead of "".
        if (TextUtils.isEmpty(token)) {
            sp.remove(SP_KEY_TOKEN);
        } else {
            sp.putString(SP_KEY_TOKEN, token);
        }
    }

    /**
     * 获取每个请求都需要附带的请求头
     */
    public static Map<String, String> getHeaders(SP sp) {
        // A LinkedHashMap keeps the headers in the order they were first added, and the parse
        // below uses the same type.
        Map<String, String> headers = new LinkedHashMap<>();
        if (sp == null) {
            return headers;
        }
        String json = sp.getString(SP_KEY_HEADERS, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                Map<String, String> saved = JSON.parseObject(json, new TypeReference<LinkedHashMap<String, String>>() {
                });
                if (saved != null) {
                    headers.putAll(saved);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headers;
    }

    /**
     * 添加（保存）一个请求头；Cookie 按名称合并，同名的 cookie 以新值为准
     */
    public static void addHeader(SP sp, String name, String value) {
        // A null or empty name or a null value is ignored. An empty string value is stored.
        if (sp == null || TextUtils.isEmpty(name) || value == null) {
            return;
        }
        Map<String, String> headers = getHeaders(sp);
        // Any case of "cookie" is merged into the one "Cookie" entry, so "cookie" and "Cookie"
        // never exist as separate headers.
        if (HEADER_COOKIE.equalsIgnoreCase(name)) {
            value = mergeCookie(headers.get(HEADER_COOKIE), value);
            name = HEADER_COOKIE;
        }
        headers.put(name, value);
        // The whole map is written back on each call. Another addHeader running at the same time
        // could overwrite this one's change.
        sp.putString(SP_KEY_HEADERS, JSON.toJSONString(headers));
    }

    /**
     * Joins the old and new cookie lists with new values winning. For example, old "a=1; b=2" with
     * new "b=3; c=4" gives "a=1; b=3; c=4". b keeps its original position because replacing a
     * LinkedHashMap value does not reorder it.
     */
    private static String mergeCookie(String oldCookie, String newCookie) {
        Map<String, String> cookies = new LinkedHashMap<>();
        putCookies(cookies, oldCookie);
        putCookies(cookies, newCookie);
        StringBuilder builder = new StringBuilder();
        for (String cookie : cookies.values()) {
            if (builder.length() > 0) {
                builder.append("; ");
            }
            builder.append(cookie);
        }
        return builder.toString();
    }

    private static void putCookies(Map<String, String> cookies, String cookieStr) {
        if (TextUtils.isEmpty(cookieStr)) {
            return;
        }
        for (String cookie : cookieStr.split(";")) {
            String item = cookie.trim();
            if (item.isEmpty()) {
                continue;
            }
            int index = item.indexOf('=');
            // The key is the text before the first '='. An item with no '=', or one starting with
            // '=', uses the whole item as its key, so repeats of that exact item collapse into
            // one.
            String key = index > 0 ? item.substring(0, index) : item;
            // The map stores the whole "name=value" item, so mergeCookie can join the values back
            // unchanged.
            cookies.put(key, item);
        }
    }
}
