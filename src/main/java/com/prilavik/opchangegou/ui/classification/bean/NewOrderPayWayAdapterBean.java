package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the payment-way list: icon URL, label and whether it is the chosen way.
 */
public class NewOrderPayWayAdapterBean {

    private int type;
    private String pic;
    private String name;
    private boolean checked;

    public NewOrderPayWayAdapterBean(int type, String pic, String name, boolean checked) {
        this.type = type;
        this.pic = pic;
        this.name = name;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
