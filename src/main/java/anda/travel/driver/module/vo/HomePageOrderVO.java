/*
 * Holds the order summary for the home page, copied from a HomePageOrderEntity by a JSON round
 * trip, with all fields as nullable wrappers. A null entity gives an object of nulls. The getters
 * hand the nullable fields to TypeUtil.getValue.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.HomePageOrderEntity;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;

public class HomePageOrderVO {

    public String actualPasNum;
    public Long deparTime;
    public String destAddress;
    public String originAddress;
    public Integer subStatus;

    public Double totalFare;
    public Integer typeTime;
    public Integer typeTrip;
    public String uuid;

    public static HomePageOrderVO createFrom(HomePageOrderEntity homePageOrderEntity) {

        if (homePageOrderEntity == null) {
            return new HomePageOrderVO();
        }
        return JSON.parseObject(JSON.toJSONString(homePageOrderEntity), HomePageOrderVO.class);
    }
    /**
     * Reads deparTime, the field spelled without the t, and returns a primitive long.
     */
    public long getDepartTime(){
        return TypeUtil.getValue(deparTime);
    }

    public String getOriginAddress() {
        return TypeUtil.getValue(originAddress);
    }

    public String getDestAddress() {
        return TypeUtil.getValue(destAddress);
    }
}
