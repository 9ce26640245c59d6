/*
 * Holds the fields recognized from the front of an identity card, plus the image direction and the
 * number of recognized fields. Every text field, including birthday and gender, is kept as
 * recognized, with no parsing or checks.
 */
package anda.travel.driver.data.entity;

/**
 * 身份证正面（人像面）识别结果
 */
public class IDCardZhengEntity {

    /**
     * 姓名
     */
    private String name;
    /**
     * 身份证号
     */
    private String idNumber;
    /**
     * 性别
     */
    private String gender;
    /**
     * 民族
     */
    private String ethnic;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 住址
     */
    private String address;
    /**
     * 图像方向
     */
    private int direction;
    /**
     * 识别出的字段数
     */
    private int wordsResultNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * idNumber is a String, so any non-digit characters are kept exactly.
     */
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * direction is a raw int from recognition. It reads 0 when unset.
     */
    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * wordsResultNumber is stored independently of the text fields, so nothing checks it against
     * how many of them are non-null. It reads 0 when unset.
     */
    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }
}
