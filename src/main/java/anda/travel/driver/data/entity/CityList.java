/*
 * Groups the offline-map cities for the management page with counters and flags that describe
 * their download state.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线地图管理页的城市列表
 */
public class CityList {

    /**
     * 全部城市：前面是下载中（含暂停）的，后面是已下载的
     */
    public List<OfflineMapCity> list;
    /**
     * 下载中（含暂停）的城市数量
     */
    public int downloadingCount;
    /**
     * 是否有正在下载的城市
     */
    public boolean hasLoading;
    /**
     * 是否有已暂停的城市
     */
    public boolean hasPausing;
    /**
     * 需要更新的城市
     */
    public ArrayList<OfflineMapCity> updataList;

    /**
     * Only the list and its downloading count are set here. hasLoading, hasPausing and updataList
     * keep false, false and null until assigned directly.
     */
    public CityList(List<OfflineMapCity> list, int downloadingCount) {
        this.list = list;
        this.downloadingCount = downloadingCount;
    }
}
