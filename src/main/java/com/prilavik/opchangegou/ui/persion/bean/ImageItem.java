package com.prilavik.opchangegou.ui.persion.bean;

/**
 * One picked image of the appraisal screen.
 */
public class ImageItem {
}
