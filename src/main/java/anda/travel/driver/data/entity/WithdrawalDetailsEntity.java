/*
 * Holds one withdrawal's details in public fields with no methods. Boxed fields such as cash,
 * status and processTime stay null when unset. The primitive collectType defaults to 0 instead.
 */
package anda.travel.driver.data.entity;

import java.util.Date;

public class WithdrawalDetailsEntity {

    public String uuid;
    public String payName;
    public Double cash;
    public String payAccount;
    public String payType;
    public int collectType;
    public String collectAccount;//卡号
    public String collectName;
    public String userUuid;
    public String serialNum;//交易记录编号
    public Integer status;
    public Long processTime;// 处理时间
    public Long createTime;// 创建时间
    public String updater;
    public Integer handlingBy;// 处理方式
    public Date handlingOn;// 处理的日期
    public String reason;
    public Double cashFee;// 手续费
}
