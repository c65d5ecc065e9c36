package com.prilavik.opchangegou.mbean;

/**
 * EventBus event for the main screen: sc is the kind of request ("1" selects the tab num, "2" shows
 * or hides the store entry) and num its value.
 */
public class ENumBean {
    private String sc;
    private int num;

    public ENumBean(String sc, int num) {
        this.sc = sc;
        this.num = num;
    }

    /**
     * Takes the code as a number; it is kept as its decimal text, so getSc never returns null.
     */
    public ENumBean(int sc, int num) {
        this(String.valueOf(sc), num);
    }

    public String getSc() {
        return sc;
    }

    public int getNum() {
        return num;
    }
}
