/*
 * Stand-in for the app's back end (the dispatch server cannot be had): an in-memory server on
 * 127.0.0.1 that answers the endpoints the app's api/*Api interfaces declare, from its own state and
 * the request, in the {returnCode, data, message} envelope, and keeps the long connection (socket
 * login, heartbeat, pushes) upgraded on the same port at /socket. Compiled as test sources; started by the tests and by the start command.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    /** 成功的返回码 */
    public static final int OK = 10000;

    /** 一次请求：路径与签名校验后的表单参数 */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final Driver driver;
        /** 分块请求（上传）中的文件：part 名 -> 内容 */
        public final Map<String, byte[]> files = new TreeMap<>();

        Call(String path, Map<String, String> params, Driver driver) {
            this.path = path;
            this.params = params;
            this.driver = driver;
        }

        public String get(String key) {
            return params.get(key);
        }
    }

    /** 业务错误：以 returnCode/message 返回 */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 服务端的司机账号 */
    public static class Driver {
        public final String uuid = UUID.randomUUID().toString();
        public String mobile;
        public String password;
        public String name;
        public int isFirst = 2;
        public String token;

        public JSONObject toJson() {
            JSONObject o = new JSONObject();
            o.put("uuid", uuid);
            o.put("mobile", mobile);
            o.put("name", name);
            o.put("isFirst", isFirst);
            o.put("token", token);
            return o;
        }
    }

    private final MockWebServer http = new MockWebServer();
    private final SocketServer socket;
    private final String signKey;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    public final Map<String, Driver> drivers = new LinkedHashMap<>();
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<Class<?>, Object> states = new HashMap<>();

    /**
     * @param signKey the key the app signs its requests with (RetrofitRequestTool.getKey())
     */
    public StandInServer(String signKey) {
        this.signKey = signKey;
        this.socket = new SocketServer(this);
        Endpoints.register(this);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    public void start() throws IOException {
        http.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        http.shutdown();
    }

    /** 服务器地址：给 anda.api.host 设置用 */
    public String host() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public SocketServer socket() {
        return socket;
    }

    /** 注册接口；needsLogin=false 的接口不校验 token */
    public void route(String path, boolean needsLogin, Function<Call, Object> handler) {
        routes.put(path, handler);
        open.put(path, !needsLogin);
    }

    /** 某一业务的服务端状态（每个服务器实例一份，按需创建） */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(Class<T> type) {
        return (T) states.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public Driver addDriver(String mobile, String password, String name) {
        Driver d = new Driver();
        d.mobile = mobile;
        d.password = password;
        d.name = name;
        drivers.put(mobile, d);
        return d;
    }

    public Driver driverByToken(String token) {
        if (token == null) return null;
        for (Driver d : drivers.values()) {
            if (token.equals(d.token)) return d;
        }
        return null;
    }

    /** 已收到的某路径的请求 */
    public List<Call> callsTo(String path) {
        List<Call> out = new ArrayList<>();
        synchronized (calls) {
            for (Call c : calls) if (c.path.equals(path)) out.add(c);
        }
        return out;
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        Map<String, String> params = new TreeMap<>();
        if (q >= 0) {
            parseForm(path.substring(q + 1), params);
            path = path.substring(0, q);
        }
        if (path.equals("/socket")) {
            return new MockResponse().withWebSocketUpgrade(socket);
        }
        if ("GET".equals(request.getMethod()) && path.equals("/api/config")) {
            return envelope(OK, Endpoints.config(this), "操作成功");
        }
        String title = path.startsWith("/h5/") ? Endpoints.PAGES.get(path.substring(4)) : null; // 规则网页
        if ("GET".equals(request.getMethod()) && title != null) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>");
        }
        Map<String, String> unsigned = new TreeMap<>();
        Map<String, byte[]> files = new TreeMap<>();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type, request.getBody().readByteArray(), params, unsigned, files);
        } else {
            parseForm(request.getBody().readUtf8(), params);
        }
        Function<Call, Object> handler = routes.get(path);
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        }
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(Signature.sign(params, signKey))) {
            return envelope(40001, null, "签名错误");
        }
        Driver driver = driverByToken(params.get("token"));
        if (!open.get(path) && driver == null) {
            return envelope(20002, null, "登录已失效，请重新登录");
        }
        params.putAll(unsigned);
        Call call = new Call(path, params, driver);
        call.files.putAll(files);
        calls.add(call);
        try {
            return envelope(OK, handler.apply(call), "操作成功");
        } catch (Refused r) {
            return envelope(r.code, null, r.getMessage());
        }
    }

    private static MockResponse envelope(int code, Object data, String message) {
        JSONObject o = new JSONObject();
        o.put("returnCode", code);
        o.put("data", data == null ? null : (data instanceof String ? data : JSON.toJSONString(data)));
        o.put("message", message);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(o.toJSONString());
    }

    /** 分块请求：RequestInterceptor 只对 appid、noncestr、token（及 sign）签名，其余文本 part 不签名 */
    private static void parseMultipart(String type, byte[] body, Map<String, String> signed,
                                       Map<String, String> unsigned, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (head < 0 || nameAt < 0 || nameAt > head) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) {
                files.put(name, content);
            } else {
                String value = new String(content, java.nio.charset.StandardCharsets.UTF_8);
                boolean isSigned = name.equals("appid") || name.equals("noncestr") || name.equals("token") || name.equals("sign");
                (isSigned ? signed : unsigned).put(name, value);
            }
        }
    }

    private static void parseForm(String body, Map<String, String> into) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
