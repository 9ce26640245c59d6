/*
 * Serializable holder for the text of a single passenger comment, with a fixed serial version.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 乘客评价内容
 */
public class AndaCommentEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 评价内容
     */
    public String content;
}
