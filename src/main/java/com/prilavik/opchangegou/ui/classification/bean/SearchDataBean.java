package com.prilavik.opchangegou.ui.classification.bean;

/**
 * A search word kept in the recent-search list (name), and also the reply of the store goods
 * query (result, a JSON string).
 */
public class SearchDataBean {

    private String name;
    private String result;

    public SearchDataBean() {
    }

    public SearchDataBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
