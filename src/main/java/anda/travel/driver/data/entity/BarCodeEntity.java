/*
 * Holds one image address for the driver's QR code, unchecked.
 */
package anda.travel.driver.data.entity;

/**
 * 司机二维码
 */
public class BarCodeEntity {

    /**
     * 二维码图片地址
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
