package anda.travel.driver.data.entity;

/**
 * 开通的城市（离线地图可下载的城市）
 */
public class OpenCityEntity {

    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 是否为当前所在城市
     */
    public boolean isCurrent;
    /**
     * 行政区域编码
     */
    public String adcode;
    /**
     * 城市简拼
     */
    public String jianpin;
    /**
     * 离线地图状态（4、1 为已下载）
     */
    public int state;
    /**
     * 离线地图大小（字节）
     */
    public long size;
}
