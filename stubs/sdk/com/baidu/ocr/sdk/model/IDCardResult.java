/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.model.IDCardResult（该 SDK 在这里取不到）。
 * 身份证识别结果：正面（姓名、性别、民族、出生、住址、身份证号）与反面（签发机关、签发日期、失效日期）
 * 的字段、图片方向、识别出的字段数。替身里由测试 / 调用方用 setter 填好后交给 OCR.setIDCardResult。
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String idCardSide;
    private int direction;
    private int wordsResultNumber;
    private Word address;
    private Word idNumber;
    private Word birthday;
    private Word name;
    private Word gender;
    private Word ethnic;
    private Word signDate;
    private Word expiryDate;
    private Word issueAuthority;

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public Word getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = word(address);
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = word(idNumber);
    }

    public Word getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = word(birthday);
    }

    public Word getName() {
        return name;
    }

    public void setName(String name) {
        this.name = word(name);
    }

    public Word getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = word(gender);
    }

    public Word getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = word(ethnic);
    }

    public Word getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = word(signDate);
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = word(expiryDate);
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = word(issueAuthority);
    }

    /**
     * Setters take plain text and wrap it in a Word, null staying null; the SDK's setters take a
     * Word.
     */
    private static Word word(String words) {
        return words == null ? null : new Word(words);
    }
}
