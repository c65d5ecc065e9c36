package com.prilavik.opchangegou.ui.classification.bean;

import java.util.List;

/**
 * Reply of the logistics service for one waybill: the steps of the delivery, newest first.
 */
public class LogisticsBean {

    private List<LogisticsListBean> logisticsList;

    public List<LogisticsListBean> getLogisticsList() {
        return logisticsList;
    }

    public void setLogisticsList(List<LogisticsListBean> logisticsList) {
        this.logisticsList = logisticsList;
    }

    /**
     * One step of the delivery: what happened and when, both as display text.
     */
    public static class LogisticsListBean {

        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
