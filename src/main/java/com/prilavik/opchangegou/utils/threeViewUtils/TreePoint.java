package com.prilavik.opchangegou.utils.threeViewUtils;

/**
 * One node of a category tree shown by ReasonAdapter: its id, name, the id of its parent ("0"
 * for a top node), whether it is a leaf ("1") or has children ("0"), and its order among its
 * siblings. expand says whether its children are shown.
 */
public class TreePoint {
    private String ID;
    private String NNAME;
    private String PARENTID;
    private String ISLEAF;
    private int DISPLAY_ORDER;
    private boolean expand;

    public TreePoint(String ID, String NNAME, String PARENTID, String ISLEAF, int DISPLAY_ORDER) {
        this.ID = ID;
        this.NNAME = NNAME;
        this.PARENTID = PARENTID;
        this.ISLEAF = ISLEAF;
        this.DISPLAY_ORDER = DISPLAY_ORDER;
    }

    public String getID() {
        return ID;
    }

    public String getNNAME() {
        return NNAME;
    }

    public String getPARENTID() {
        return PARENTID;
    }

    public String getISLEAF() {
        return ISLEAF;
    }

    public int getDISPLAY_ORDER() {
        return DISPLAY_ORDER;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
