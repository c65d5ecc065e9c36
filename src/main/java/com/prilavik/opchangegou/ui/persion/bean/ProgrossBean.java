package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply with the progress of a request. The presenter hands it on unread.
 */
public class ProgrossBean {
}
