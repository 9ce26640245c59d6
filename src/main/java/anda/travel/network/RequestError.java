/*
 * Unchecked exception carrying the RequestBean of a failed response. Its exception message is the
 * server's message. A null bean is allowed and gives a null message and return code 0.
 */
package anda.travel.network;

/**
 * 服务端返回码不是 10000 时抛出的异常，携带返回码和服务端的提示信息
 */
public class RequestError extends RuntimeException {

    private final RequestBean requestBean;

    public RequestError(RequestBean requestBean) {
        super(requestBean == null ? null : requestBean.getMsg());
        this.requestBean = requestBean;
    }

    /**
     * 服务端返回码
     */
    public int getReturnCode() {
        // 0 stands for "no response" when no bean was given.
        return requestBean == null ? 0 : requestBean.getReturnCode();
    }

    /**
     * 服务端的提示信息
     */
    public String getMsg() {
        return requestBean == null ? null : requestBean.getMsg();
    }
}
