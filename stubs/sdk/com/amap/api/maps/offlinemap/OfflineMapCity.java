/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.offlinemap.OfflineMapCity.
 * 离线地图城市：保存城市名、编码、拼音、包地址、大小、版本、下载状态和完成百分比。
 * 新建的城市处于默认状态 OfflineMapStatus.CHECKUPDATES（未下载）。
 */
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {

    private String city;
    private String code;
    private String adcode;
    private String jianpin;
    private String pinyin;
    private String url;
    private long size;
    private String version;
    private int state = OfflineMapStatus.CHECKUPDATES;
    private int completeCode;

    public OfflineMapCity() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * 下载完成的百分比（0-100）
     */
    public int getcompleteCode() {
        return completeCode;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }
}
