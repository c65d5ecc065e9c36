/*
 * Holds app-wide shopping and screen state in one lazily created instance, reached through
 * getInstance, so every screen reads and writes the same fields and lists. The getters hand out
 * the live lists and the updateStatus array, so callers change shared state in place rather than
 * working on copies. getInfo keeps rightListS in step with quantity changes by updating, removing
 * or appending an entry for an id. clear empties the three lists and resets the class flag, class
 * id and money, leaving every other field as it was.
 */
package com.prilavik.opchangegou.newui.util;

import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;

import java.util.ArrayList;
import java.util.List;

public class AppInfo {

    /**
     * The holder class is initialised only when getInstance first touches it, and the JVM runs
     * that initialisation once, so INSTANCE is created lazily and exactly once without explicit
     * locking.
     */
    private static class SingletonHolder {
        private static final AppInfo INSTANCE = new AppInfo();
    }

    public static AppInfo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private String comPID;
    private boolean isClass;
    private int isClassId;
    private boolean transScore;
    private boolean integralTrade = false;
    private boolean kc;
    private int height;
    /**
     * Starts with four slots, but setUpdateStatus can swap in an array of any length, so callers
     * reading by index cannot assume four.
     */
    private int[] updateStatus = new int[4];
    private boolean isOneClick = false;
    private String money = "";
    private int nub = 0;

    private final List<ToGoodsLeftResultBean.ChildrenBeanXX> childrenBeanXXList = new ArrayList<>();
    private final List<String> listIdS = new ArrayList<>();

    /**
     * getInfo looks entries up by getCateId, and each call touches at most the first match.
     */
    private final List<NewShopAdapterBean> rightListS = new ArrayList<>();

    /**
     * Only these six items are reset; transScore, integralTrade, kc, isOneClick, nub, comPID,
     * height and updateStatus keep their values across a clear.
     */
    public void clear() {
        isClass = false;
        isClassId = 0;
        money = "";
        listIdS.clear();
        childrenBeanXXList.clear();
        rightListS.clear();
    }

    /**
     * Finds the first entry whose getCateId equals storeId and applies the change by type. Type 1
     * sets otNum, or removes the entry when otNum is 0. Type 2 sets only omNum, even when it is 0.
     * Any other type sets both. Removing at i is harmless because the loop breaks straight after.
     * For example, type 1 with otNum 3 sets that entry's count to 3, and type 1 with otNum 0 drops
     * the entry.
     */
    public void getInfo(int otNum, int omNum, int storeId, int type, ToGoodsRightAdapterBean toGoodsRightAdapterBean) {
        boolean isHave = false;
        for (int i = 0; i < rightListS.size(); i++) {
            if (rightListS.get(i).getCateId() == storeId) {
                isHave = true;
                if (type == 1) {
                    if (otNum == 0) {
                        rightListS.remove(i);
                    } else {
                        rightListS.get(i).getShopResultBean().setOtNum(otNum);
                    }
                } else if (type == 2) {
                    rightListS.get(i).getShopResultBean().setOmNum(omNum);
                } else {
                    rightListS.get(i).getShopResultBean().setOtNum(otNum);
                    rightListS.get(i).getShopResultBean().setOmNum(omNum);
                }
                break;
            }
        }
        // With no match, a new entry is built from the adapter bean's page list item. Its counts
        // come from toGoodsRightAdapterBean's getOtNum and getOmNum, not from the otNum and omNum
        // arguments.
        if (!isHave) {
            StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
            NewShopResultBean newShopResultBean = new NewShopResultBean();

            newShopResultBean.setCommodityId(pageListBean.getCommodityId());
            newShopResultBean.setCommoditySupplierId(pageListBean.getCommoditySupplierId());
            newShopResultBean.setCommodityName(pageListBean.getCommodityName());
            newShopResultBean.setCommodityPic(pageListBean.getCommodityMainPic());

            List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitListBeanList = pageListBean.getUnitList();
            // A single unit fills only the ot side and gives the om side neutral values. Otherwise
            // the first two units fill ot and om, and any further units are ignored. An empty unit
            // list makes get(0) throw, so at least one unit is required.
            if (unitListBeanList.size() == 1) {
                // The promotion price is used unless it is the string "0", in which case the batch
                // price is used. For example, promotion "0" with batch "12.5" gives "12.5", while
                // promotion "9.9" gives "9.9".
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitListBeanList.get(0);
                //商品规格
                newShopResultBean.setOtName(unitListBean.getCommodityWeightUnit());
                //起订量
                newShopResultBean.setOtmoq(unitListBean.getCommodityMoq());
                //单价
                newShopResultBean.setOtPrice(!unitListBean.getCommodityPromotionPrice().equals("0") ? unitListBean.getCommodityPromotionPrice() : unitListBean.getCommodityBatchPrice());
                newShopResultBean.setOtNum(toGoodsRightAdapterBean.getOtNum());


                //商品规格
                newShopResultBean.setOmName("");
                //单价
                newShopResultBean.setOmPrice("0");
                newShopResultBean.setOmNum(0);
                //起订量
                newShopResultBean.setOmmoq("0");
            } else {
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitListBeanList.get(0);
                //商品规格
                newShopResultBean.setOtName(unitListBean.getCommodityWeightUnit());
                //起订量
                newShopResultBean.setOtmoq(unitListBean.getCommodityMoq());
                //单价
                newShopResultBean.setOtPrice(!unitListBean.getCommodityPromotionPrice().equals("0") ? unitListBean.getCommodityPromotionPrice() : unitListBean.getCommodityBatchPrice());
                newShopResultBean.setOtNum(toGoodsRightAdapterBean.getOtNum());


                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = unitListBeanList.get(1);
                //商品规格
                newShopResultBean.setOmName(unitListBean1.getCommodityWeightUnit());
                //单价
                newShopResultBean.setOmPrice(!unitListBean1.getCommodityPromotionPrice().equals("0") ? unitListBean1.getCommodityPromotionPrice() : unitListBean1.getCommodityBatchPrice());
                newShopResultBean.setOmNum(toGoodsRightAdapterBean.getOmNum());
                //起订量
                newShopResultBean.setOmmoq(unitListBean1.getCommodityMoq());
            }
            // The new entry is appended, so list order follows the order in which items were first
            // added.
            NewShopAdapterBean newShopAdapterBean = new NewShopAdapterBean(2, newShopResultBean.getCommodityId(), true, newShopResultBean);
            rightListS.add(newShopAdapterBean);
        }
    }

    public boolean isClass() {
        return isClass;
    }

    public void setClass(boolean aClass) {
        isClass = aClass;
    }

    public int getIsClassId() {
        return isClassId;
    }

    public void setIsClassId(int isClassId) {
        this.isClassId = isClassId;
    }

    public int getNub() {
        return nub;
    }

    public void setNub(int nub) {
        this.nub = nub;
    }

    public boolean isTransScore() {
        return transScore;
    }

    public void setTransScore(boolean transScore) {
        this.transScore = transScore;
    }

    public boolean isIntegralTrade() {
        return integralTrade;
    }

    public void setIntegralTrade(boolean integralTrade) {
        this.integralTrade = integralTrade;
    }

    public boolean isKc() {
        return kc;
    }

    public void setKc(boolean kc) {
        this.kc = kc;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int[] getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int[] updateStatus) {
        this.updateStatus = updateStatus;
    }

    public boolean isOneClick() {
        return isOneClick;
    }

    public void setOneClick(boolean oneClick) {
        isOneClick = oneClick;
    }

    public String getComPID() {
        return comPID;
    }

    public void setComPID(String comPID) {
        this.comPID = comPID;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<ToGoodsLeftResultBean.ChildrenBeanXX> getChildrenBeanXXList() {
        return childrenBeanXXList;
    }


    public List<String> getListIdS() {
        return listIdS;
    }

    /**
     * Returns the live list that getInfo edits, so callers see its changes and their own edits
     * change it directly.
     */
    public List<NewShopAdapterBean> getRightListS() {
        return rightListS;
    }

}
