package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * Gateway reply to the banner query.
 */
public class NewBannerBean {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One banner picture.
     */
    public static class BannerListBean {

        /**
         * Banner group the picture belongs to (1: home carousel, 3: single picture).
         */
        private int groupId;
        private String imageUrl;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
