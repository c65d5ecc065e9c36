package com.prilavik.opchangegou.newui.testbean;

import java.util.List;

/**
 * Reply of the first home page query: its announcements.
 */
public class NewHomeTestBean {
    private List<AnnounctListBean> announctList;

    public List<AnnounctListBean> getAnnounctList() {
        return announctList;
    }
}
