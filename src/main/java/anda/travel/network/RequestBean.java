/*
 * Holds a server response with its return code, its data kept as a raw JSON string for the caller
 * to parse, and its message. getMsg is the same as getMessage.
 */
package anda.travel.network;

/**
 * 服务端统一返回的数据结构：{returnCode: 10000, data: ..., message: ...}
 * data 以 JSON 字符串的形式保存，由调用方再解析成具体的实体
 */
public class RequestBean {

    private int returnCode;
    private String data;
    private String message;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 服务端返回的提示信息
     */
    public String getMsg() {
        return message;
    }

    @Override
    public String toString() {
        // Includes the full data string, so printing it may produce long output.
        return "RequestBean{returnCode=" + returnCode + ", data=" + data + ", message=" + message + "}";
    }
}
