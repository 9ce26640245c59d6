/*
 * Holds the home page data, copied from a HomeEntity by a JSON round trip. income, onWorkTime and
 * countComplete map to orderIncome, onlineTime and orderCount. The helpers build the order list
 * and turn the income and online time into text.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据
 */
public class HomePageVO {

    private static final int HOUR = 60 * 60;
    private static final int MINUTE = 60;

    public DispatchVO driverDispatchLog;

    public OrderVO orderDetailBean;

    @JSONField( name = "income")
    public Double orderIncome;

    @JSONField(name = "onWorkTime")
    public Long onlineTime;

    @JSONField(name = "countComplete")
    public Integer orderCount;

    public Long systemTime;

    public static HomePageVO createFrom(HomeEntity entity) {
        if (entity == null) {
            return new HomePageVO();
        }
        return JSON.parseObject(JSON.toJSONString(entity), HomePageVO.class);
    }

    /**
     * 首页显示的订单列表
     */
    public List<OrderVO> getList() {
        // Always returns a new list, which is empty when there is no order detail and otherwise
        // holds that one order.
        List<OrderVO> list = new ArrayList<>();
        if (orderDetailBean != null) {
            list.add(orderDetailBean);
        }
        return list;
    }


    public String getStrOrderIncome() {
        return NumberUtil.format(orderIncome);
    }

    /**
     * 返回在线时间, 单位"小时"
     * @return 在线时间
     */
    public String getStrOnlineTime() {

        // 不足一秒时不显示
        if (onlineTime == null || onlineTime < 1000L) {
            return "";
        }
        // onlineTime is in milliseconds and is divided by 3,600,000, which is MINUTE*MINUTE*1000,
        // to give hours. For example, 5,400,000 gives 1.5 and then 1.5小时.
        double hour = onlineTime;
        hour = hour * 1.0 / ( MINUTE*MINUTE*1000);
        // The pattern #.# keeps at most one decimal place and drops a trailing .0, so 7,200,000
        // gives 2小时.
        DecimalFormat format = new DecimalFormat("#.#");
        return format.format(hour) + "小时";
    }
}
