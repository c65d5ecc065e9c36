/*
 * Holds the parsed home-page layout. indexList gives the blocks in order, and each IndexListBean
 * pairs a templateType with the block bean of that type. The nested classes hold data and expose
 * getters only; the sole setters are the two tag setters of WechatAppletGoodsListBean. Notice,
 * banner, navigation, custom and text blocks share one shape for what a tap opens: a relationType,
 * a relationContent and a list of WechatAppletBlockGoodsInfoEntityBean. That goods-id class is
 * declared once inside NoticeBeanBean and reused by all five. A goods block is split in two:
 * goodsBean holds its layout and goods ids, and the list beside it holds the commodities.
 */
package com.prilavik.opchangegou.newui.bean;

import com.prilavik.opchangegou.newui.beans.CommoditySideDescStyleBean;

import java.util.List;

/**
 * Layout of the home page as set up in the back office: its blocks from top to bottom.
 */
public class NewHomePageTwoBean {
    /**
     * The field has no initialiser, so it is null when the data has no indexList. The getter hands
     * back the same list object, not a copy, so changes made through it show in this bean.
     */
    private List<IndexListBean> indexList;

    public List<IndexListBean> getIndexList() {
        // Callers must check for null before they walk the blocks.
        return indexList;
    }

    /**
     * One block of the home page.
     */
    public static class IndexListBean {
        /**
         * Which block this entry is; only the bean of that block is set.
         */
        private int templateType;
        /**
         * None of the block fields has an initialiser, so a getter that does not match the entry's
         * templateType returns null.
         */
        private OverallBeanBean overallBean;
        private SearchBeanBean searchBean;
        private NoticeBeanBean noticeBean;
        private BannerBean bannerBean;
        private NavigationBean navigationBean;
        private CustomBean customBean;
        private GoodsBean goodsBean;
        /**
         * This list sits on the entry, beside goodsBean rather than inside it, so a goods block
         * needs both getGoodsBean and getWechatAppletGoodsList.
         */
        private List<WechatAppletGoodsListBean> wechatAppletGoodsList;
        private CountDownBean countDownBean;
        private CouponBean couponBean;
        private TextBean textBean;
        private DivistonBean divistonBean;
        /**
         * Typed GroupBuyingBean, the same class the package uses for the promotion block's look,
         * so a change to that class changes this block as well.
         */
        private GroupBuyingBean activityBean;
        private PromotionSaleBean promotionSaleBean;

        public int getTemplateType() {
            return templateType;
        }

        public OverallBeanBean getOverallBean() {
            return overallBean;
        }

        public SearchBeanBean getSearchBean() {
            return searchBean;
        }

        public NoticeBeanBean getNoticeBean() {
            return noticeBean;
        }

        public BannerBean getBannerBean() {
            return bannerBean;
        }

        public NavigationBean getNavigationBean() {
            return navigationBean;
        }

        public CustomBean getCustomBean() {
            return customBean;
        }

        public GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public List<WechatAppletGoodsListBean> getWechatAppletGoodsList() {
            return wechatAppletGoodsList;
        }

        public CountDownBean getCountDownBean() {
            return countDownBean;
        }

        public CouponBean getCouponBean() {
            return couponBean;
        }

        public TextBean getTextBean() {
            return textBean;
        }

        public DivistonBean getDivistonBean() {
            return divistonBean;
        }

        public GroupBuyingBean getActivityBean() {
            return activityBean;
        }

        public PromotionSaleBean getPromotionSaleBean() {
            return promotionSaleBean;
        }

        /**
         * Page-wide settings: background and top bar colours and the background music.
         */
        public static class OverallBeanBean {
            /**
             * Colours are kept as the text given in the data. Turning them into colour values is
             * up to the reader, and a missing field leaves null.
             */
            private String overallBagColor;
            private String topColor;
            /**
             * Address of the background music, "#" for none.
             */
            private String bgm;

            /**
             * Returns null when the data left the background colour out.
             */
            public String getOverallBagColor() {
                return overallBagColor;
            }

            public String getTopColor() {
                return topColor;
            }

            public String getBgm() {
                return bgm;
            }
        }

        /**
         * The search bar block.
         */
        public static class SearchBeanBean {
            /**
             * Kept as text, like every colour in these beans.
             */
            private String bgColor;
            /**
             * 0 when the scan button is shown.
             */
            private int scanState;

            public String getBgColor() {
                return bgColor;
            }

            /**
             * An int field left out of the data stays 0, which by the scanState rule shows the
             * scan button.
             */
            public int getScanState() {
                return scanState;
            }
        }

        /**
         * The notice block: text colour, horn icon and the notice lines.
         */
        public static class NoticeBeanBean {
            private String color;
            private String hornImage;
            /**
             * Null when the block has no notice lines.
             */
            private List<WehcatAppletIndexNoticeContentEntitiesBean> wehcatAppletIndexNoticeContentEntities;

            public String getColor() {
                return color;
            }

            public String getHornImage() {
                return hornImage;
            }

            public List<WehcatAppletIndexNoticeContentEntitiesBean> getWehcatAppletIndexNoticeContentEntities() {
                return wehcatAppletIndexNoticeContentEntities;
            }

            /**
             * One notice line. relationType says what a tap opens (1 a category, 2 goods, 3 a
             * promotion, 5 to 8 a tab, 9 the free cards ...), relationContent holds its target
             * ("id@name"), wechatAppletBlockGoodsInfoEntity the goods for type 2.
             */
            public static class WehcatAppletIndexNoticeContentEntitiesBean {
                private String noticeContent;
                /**
                 * The same code set as banner, navigation and custom entries, so one tap handler
                 * can serve all of them.
                 */
                private int relationType;
                private String relationContent;
                /**
                 * The long nested name points to the class declared just below. Banner,
                 * navigation, custom and text targets use that same class as their element type.
                 */
                private List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> wechatAppletBlockGoodsInfoEntity;

                public String getNoticeContent() {
                    return noticeContent;
                }

                public int getRelationType() {
                    return relationType;
                }

                public String getRelationContent() {
                    return relationContent;
                }

                public List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> getWechatAppletBlockGoodsInfoEntity() {
                    return wechatAppletBlockGoodsInfoEntity;
                }

                /**
                 * A goods id linked from a block, with its sort position.
                 */
                public static class WechatAppletBlockGoodsInfoEntityBean {
                    /**
                     * Both values are ints here. GoodIdBean, which carries goods ids to the
                     * server, keeps goodsId and sort as strings, so passing them on needs a
                     * conversion such as String.valueOf.
                     */
                    private int goodsId;
                    private int sort;

                    public int getGoodsId() {
                        return goodsId;
                    }

                    public int getSort() {
                        // Nothing in this class orders a list by sort, so the list stays in the
                        // order the data gave.
                        return sort;
                    }
                }
            }
        }

        /**
         * The banner block.
         */
        public static class BannerBean {
            /**
             * 0 shows the indicator points.
             */
            private int state;
            /**
             * A colour given as text.
             */
            private String indicationPointColor;
            /**
             * Seconds between two pictures.
             */
            private int switchTime;
            private List<WechatAppletIndexBannerImagerContentEntityBean> wechatAppletIndexBannerImagerContentEntity;

            /**
             * Returns 0 when the field is missing, which by the state rule shows the indicator
             * points.
             */
            public int getState() {
                return state;
            }

            public String getIndicationPointColor() {
                return indicationPointColor;
            }

            /**
             * The value is in seconds, so a timer that takes milliseconds needs it times 1000: 3
             * gives 3000. A missing value gives 0.
             */
            public int getSwitchTime() {
                return switchTime;
            }

            public List<WechatAppletIndexBannerImagerContentEntityBean> getWechatAppletIndexBannerImagerContentEntity() {
                // Null when the block has no pictures.
                return wechatAppletIndexBannerImagerContentEntity;
            }

            /**
             * One banner picture. relationType says what a tap opens (1 a category, 2 goods, 3 a
             * promotion, 5 to 8 a tab, 9 the free cards ...), relationContent holds its target
             * ("id@name"), wechatAppletBlockGoodsInfoEntity the goods for type 2.
             */
            public static class WechatAppletIndexBannerImagerContentEntityBean {
                private String imageUrl;
                private int relationType;
                private String relationContent;
                /**
                 * Used only when relationType is 2; the list may be null for the other types.
                 */
                private List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> wechatAppletBlockGoodsInfoEntity;

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getRelationType() {
                    return relationType;
                }

                public String getRelationContent() {
                    return relationContent;
                }

                public List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> getWechatAppletBlockGoodsInfoEntity() {
                    return wechatAppletBlockGoodsInfoEntity;
                }
            }
        }

        /**
         * The navigation (icon grid) block.
         */
        public static class NavigationBean {
            /**
             * The only field of this block, so a block with no entries has nothing to draw.
             */
            private List<WechatAppletIndexNavigationContentEntitiesBean> wechatAppletIndexNavigationContentEntities;

            public List<WechatAppletIndexNavigationContentEntitiesBean> getWechatAppletIndexNavigationContentEntities() {
                return wechatAppletIndexNavigationContentEntities;
            }

            /**
             * One navigation entry. relationType says what a tap opens (1 a category, 2 goods, 3 a
             * promotion, 5 to 8 a tab, 9 the free cards ...), relationContent holds its target
             * ("id@name"), wechatAppletBlockGoodsInfoEntity the goods for type 2.
             */
            public static class WechatAppletIndexNavigationContentEntitiesBean {
                private String navigationName;
                private String navigationImage;
                /**
                 * Each entry carries its own text colour, so entries of one block can differ.
                 */
                private String fontColor;
                private int relationType;
                private String relationContent;
                private List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> wechatAppletBlockGoodsInfoEntity;

                public String getNavigationName() {
                    return navigationName;
                }

                public String getNavigationImage() {
                    return navigationImage;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public int getRelationType() {
                    return relationType;
                }

                public String getRelationContent() {
                    return relationContent;
                }

                public List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> getWechatAppletBlockGoodsInfoEntity() {
                    return wechatAppletBlockGoodsInfoEntity;
                }
            }
        }

        /**
         * A block of pictures laid out by showType.
         */
        public static class CustomBean {
            /**
             * Stays 0 when the field is missing.
             */
            private int showType;
            /**
             * Space setting of the block, as text.
             */
            private String pageSpace;
            /**
             * Left and right space in pixels, as text.
             */
            private String lrSpace;
            private List<WechatAppletIndexCustomContentEntitiesBean> wechatAppletIndexCustomContentEntities;

            public int getShowType() {
                return showType;
            }

            public String getPageSpace() {
                return pageSpace;
            }

            /**
             * Kept as text, so a caller must parse it into a number (for example "10" into 10
             * pixels) and must handle null or non-digit text.
             */
            public String getLrSpace() {
                return lrSpace;
            }

            public List<WechatAppletIndexCustomContentEntitiesBean> getWechatAppletIndexCustomContentEntities() {
                return wechatAppletIndexCustomContentEntities;
            }

            /**
             * One picture of the block. relationType says what a tap opens (1 a category, 2 goods,
             * 3 a promotion, 5 to 8 a tab, 9 the free cards ...), relationContent holds its target
             * ("id@name"), wechatAppletBlockGoodsInfoEntity the goods for type 2.
             */
            public static class WechatAppletIndexCustomContentEntitiesBean {
                private String imageUrl;
                private int relationType;
                private String relationContent;
                /**
                 * Read when relationType is 2, like the same list in the other blocks.
                 */
                private List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> wechatAppletBlockGoodsInfoEntity;

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getRelationType() {
                    return relationType;
                }

                public String getRelationContent() {
                    return relationContent;
                }

                public List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> getWechatAppletBlockGoodsInfoEntity() {
                    return wechatAppletBlockGoodsInfoEntity;
                }
            }
        }

        /**
         * Layout of the goods block; its goods are in wechatAppletGoodsList of the same entry.
         */
        public static class GoodsBean {
            private int showType;
            /**
             * "2" for pictures with round corners, anything else for square ones.
             */
            private String borderContent;
            /**
             * Goods ids only; the commodity data of the block comes from wechatAppletGoodsList on
             * the entry.
             */
            private List<WechatAppletIndexGoodsTemplateRelationGoodsInfoEntitiesBean> wechatAppletIndexGoodsTemplateRelationGoodsInfoEntities;

            public int getShowType() {
                return showType;
            }

            /**
             * A String, so the round-corner check must compare text, for example
             * "2".equals(getBorderContent()), which also gives false for null.
             */
            public String getBorderContent() {
                return borderContent;
            }

            public List<WechatAppletIndexGoodsTemplateRelationGoodsInfoEntitiesBean> getWechatAppletIndexGoodsTemplateRelationGoodsInfoEntities() {
                return wechatAppletIndexGoodsTemplateRelationGoodsInfoEntities;
            }

            /**
             * A goods id of the block.
             */
            public static class WechatAppletIndexGoodsTemplateRelationGoodsInfoEntitiesBean {
                /**
                 * An int, like goodsId in WechatAppletBlockGoodsInfoEntityBean.
                 */
                private int goodsId;

                public int getGoodsId() {
                    return goodsId;
                }
            }
        }

        /**
         * One commodity of the goods block.
         */
        public static class WechatAppletGoodsListBean {
            /**
             * Holds the same fields as GoodIdBackBean.GoodsTemplateListBean, but it has buy and
             * has no commodityId. Code that copies one into the other must map the fields by hand.
             */
            private String commodityName;
            private String commodityMainPic;
            private String commodityAdContent;
            private String commoditySideDesc;
            /**
             * The type comes from the beans package and is shared with
             * GoodIdBackBean.GoodsTemplateListBean.
             */
            private CommoditySideDescStyleBean commoditySideDescStyle;
            /**
             * Production date as a millisecond timestamp; 0 when there is none.
             */
            private long commodityOtBirthDay;
            /**
             * 1 when the big unit is the default unit, so its price is shown.
             */
            private int commodityOMUnitDefault;
            /**
             * 1 when the small unit is the default unit, so its price is shown.
             */
            private int commodityOtUnitDefault;
            private String omName;
            /**
             * Prices are kept as text, so any sum or comparison needs parsing first.
             */
            private String omPrice;
            private String otName;
            /**
             * Price of the small unit.
             */
            private String goodsPrice;
            /**
             * True when the user has bought this commodity before.
             */
            private boolean buy;
            /**
             * These two tag fields are the only ones in the whole file with setters, so they can
             * be changed after the bean is filled.
             */
            private int clientCommodityTag;
            private String clientCommodityTagDesc;

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityMainPic() {
                return commodityMainPic;
            }

            public String getCommodityAdContent() {
                return commodityAdContent;
            }

            public String getCommoditySideDesc() {
                return commoditySideDesc;
            }

            public CommoditySideDescStyleBean getCommoditySideDescStyle() {
                return commoditySideDescStyle;
            }

            public long getCommodityOtBirthDay() {
                return commodityOtBirthDay;
            }

            /**
             * Returns 0 when the data leaves the flag out. If both unit flags are 0, neither price
             * is marked as the default.
             */
            public int getCommodityOMUnitDefault() {
                return commodityOMUnitDefault;
            }

            public int getCommodityOtUnitDefault() {
                return commodityOtUnitDefault;
            }

            public String getOmName() {
                return omName;
            }

            public String getOmPrice() {
                return omPrice;
            }

            public String getOtName() {
                return otName;
            }

            /**
             * This is the small-unit price, next to getOmPrice for the big unit.
             */
            public String getGoodsPrice() {
                return goodsPrice;
            }

            /**
             * A missing field gives false.
             */
            public boolean isBuy() {
                return buy;
            }

            public int getClientCommodityTag() {
                return clientCommodityTag;
            }

            public void setClientCommodityTag(int clientCommodityTag) {
                // Overwrites the tag that came with the data.
                this.clientCommodityTag = clientCommodityTag;
            }

            public String getClientCommodityTagDesc() {
                return clientCommodityTagDesc;
            }

            public void setClientCommodityTagDesc(String clientCommodityTagDesc) {
                this.clientCommodityTagDesc = clientCommodityTagDesc;
            }
        }

        /**
         * The countdown block: its text, colours, end date ("yyyy-MM-dd" and "HH:mm:ss") and
         * background.
         */
        public static class CountDownBean {
            private String auxiliaryCopy;
            private String copywritingColor;
            private String countDownColor;
            /**
             * The end moment is split over this field and endTimeHms. Joined with a space, they
             * follow "yyyy-MM-dd HH:mm:ss".
             */
            private String endTimeYmd;
            private String endTimeHms;
            private int contentStyle;
            /**
             * 1 for a plain colour background, else the background image.
             */
            private int bgStyle;
            private String colorStyle;
            private String bgImage;

            public String getAuxiliaryCopy() {
                return auxiliaryCopy;
            }

            public String getCopywritingColor() {
                return copywritingColor;
            }

            public String getCountDownColor() {
                return countDownColor;
            }

            public String getEndTimeYmd() {
                return endTimeYmd;
            }

            public String getEndTimeHms() {
                return endTimeHms;
            }

            public int getContentStyle() {
                return contentStyle;
            }

            /**
             * Returns 0 when the field is missing, which by the bgStyle rule means the background
             * image.
             */
            public int getBgStyle() {
                return bgStyle;
            }

            public String getColorStyle() {
                return colorStyle;
            }

            public String getBgImage() {
                return bgImage;
            }
        }

        /**
         * The coupon block.
         */
        public static class CouponBean {
            private String pageSpace;
            /**
             * Null when the block has no coupon pictures.
             */
            private List<WechatAppletIndexCouponRelationImageEntitiesBean> wechatAppletIndexCouponRelationImageEntities;

            public String getPageSpace() {
                return pageSpace;
            }

            public List<WechatAppletIndexCouponRelationImageEntitiesBean> getWechatAppletIndexCouponRelationImageEntities() {
                return wechatAppletIndexCouponRelationImageEntities;
            }

            /**
             * One coupon picture.
             */
            public static class WechatAppletIndexCouponRelationImageEntitiesBean {
                /**
                 * The coupon id that a tap claims when receiveType is 1.
                 */
                private int id;
                private String imageUrl;
                /**
                 * 1 claims the coupon id on a tap, else the coupon centre opens.
                 */
                private int receiveType;
                /**
                 * Coupon pictures carry only this type, with no relationContent and no goods list,
                 * unlike the other blocks.
                 */
                private int relationType;

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                /**
                 * A missing value gives 0, so a tap opens the coupon centre.
                 */
                public int getReceiveType() {
                    return receiveType;
                }

                public int getRelationType() {
                    return relationType;
                }
            }
        }

        /**
         * A title text block with an optional "more" link, which opens its target like the relation
         * of the other blocks.
         */
        public static class TextBean {
            private String textContent;
            /**
             * The size is text, so it must be parsed before it can set a text size.
             */
            private String fontSize;
            private String fontColor;
            private String backColor;
            private String alignWay;
            private String fontWay;
            private String pageSpace;
            /**
             * 0 when there is no "more" link.
             */
            private int moreWay;
            /**
             * moreType and the two fields after it describe the "more" link, and they only matter
             * when moreWay is not 0.
             */
            private int moreType;
            private int moreRelationType;
            /**
             * Same form as relationContent in the other blocks.
             */
            private String moreRelationContent;
            /**
             * The goods of the "more" link, shared in type with the other blocks' goods targets.
             */
            private List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> wechatAppletBlockGoodsInfoEntity;

            public String getTextContent() {
                return textContent;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getBackColor() {
                return backColor;
            }

            public String getAlignWay() {
                return alignWay;
            }

            public String getFontWay() {
                return fontWay;
            }

            public String getPageSpace() {
                return pageSpace;
            }

            /**
             * Returns 0 when the field is missing, so by default there is no "more" link.
             */
            public int getMoreWay() {
                return moreWay;
            }

            public int getMoreType() {
                return moreType;
            }

            public int getMoreRelationType() {
                return moreRelationType;
            }

            public String getMoreRelationContent() {
                return moreRelationContent;
            }

            public List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> getWechatAppletBlockGoodsInfoEntity() {
                return wechatAppletBlockGoodsInfoEntity;
            }
        }

        /**
         * A divider block.
         */
        public static class DivistonBean {
            /**
             * Height of the divider in pixels.
             */
            private int hight;

            /**
             * A missing value gives 0, a divider with no height.
             */
            public int getHight() {
                return hight;
            }
        }
    }
}
