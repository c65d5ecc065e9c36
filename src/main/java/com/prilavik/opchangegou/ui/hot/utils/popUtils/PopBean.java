/*
 * Holds one popup row. type selects the PopAdapter layout (1 header, 2 content, 3 button),
 * sortingName is the shown text, and isChecked picks the tick and red text.
 */
package com.prilavik.opchangegou.ui.hot.utils.popUtils;

public class PopBean {


    private int type;
    private String sortingName;
    private boolean isChecked;



    public PopBean(int type, String sortingName, boolean isChecked) {
        this.type = type;
        this.sortingName = sortingName;
        this.isChecked = isChecked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSortingName() {
        return sortingName;
    }

    public void setSortingName(String sortingName) {
        this.sortingName = sortingName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The row on screen only changes after the adapter rebinds it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
