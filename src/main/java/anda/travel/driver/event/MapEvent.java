/*
 * EventBus event for map work: location updates, drawing the car, drawing routes, and drawing
 * start and end markers. It takes a code and up to three payloads.
 */
package anda.travel.driver.event;

/**
 * 地图用到的EventBus事件
 *
 * 如果需要布尔类型，可以写在extra里面
 */

public class MapEvent extends BaseEvent {


    public MapEvent(int code) {
        super(code);
    }

    public MapEvent(int code, Object data) {
        super(code, data);
    }

    public MapEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }


    /**
     * The four-argument form fills extra2, which gives map subscribers a third payload slot.
     */
    public MapEvent(int code, Object data, Object extra, Object extra2) {
        super(code, data, extra, extra2);
    }


    /**
     * ############################################## 位置刷新相关
     */
    public static final int CODE_1 = 1; //获取位置更新用于计算

    /**
     * ############################################## 画车相关
     */
    public static final int CODE_3 = 3;
    /**
     * CODE_3 through CODE_5 belong to the car-drawing group but carry no description of their own.
     */
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6; //画车
    public static final int CODE_101 = 101; //画车自动


    /**
     * ############################################## 画路线相关
     */
    public static final int CODE_2 = 2;
    /**
     * Codes 102 to 107 share one label, so subscribers must match each one by its exact value.
     * Constants are grouped by purpose rather than numeric order; for example, CODE_2 sits among
     * the route codes.
     */
    public static final int CODE_102 = 102; //自动画路线
    public static final int CODE_103 = 103; //自动画路线
    public static final int CODE_104 = 104; //自动画路线
    public static final int CODE_105 = 105; //自动画路线
    public static final int CODE_106 = 106; //自动画路线
    public static final int CODE_107 = 107; //自动画路线
    public static final int CODE_108 = 108; //导航路况显示
    public static final int CODE_201 = 201; //自动画预定路线
    public static final int CODE_202 = 202; //自动画预定路线
    public static final int CODE_203 = 203; //自动画预定路线
    public static final int CODE_204 = 204; //自动画预定路线
    public static final int CODE_205 = 205; //自动画预定路线
    public static final int CODE_206 = 206; //画预定3分钟后的路线


    /**
     * ############################################## 画起终点相关
     */
    public static final int CODE_901 = 901; //画起终点

    public static final int CODE_902 = 902; //画终点
}
