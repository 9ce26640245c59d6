/*
 * Holds the profile fields for the driver's personal page, copied from a DriverEntity.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 个人中心信息
 */
public class MineVO {

    /**
     * 司机姓名
     */
    @JSONField(name = "name")
    public String driverName;
    /**
     * 头像地址
     */
    public String avatar;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 车牌号
     */
    @JSONField(name = "vehicleNo")
    public String licencePlate;
    /**
     * 车辆品牌
     */
    public String vehicleBrand;
    /**
     * 车辆颜色
     */
    public String vehicleColor;

    /**
     * A null entity gives an object with every field null; otherwise fastjson writes the entity
     * out and reads it back, matching by key, so "name" fills driverName and "vehicleNo" fills
     * licencePlate.
     */
    public static MineVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new MineVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), MineVO.class);
    }

    /**
     * 车型文字：颜色 + 品牌
     */
    public String getStrCarType() {
        // Color "white" with brand "B" gives "white·B"; with only one set the dot is left out, and
        // with neither the result is "".
        StringBuilder builder = new StringBuilder();
        if (vehicleColor != null) {
            builder.append(vehicleColor);
        }
        if (vehicleBrand != null) {
            if (builder.length() > 0) {
                builder.append("·");
            }
            builder.append(vehicleBrand);
        }
        return builder.toString();
    }
}
