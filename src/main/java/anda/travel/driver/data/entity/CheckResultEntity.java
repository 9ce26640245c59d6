/*
 * One item of the listening self-check, holding the item's result text and its explanation as two
 * plain string properties.
 */
package anda.travel.driver.data.entity;

/**
 * 听单自检的一项检测结果
 */
public class CheckResultEntity {

    /**
     * 检测项结果
     */
    private String result;
    /**
     * 检测项说明
     */
    private String content;

    /**
     * Both values come back as stored and stay null until set.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
