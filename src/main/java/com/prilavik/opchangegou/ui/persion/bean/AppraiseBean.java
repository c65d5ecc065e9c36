package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to sending an order's appraisal. The screen reads nothing from it.
 */
public class AppraiseBean {
}
