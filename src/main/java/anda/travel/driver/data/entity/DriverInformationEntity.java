/*
 * Holds a driver's archive record: identity, driving licence, ride-hailing certificate, contract
 * details and uploaded photo addresses, each a private field behind a getter and setter pair.
 * Dates and validity bounds are stored as long values and free text as strings. Coded attributes
 * such as cooperation type, substitute status, sex and fleet membership are plain int codes. No
 * method here validates or converts anything, so callers interpret the codes and timestamps
 * themselves, and a field that was never filled reads as 0 or null.
 */
package anda.travel.driver.data.entity;

/**
 * 驾驶员档案信息
 */
public class DriverInformationEntity {

    /**
     * 司机手机号码
     */
    private String mobile;
    /**
     * 司机姓名
     */
    private String actualName;
    /**
     * 合作类型：1 签约 其他 加盟
     */
    private int depend;
    /**
     * 是否替班司机：1 否 其他 是
     */
    private int substitute;
    /**
     * 身份证号
     */
    private String idcard;
    /**
     * 性别：1 男 2 女 3 未知
     */
    private int sex;
    /**
     * 民族
     */
    private String driverNation;
    /**
     * 出生日期
     */
    private long birthday;
    /**
     * 通信地址
     */
    private String driverContactAddress;
    /**
     * 户口登记机关
     */
    private String driverCensus;
    /**
     * 驾驶证号
     */
    private String licence;
    /**
     * 准驾车型
     */
    private String driverType;
    /**
     * 初次领取驾驶证日期
     */
    private long firstGettime;
    /**
     * 驾驶证有效期 起
     */
    private long driverLicenseOn;
    /**
     * 驾驶证有效期 止
     */
    private long driverLicenseOff;
    /**
     * 网络预约出租汽车驾驶员证号
     */
    private String certificateA;
    /**
     * 网约车驾驶员证发证机构
     */
    private String networkCarIssueOrganization;
    /**
     * 网约车驾驶员证发证日期
     */
    private long networkCarIssueDate;
    /**
     * 初次领取网约车驾驶员证日期
     */
    private long getNetworkCarProofDate;
    /**
     * 网约车驾驶员证有效期 起
     */
    private long networkCarProofOn;
    /**
     * 网约车驾驶员证有效期 止
     */
    private long networkCarProofOff;
    /**
     * 是否在车队：1 是 0 否
     */
    private int commercialType;
    /**
     * 婚姻状况
     */
    private String driverMaritalStatus;
    /**
     * 学历
     */
    private String driverEducation;
    /**
     * 合同签署公司
     */
    private String contractCompany;
    /**
     * 合同有效期 起
     */
    private long contractOn;
    /**
     * 合同有效期 止
     */
    private long contractOff;
    /**
     * 身份证正面照片地址
     */
    private String idcardFrontPic;
    /**
     * 身份证反面照片地址
     */
    private String idcardReversePic;
    /**
     * 驾驶证照片地址
     */
    private String licencePic;

    /**
     * The mobile number is a string, so any leading zeros or separators are kept exactly as given.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    /**
     * Returns the raw cooperation code. Under the field's rule only 1 counts as signed, so an
     * unset value of 0 falls into the franchised group.
     */
    public int getDepend() {
        return depend;
    }

    public void setDepend(int depend) {
        this.depend = depend;
    }

    /**
     * Returns the raw substitute code. Under the field's rule only 1 means not a substitute, so an
     * unset value of 0 reads as a substitute; confirm the field was actually filled before relying
     * on it.
     */
    public int getSubstitute() {
        return substitute;
    }

    public void setSubstitute(int substitute) {
        this.substitute = substitute;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * The sex code is expected to be 1, 2 or 3. An unset field returns 0, which matches none of
     * them.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    /**
     * birthday is a primitive long, so a missing date reads 0 rather than null. A 0 cannot be told
     * apart from a value explicitly set to 0.
     */
    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getDriverContactAddress() {
        return driverContactAddress;
    }

    public void setDriverContactAddress(String driverContactAddress) {
        this.driverContactAddress = driverContactAddress;
    }

    public String getDriverCensus() {
        return driverCensus;
    }

    public void setDriverCensus(String driverCensus) {
        this.driverCensus = driverCensus;
    }

    /**
     * licence holds the licence number and driverType the permitted vehicle class, both as plain
     * text.
     */
    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public long getFirstGettime() {
        return firstGettime;
    }

    public void setFirstGettime(long firstGettime) {
        this.firstGettime = firstGettime;
    }

    /**
     * driverLicenseOn and driverLicenseOff are independent fields. The range is only as well
     * ordered as the values supplied.
     */
    public long getDriverLicenseOn() {
        return driverLicenseOn;
    }

    public void setDriverLicenseOn(long driverLicenseOn) {
        this.driverLicenseOn = driverLicenseOn;
    }

    public long getDriverLicenseOff() {
        return driverLicenseOff;
    }

    public void setDriverLicenseOff(long driverLicenseOff) {
        this.driverLicenseOff = driverLicenseOff;
    }

    public String getCertificateA() {
        return certificateA;
    }

    public void setCertificateA(String certificateA) {
        this.certificateA = certificateA;
    }

    public String getNetworkCarIssueOrganization() {
        return networkCarIssueOrganization;
    }

    public void setNetworkCarIssueOrganization(String networkCarIssueOrganization) {
        this.networkCarIssueOrganization = networkCarIssueOrganization;
    }

    public long getNetworkCarIssueDate() {
        return networkCarIssueDate;
    }

    public void setNetworkCarIssueDate(long networkCarIssueDate) {
        this.networkCarIssueDate = networkCarIssueDate;
    }

    /**
     * The getter repeats the field's "get" prefix, so by JavaBean naming its property is
     * getNetworkCarProofDate, matching the field.
     */
    public long getGetNetworkCarProofDate() {
        return getNetworkCarProofDate;
    }

    public void setGetNetworkCarProofDate(long getNetworkCarProofDate) {
        this.getNetworkCarProofDate = getNetworkCarProofDate;
    }

    /**
     * networkCarProofOn and networkCarProofOff bound the certificate's validity. They are separate
     * from its issue date and its first-receipt date.
     */
    public long getNetworkCarProofOn() {
        return networkCarProofOn;
    }

    public void setNetworkCarProofOn(long networkCarProofOn) {
        this.networkCarProofOn = networkCarProofOn;
    }

    public long getNetworkCarProofOff() {
        return networkCarProofOff;
    }

    public void setNetworkCarProofOff(long networkCarProofOff) {
        this.networkCarProofOff = networkCarProofOff;
    }

    /**
     * The fleet code uses 1 for yes and 0 for no, so the default 0 cannot be told apart from an
     * explicit no.
     */
    public int getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(int commercialType) {
        this.commercialType = commercialType;
    }

    public String getDriverMaritalStatus() {
        return driverMaritalStatus;
    }

    public void setDriverMaritalStatus(String driverMaritalStatus) {
        this.driverMaritalStatus = driverMaritalStatus;
    }

    public String getDriverEducation() {
        return driverEducation;
    }

    public void setDriverEducation(String driverEducation) {
        this.driverEducation = driverEducation;
    }

    public String getContractCompany() {
        return contractCompany;
    }

    public void setContractCompany(String contractCompany) {
        this.contractCompany = contractCompany;
    }

    /**
     * contractOn and contractOff form another independent start and end pair, read 0 when unset.
     */
    public long getContractOn() {
        return contractOn;
    }

    public void setContractOn(long contractOn) {
        this.contractOn = contractOn;
    }

    public long getContractOff() {
        return contractOff;
    }

    public void setContractOff(long contractOff) {
        this.contractOff = contractOff;
    }

    /**
     * The three photo getters return address strings as received. Nothing here loads or checks
     * them.
     */
    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardReversePic() {
        return idcardReversePic;
    }

    public void setIdcardReversePic(String idcardReversePic) {
        this.idcardReversePic = idcardReversePic;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public void setLicencePic(String licencePic) {
        this.licencePic = licencePic;
    }
}
