package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the query of the user's points movements.
 */
public class IntegralListBean {
    private List<ScoreListBean> scoreList;

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    /**
     * One points movement.
     */
    public static class ScoreListBean {
        private String name;
        private String time;
        private double price;
        /**
         * True for points coming in, false for points going out.
         */
        private boolean journaIO;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public double getPrice() {
            return price;
        }

        public boolean isJournaIO() {
            return journaIO;
        }
    }
}
