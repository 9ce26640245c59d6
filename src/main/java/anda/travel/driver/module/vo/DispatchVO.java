/*
 * Carries a dispatch's id and destination as public boxed fields, any of which may be null; only
 * uuid has an accessor.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 调度信息（前往指定地点）
 */
public class DispatchVO implements Serializable {

    private static final long serialVersionUID = 1L;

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

    public String getUuid() {
        return uuid;
    }
}
