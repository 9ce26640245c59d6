/*
 * Holds an order offered for grabbing, copied from a GrabOrderEntity by a JSON round trip. The
 * JSONField names map the origin and destination cities and areas, the departure time, the fare,
 * the route uuid and the seat counts. A null entity gives an object of nulls and zeros.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.GrabOrderEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GrabOrderVO implements Serializable {
    @JSONField(name = "uuid")
    public String uuid;

    @JSONField(name = "originCity")
    public String startCity;

    @JSONField(name = "originBuscircle")
    public String startArea;

    @JSONField(name = "destCity")
    public String endCity;

    @JSONField(name = "destBuscircle")
    public String endArea;

    @JSONField(name = "deparTime")
    public long time;

    @JSONField(name = "routeFare")
    public double price;

    @JSONField(name = "routeUuid")
    public String routeUuid;

    /**
     * Has no JSONField name, so it binds to a property called typeTime.
     */
    public int typeTime;

    /**
     * 总座位数
     */
    @JSONField(name = "seat")
    public int seat;

    /**
     * 剩余座位数
     */
    @JSONField(name = "resSeat")
    public int resSeat;
    /**
     * 乘车人数
     */
    @JSONField(name = "pasNum")
    public int pasNum;


    public static GrabOrderVO createFrom(GrabOrderEntity grabOrderEntity) {
        if (grabOrderEntity == null) {
            return new GrabOrderVO();
        }
        return JSON.parseObject(JSON.toJSONString(grabOrderEntity), GrabOrderVO.class);
    }
}
