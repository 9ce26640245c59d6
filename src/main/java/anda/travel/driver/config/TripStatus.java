/*
 * Turns an intercity trip status code (1 to 5) into a finished flag or a display label; the codes
 * are private, so callers pass raw ints.
 */
package anda.travel.driver.config;

/**
 * 城际行程状态
 */
public class TripStatus {

    /**
     * 待派单
     */
    private static final int WAIT_DISPATCH = 1;
    /**
     * 待出发（未开始行程）
     */
    private static final int WAIT_DEPART = 2;
    /**
     * 行程中
     */
    private static final int ONGOING = 3;
    /**
     * 已完成
     */
    private static final int COMPLETE = 4;
    /**
     * 已取消
     */
    private static final int CANCEL = 5;

    /**
     * 行程是否已结束（已完成或已取消）
     */
    public static boolean isFinished(int status) {
        // Only 4 (complete) and 5 (cancelled) count as finished; unknown codes count as
        // unfinished.
        return status == COMPLETE || status == CANCEL;
    }

    /**
     * 行程状态的文字
     */
    public static String getStatusString(int status) {
        switch (status) {
            case WAIT_DISPATCH:
                return "待派单";
            case WAIT_DEPART:
                return "待出发";
            case ONGOING:
                return "行程中";
            case COMPLETE:
                return "已完成";
            case CANCEL:
                return "已取消";
            default:
                // Unknown codes give an empty label rather than null.
                return "";
        }
    }
}
