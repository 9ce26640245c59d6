/*
 * Display object for one withdrawal record, built by round-tripping a WithdrawaleRecordEntity
 * through fastjson so the keys cash, status, createTime and uuid fill money, statue, date and
 * cashUuid. A null entity yields an empty record with zero values.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.WithdrawaleRecordEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提现记录 展示实体
 */
public class WithdrawaleRecordVO {

    @JSONField(name = "cash")
    public double money;

    @JSONField(name = "status")
    public int statue;

    @JSONField(name = "createTime")
    public long date;

    @JSONField(name = "uuid")
    public String cashUuid;

    public static WithdrawaleRecordVO createFrom(WithdrawaleRecordEntity entity) {
        if (entity == null) {
            return new WithdrawaleRecordVO();
        }
        String json = JSON.toJSONString(entity);
        WithdrawaleRecordVO vo = JSON.parseObject(json, WithdrawaleRecordVO.class);
        return vo;
    }
}
