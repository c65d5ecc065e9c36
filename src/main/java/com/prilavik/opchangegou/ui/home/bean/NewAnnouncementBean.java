package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the announcement query. result holds a JSON array of
 * NewAnnouncementResultBean, or "没有找到对应的资源" when there is none.
 */
public class NewAnnouncementBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
