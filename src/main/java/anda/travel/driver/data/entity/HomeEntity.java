package anda.travel.driver.data.entity;

/**
 * 首页数据：今日统计、调度信息和进行中的订单
 */
public class HomeEntity {

    /**
     * 调度信息（无调度时为空）
     */
    public DispatchLog driverDispatchLog;
    /**
     * 进行中的订单（无则为空）
     */
    public OrderEntity orderDetailBean;
    /**
     * 今日收入（元）
     */
    public Double income;
    /**
     * 今日在线时长（毫秒）
     */
    public Long onWorkTime;
    /**
     * 今日完成订单数
     */
    public Integer countComplete;
    /**
     * 服务器时间
     */
    public Long systemTime;

    /**
     * 调度信息
     */
    public static class DispatchLog {

        /**
         * 调度编号
         */
        public String uuid;
        /**
         * 调度目的地
         */
        public String endAddress;
        /**
         * 调度目的地纬度
         */
        public Double endLat;
        /**
         * 调度目的地经度
         */
        public Double endLng;
    }
}
