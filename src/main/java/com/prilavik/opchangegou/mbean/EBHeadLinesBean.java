/*
 * Mutable holder pairing a total-record count, kept as a String, with a list of
 * EBHeadLinesDataBean entries; the constructor and setters store the given references as they are,
 * with no copying or checks.
 */
package com.prilavik.opchangegou.mbean;

import java.util.List;

public class EBHeadLinesBean {
    private String totalRecords;
    private List<EBHeadLinesDataBean> headLinesList;

    public EBHeadLinesBean(String totalRecords, List<EBHeadLinesDataBean> headLinesList) {
        this.totalRecords = totalRecords;
        this.headLinesList = headLinesList;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<EBHeadLinesDataBean> getHeadLinesList() {
        return headLinesList;
    }

    public void setHeadLinesList(List<EBHeadLinesDataBean> headLinesList) {
        this.headLinesList = headLinesList;
    }
}
