package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply to an image upload: the stored image's URLs.
 */
public class UpLoadBean {

    /**
     * 1 when the upload succeeded.
     */
    private int code;
    private List<String> url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
