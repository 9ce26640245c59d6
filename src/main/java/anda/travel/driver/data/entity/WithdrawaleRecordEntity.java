/*
 * Holds one withdrawal record's amount, status and creation time as public fields.
 */
package anda.travel.driver.data.entity;

public class WithdrawaleRecordEntity {

    public String uuid;
    public double cash;
    public int status;
    public long createTime;
}
