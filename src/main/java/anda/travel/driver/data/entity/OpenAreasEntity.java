/*
 * Describes one opened service area by id and name as a serializable list item; the one-argument
 * constructor builds an entry that has only a name and leaves uuid null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 开通的区域
 */
public class OpenAreasEntity implements Serializable {

    /**
     * Kept at 1 so serialized instances stay readable across builds with compatible fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 区域编号
     */
    private String uuid;
    /**
     * 区域名称
     */
    private String areaName;

    public OpenAreasEntity() {
    }

    /**
     * 只有名称的区域（如筛选列表里的"全部"，编号为空）
     */
    public OpenAreasEntity(String areaName) {
        this.areaName = areaName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
