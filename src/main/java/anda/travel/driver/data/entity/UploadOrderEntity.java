/*
 * Records one location sample of an order in progress as a LitePal row. Extending DataSupport lets
 * an instance be saved to and queried from the local database through LitePal, with the public
 * fields as the data.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;

import org.litepal.crud.DataSupport;

/**
 * 正在执行的订单，入库信息
 */

public class UploadOrderEntity extends DataSupport {
    //上传时间戳
    public long timeStamp;

    //当前坐标点
    public LatLng currentPoint;

    // 行程UUID
    public String jourUuid;

    //乘客UUID
    public String passengerUuid;

    /**
     * 订单 主状态
     * 42(已上车) 43(开始计费) 44(结束计费) 50(已完成)
     */
    public int orderStatus;

    /**
     * 订单 UUID
     */
    public String orderUuid;

    /**
     * 轨迹表 平台公里数
     */
    public Double mileage;

    /**
     * 时间戳
     */
    public Long uploadTime;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 经度
     */
    public double lng;

    /**
     * 当前速度
     */
    public double speed;

    /**
     * 是否导航中  0：未开启导航   1：已开启导航
     */
    public int isNavigation;

    /**
     * gps 精度
     */
    public float accuracy;

    public float angle;

    @Override
    public String toString() {
        // Lists only some fields: jourUuid, passengerUuid, lat, lng and angle are left out, so log
        // output built from it won't show them.
        return "UploadOrderEntity{" +
                "timeStamp=" + timeStamp +
                ", currentPoint=" + currentPoint +
                ", orderUuid='" + orderUuid + '\'' +
                ", mileage=" + mileage +
                ", uploadTime=" + uploadTime +
                ", orderStatus=" + orderStatus +
                ", speed=" + speed +
                ", isNavigation=" + isNavigation +
                ", accuracy=" + accuracy +
                '}';
    }
}
