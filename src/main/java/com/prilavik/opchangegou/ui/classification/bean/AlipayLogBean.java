package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply of the payment-log and service-status calls. flag reports success; endTime and
 * surplusDay describe when the paid service runs out and how many days are left.
 */
public class AlipayLogBean {

    private boolean flag;
    private String endTime;
    private int surplusDay;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(int surplusDay) {
        this.surplusDay = surplusDay;
    }
}
