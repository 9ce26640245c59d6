package anda.travel.driver.event;

/**
 * 支付相关的EventBus事件
 *
 * code：1 支付成功；2 支付失败；3 授权成功（data 为授权结果）；4 授权失败
 */
public class PayEvent extends BaseEvent {

    /**
     * Codes follow the class doc. This form carries no data.
     */
    public PayEvent(int code) {
        super(code);
    }

    /**
     * Per the class doc, only code 3 (authorization success) carries data.
     */
    public PayEvent(int code, Object data) {
        super(code, data);
    }
}
