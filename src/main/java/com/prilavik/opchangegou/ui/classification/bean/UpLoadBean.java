package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply to an image upload: the stored image's URLs.
 */
public class UpLoadBean {

    private List<String> url;

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
