package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the query of the price plans of a product (the one-click service or a card).
 */
public class PricePlanBean {
    /**
     * Not 0 when the plans can also be paid with points.
     */
    private int transScore;
    private List<PlanListBean> planList;

    public int getTransScore() {
        return transScore;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    /**
     * One price plan.
     */
    public static class PlanListBean {
        private int id;
        private String planName;
        /**
         * Duration of the plan.
         */
        private int num;
        private String originalPrice;
        private String presentPrice;
        /**
         * Points needed to pay the plan with points.
         */
        private double score;
        /**
         * Whether the plan is picked on screen.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public int getNum() {
            return num;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public double getScore() {
            return score;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
