/*
 * 替代 KLog（com.socks.library.KLog，该库的仓库在这里取不到）。
 * 小而可用的实现，写到 android.util.Log：d / e 打一条日志（标签默认是调用处的类名，
 * 消息前带 "[ (文件:行号)#方法 ]"，过长的消息分段打印）；json 把 JSON 缩进排版后打印。
 */
package com.socks.library;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {

    private static final String DEFAULT_MESSAGE = "execute";
    private static final String NULL_TIPS = "Log with null object";
    private static final String PARAM = "Param";
    private static final String NULL = "null";
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final int JSON_INDENT = 4;
    private static final int MAX_LENGTH = 4000;

    private KLog() {
    }

    public static void d(Object msg) {
        printLog(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object... objects) {
        printLog(Log.DEBUG, tag, objects);
    }

    public static void e(Object msg) {
        printLog(Log.ERROR, null, msg);
    }

    /**
     * 把 JSON 字符串缩进排版后打印（不是 JSON 时原样打印）
     */
    public static void json(String jsonFormat) {
        String[] contents = wrapperContent(null);
        String tag = contents[0];
        String headString = contents[2];
        String message;
        try {
            if (jsonFormat == null) {
                message = NULL_TIPS;
            } else if (jsonFormat.trim().startsWith("{")) {
                message = new JSONObject(jsonFormat).toString(JSON_INDENT);
            } else if (jsonFormat.trim().startsWith("[")) {
                message = new JSONArray(jsonFormat).toString(JSON_INDENT);
            } else {
                message = jsonFormat;
            }
        } catch (JSONException e) {
            message = jsonFormat;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("╔═══════════════════════════════════════════════════════════════════════════════════════").append(LINE_SEPARATOR);
        sb.append("║ ").append(headString).append(LINE_SEPARATOR);
        for (String line : message.split(LINE_SEPARATOR)) {
            sb.append("║ ").append(line).append(LINE_SEPARATOR);
        }
        sb.append("╚═══════════════════════════════════════════════════════════════════════════════════════");
        printSub(Log.DEBUG, tag, sb.toString());
    }

    // =============================================================================================

    private static void printLog(int type, String tagStr, Object... objects) {
        String[] contents = wrapperContent(tagStr, objects);
        String tag = contents[0];
        String msg = contents[1];
        String headString = contents[2];
        printSub(type, tag, headString + msg);
    }

    /** 超长消息分段打印 */
    private static void printSub(int type, String tag, String msg) {
        int length = msg.length();
        if (length <= MAX_LENGTH) {
            Log.println(type, tag, msg);
            return;
        }
        for (int index = 0; index < length; index += MAX_LENGTH) {
            Log.println(type, tag, msg.substring(index, Math.min(length, index + MAX_LENGTH)));
        }
    }

    /**
     * 返回 {标签, 消息, 位置头}
     */
    private static String[] wrapperContent(String tagStr, Object... objects) {
        StackTraceElement targetElement = callerElement();
        String className = targetElement.getClassName();
        String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            className = classNameInfo[classNameInfo.length - 1];
        }
        if (className.contains("$")) {
            className = className.split("\\$")[0];
        }
        String methodName = targetElement.getMethodName();
        int lineNumber = Math.max(targetElement.getLineNumber(), 0);

        String tag = TextUtils.isEmpty(tagStr) ? className : tagStr;
        String msg = (objects == null) ? NULL_TIPS : getObjectsString(objects);
        String headString = "[ (" + className + ".java:" + lineNumber + ")#" + methodName + " ] ";
        return new String[]{tag, msg, headString};
    }

    /** 调用 KLog 的那一帧 */
    private static StackTraceElement callerElement() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean inKLog = false;
        for (StackTraceElement element : stackTrace) {
            boolean isKLog = KLog.class.getName().equals(element.getClassName());
            if (isKLog) {
                inKLog = true;
            } else if (inKLog) {
                return element;
            }
        }
        return stackTrace[stackTrace.length - 1];
    }

    private static String getObjectsString(Object... objects) {
        if (objects.length > 1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n");
            for (int i = 0; i < objects.length; i++) {
                Object object = objects[i];
                stringBuilder.append(PARAM).append("[").append(i).append("]").append(" = ")
                        .append(object == null ? NULL : object.toString()).append("\n");
            }
            return stringBuilder.toString();
        } else if (objects.length == 1) {
            Object object = objects[0];
            return object == null ? NULL : object.toString();
        }
        return DEFAULT_MESSAGE;
    }
}
