package com.prilavik.opchangegou.newui.beans;

/**
 * The user's points: score is the balance, totalScore the points ever earned.
 */
public class PeopleIntegralBean {
    private String score;
    private String totalScore;

    public String getScore() {
        return score;
    }

    public String getTotalScore() {
        return totalScore;
    }
}
