/*
 * Holds a trip destination as two nullable coordinate pairs: the destination itself and a separate
 * navigation point. The getters turn them into AMap LatLng values and fall back from the
 * navigation point to the destination.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

/**
 * 目的地信息
 */
public class DestInfoVO {
    /**
     * 终点经度
     */
    public Double destLng;
    /**
     * 终点纬度
     */
    public Double destLat;
    /**
     * 导航终点纬度
     */
    private Double destNaviLat;
    /**
     * 导航终点经度
     */
    private Double destNaviLng;

    public DestInfoVO(Double destLat, Double destLng, Double destNaviLat, Double destNaviLng){
        this.destLng=destLng;
        this.destLat=destLat;
        this.destNaviLat=destNaviLat;
        this.destNaviLng=destNaviLng;
    }

    public Double getDestLng() {
        return destLng;
    }

    public void setDestLng(Double destLng) {
        this.destLng = destLng;
    }

    public Double getDestLat() {
        return destLat;
    }

    public void setDestLat(Double destLat) {
        this.destLat = destLat;
    }

    public Double getDestNaviLat() {
        return destNaviLat;
    }

    public void setDestNaviLat(Double destNaviLat) {
        this.destNaviLat = destNaviLat;
    }

    public Double getDestNaviLng() {
        return destNaviLng;
    }

    public void setDestNaviLng(Double destNaviLng) {
        this.destNaviLng = destNaviLng;
    }

    /**
     * 获取终点位置
     */
    public LatLng getDestLatLng(){
        // A null or zero coordinate counts as unknown and gives null. For example, destLat 0 with
        // destLng 116.3 returns null.
        if(destLat==null || destLng==null ||destLat==0 || destLng==0){
            return null;
        }
        return new LatLng(destLat,destLng);
    }

    public LatLng getDestNaviLatLng(){
        // If the navigation point is unknown by the same rule, this falls back to getDestLatLng,
        // so the result is null only when both pairs are unknown.
        if(destNaviLat==null || destNaviLng==null ||destNaviLat==0 || destNaviLng==0){
            return getDestLatLng();
        }
        return new LatLng(destNaviLat,destNaviLng);
    }
}
