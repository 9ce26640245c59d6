/*
 * Holds one address with name, detail and boxed coordinates. Extending DataSupport lets LitePal
 * persist it, and the class is Serializable. getLatLng turns the two coordinates into a map point,
 * or null when they are not usable.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * 地址（修改目的地时的搜索结果和历史地址，选中后入库保存为历史地址）
 */
public class AddressVO extends DataSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 地址名称
     */
    private String address;
    /**
     * 详细地址
     */
    private String addressDetail;
    /**
     * 纬度
     */
    private Double lat;
    /**
     * 经度
     */
    private Double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * 地址坐标，坐标无效时返回 null
     */
    public LatLng getLatLng() {
        // The null checks come first so the zero comparisons never unbox a null; a zero in either
        // coordinate counts as unset, so lat 0 with lng 116.4 returns null just as a missing value
        // does.
        if (lat == null || lng == null || lat == 0 || lng == 0) {
            return null;
        }
        return new LatLng(lat, lng);
    }
}
