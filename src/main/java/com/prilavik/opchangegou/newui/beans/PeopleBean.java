package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Layout of the personal page as set up in the back office.
 */
public class PeopleBean {
    private List<PersonalListBean> personalList;

    public List<PersonalListBean> getPersonalList() {
        return personalList;
    }

    /**
     * One part of the personal page.
     */
    public static class PersonalListBean {
        /**
         * Which part of the page: 1 the background picture, 3 the banner, 5 the function list.
         */
        private int blockId;
        /**
         * 1 when the part is shown.
         */
        private int isEnalble;
        private int showType;
        /**
         * Picture address, or for the function list the entries separated by commas.
         */
        private String showContent;

        public int getBlockId() {
            return blockId;
        }

        public int getIsEnalble() {
            return isEnalble;
        }

        public int getShowType() {
            return showType;
        }

        public String getShowContent() {
            return showContent;
        }
    }
}
