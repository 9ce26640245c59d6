/*
 * Immutable base for EventBus events: an int code plus up to three optional payload slots, all
 * fixed at construction.
 */
package anda.travel.driver.event;

/**
 * EventBus 事件的基类
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public abstract class BaseEvent {



    /**
     * code 指 EventBus 事件代码
     *
     * data 携带数据，可以携带各种类型数据
     * extra 额外携带数据
     */
    public final int code;
    public final Object data;
    public final Object extra;
    /**
     * Third payload slot, set only by the four-argument constructor.
     */
    public final Object extra2;

    /**
     * Each constructor fills any slot it is not given with null, so subscribers must null-check
     * payloads.
     */
    public BaseEvent(int code) {
        this.code = code;
        this.data = null;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseEvent(int code, Object data) {
        this.code = code;
        this.data = data;
        this.extra = null;
        this.extra2 = null;
    }

    public BaseEvent(int code, Object data, Object extra) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extra2 = null;
    }

    public BaseEvent(int code, Object data, Object extra, Object extra2) {
        this.code = code;
        this.data = data;
        this.extra = extra;
        this.extra2 = extra2;
    }


}
