package anda.travel.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * 日志工具（基于 android.util.Log）
 */
public class Logger {

    private static final String TAG = "anda";
    /** 单条 Log 的最大长度，超出时分段输出 */
    private static final int MAX_LENGTH = 3000;

    private Logger() {
    }

    public static void d(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, TextUtils.isEmpty(tag) ? TAG : tag, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void log(String msg) {
        print(Log.INFO, TAG, msg);
    }

    /**
     * 格式化输出 JSON 字符串（不是合法 JSON 时原样输出）
     */
    public static void json(String json) {
        if (TextUtils.isEmpty(json)) {
            d("Empty/Null json content");
            return;
        }
        String message;
        try {
            message = JSON.toJSONString(JSON.parse(json), SerializerFeature.PrettyFormat,
                    SerializerFeature.WriteMapNullValue);
        } catch (Exception e) {
            message = json;
        }
        d(message);
    }

    private static void print(int priority, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        if (text.length() <= MAX_LENGTH) {
            Log.println(priority, tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            int end = Math.min(text.length(), start + MAX_LENGTH);
            Log.println(priority, tag, text.substring(start, end));
        }
    }
}
