/*
 * One cell of an image picker: either the add-image button, or an image with a local path and,
 * once uploaded, a remote address.
 */
package anda.travel.driver.data.entity;

/**
 * 反馈 / 快递备注里的一张图片（或"添加图片"按钮）
 */
public class FeedbackImgVo {

    /**
     * 是否为"添加图片"按钮
     */
    private boolean showAddImg;
    /**
     * 本地图片路径（本地选择的图片才有，可删除）
     */
    private String path;
    /**
     * 上传后的图片地址
     */
    private String pathUrl;

    /**
     * Leaves pathUrl null. For example, new FeedbackImgVo(true, null) builds the add button and
     * (false, localPath) builds a freshly picked image.
     */
    public FeedbackImgVo(boolean showAddImg, String path) {
        this.showAddImg = showAddImg;
        this.path = path;
    }

    /**
     * Sets all three fields, for images that already have an uploaded address.
     */
    public FeedbackImgVo(boolean showAddImg, String path, String pathUrl) {
        this.showAddImg = showAddImg;
        this.path = path;
        this.pathUrl = pathUrl;
    }

    public boolean isShowAddImg() {
        return showAddImg;
    }

    public void setShowAddImg(boolean showAddImg) {
        this.showAddImg = showAddImg;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }
}
