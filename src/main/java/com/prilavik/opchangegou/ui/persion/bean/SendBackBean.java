package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to sending goods back. The presenter hands it on unread.
 */
public class SendBackBean {
}
