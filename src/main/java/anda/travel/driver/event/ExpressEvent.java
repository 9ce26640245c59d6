/*
 * Code-only EventBus event; CODE_1 is the only code defined here.
 */
package anda.travel.driver.event;

public class ExpressEvent extends BaseEvent {

    public ExpressEvent(int code) {
        super(code);
    }

    /**
     * 进入货运界面
     */
    public static final int CODE_1 = 1;



}
