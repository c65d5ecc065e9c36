package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply listing the company's branch stores. The presenter hands it on unread.
 */
public class MyBranchBean {
}
