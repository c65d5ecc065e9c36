/*
 * Keeps the select state of a two-level cart in step, with groups (ShoppingCartBean) each holding
 * a list of Goods, and derives totals from it. The toggle methods flip one flag and then push it
 * down to the goods or rebuild the group flag from its goods. They then return whether every group
 * is selected. getShoppingCount sums selected lines as decimal strings through DecimalUtil, and
 * hasSelectedGoods builds on it. addOrReduceGoodsNum changes a line's quantity string, keeps it at
 * 1 or more, and writes it to both the TextView and the bean.
 */
package com.prilavik.opchangegou.ui.shop.biz;

import android.widget.ImageView;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.shop.bean.ShoppingCartBean;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.zz.MoneyUtils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBiz {

    /**
     * 全选 or 反选
     */
    public static boolean selectAll(List<ShoppingCartBean> cartGoods, boolean isTotalCheck, ImageView checkBox) {
        // The passed flag is the current state, so it is inverted first; the new state is drawn on
        // checkBox, applied to every group and every goods item, and returned for the caller to
        // keep.
        isTotalCheck = !isTotalCheck;
        checkItem(isTotalCheck, checkBox);
        for (int i = 0; i < cartGoods.size(); i++) {
            cartGoods.get(i).setIsGroupSelected(isTotalCheck);
            for (int j = 0; j < cartGoods.get(i).getGoods().size(); j++) {
                cartGoods.get(i).getGoods().get(j).setIsChildSelected(isTotalCheck);
            }
        }
        return isTotalCheck;
    }


    /**
     * 判断是否全选了
     */
    private static boolean isSelectAllGroup(List<ShoppingCartBean> cartGoods) {
        for (int i = 0; i < cartGoods.size(); i++) {
            if (!cartGoods.get(i).isGroupSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否全选了
     */
    private static boolean isSelectAllChild(List<ShoppingCartBean.Goods> cartShops) {
        for (int j = 0; j < cartShops.size(); j++) {
            if (!cartShops.get(j).isChildSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 0.一件商品点击响应事件
     *
     * @param cartGoods            商品列表
     * @param groupIndex           商品列表中group下标
     * @param childIndex           商品列表中groupChildren的下标
     */
    public static boolean selectOne(List<ShoppingCartBean> cartGoods, int groupIndex, int childIndex) {
        boolean isSelected = !cartGoods.get(groupIndex).getGoods().get(childIndex).isChildSelected();
        //点击了某个item，则按照上面逻辑判断组按钮
        cartGoods.get(groupIndex).getGoods().get(childIndex).setIsChildSelected(isSelected);
        // The group flag is rebuilt from its goods rather than toggled: with 3 items of which 2
        // are selected, clicking the third makes the group selected, and unselecting any one
        // clears it.
        boolean isGroupSelected = isSelectAllChild(cartGoods.get(groupIndex).getGoods());
        cartGoods.get(groupIndex).setIsGroupSelected(isGroupSelected);

        // Only group flags are read, which holds because the group flag was just brought in line
        // with its goods.
        return isSelectAllGroup(cartGoods);
    }

    /**
     * 1.组点击状态响应事件
     *
     * @param cartGoods  购物车列表
     * @param groupIndex 商品列表中group下标
     */
    public static boolean selectGroup(List<ShoppingCartBean> cartGoods, int groupIndex) {
        // A group click overrides every child state in that group, whatever mix of states they had
        // before.
        boolean isSelected = !cartGoods.get(groupIndex).isGroupSelected();
        //点击了某个Group，则改变group的状态，同时改变其下面所有item的状态
        cartGoods.get(groupIndex).setIsGroupSelected(isSelected);
        for (int i = 0; i < cartGoods.get(groupIndex).getGoods().size(); i++) {
            cartGoods.get(groupIndex).getGoods().get(i).setIsChildSelected(isSelected);
        }
        //判断是否全部选中
        return isSelectAllGroup(cartGoods);
    }


    /**
     * 根据选中状态设置图标
     */
    public static boolean checkItem(boolean cbChecked, ImageView i_check) {
        // Returns the flag unchanged after setting the icon.
        if (cbChecked) {
            i_check.setImageResource(R.mipmap.ic_checked);
        } else {
            i_check.setImageResource(R.mipmap.ic_uncheck);
        }
        return cbChecked;
    }

    /**
     * 计算选中物品的总数和总价
     * 返回值下标0为总数，下标1为总价
     */
    public static String[] getShoppingCount(List<ShoppingCartBean> cartGoods) {
        // Index 0 counts selected lines, not summed quantities: two selected lines priced 10 with
        // quantities 3 and 2 give a count of 2 and a price of 10×3 + 10×2 = 50.
        String shoppingCound = "0";
        String shoppingPrice = "0";
        for (int i = 0; i < cartGoods.size(); i++) {
            for (int j = 0; j < cartGoods.get(i).getGoods().size(); j++) {
                if (cartGoods.get(i).getGoods().get(j).isChildSelected()) {
                    shoppingPrice = DecimalUtil.add(shoppingPrice, DecimalUtil.multiply(cartGoods.get(i).getGoods().get(j).getPrice(), cartGoods.get(i).getGoods().get(j).getNumber()));
                    shoppingCound = DecimalUtil.add(shoppingCound, "1");
                }
            }
        }
        return new String[]{shoppingCound, shoppingPrice};
    }


    /**
     * 是否选中了商品
     */
    public static boolean hasSelectedGoods(List<ShoppingCartBean> list) {
        // With nothing selected, no add runs and the count stays the literal "0", so this returns
        // false.
        return !"0".equals(getShoppingCount(list)[0]);
    }


    /**
     * 0.recyclerView中商品数量增加或是减少 type  true 增加 false 减少，最少为1
     */
    public static String addOrReduceGoodsNum(boolean type, ShoppingCartBean.Goods goodsBean, TextView tv) {
        // num is only read in the reduce branch; Integer.parseInt throws NumberFormatException if
        // the trimmed number is not an integer.
        int num = 1;
        String goodsNum = goodsBean.getNumber().trim();
        // Increase has no upper limit; "5" becomes "6".
        if (type) {
            goodsNum = String.valueOf(Integer.parseInt(goodsNum) + 1);
        } else {
            num = Integer.parseInt(goodsNum);
            // Decrease stops at 1: "5" becomes "4", while "1" or any lower value is set to "1".
            if (num > 1) {
                goodsNum = String.valueOf(Integer.parseInt(goodsNum) - 1);
            } else {
                goodsNum = "1";
            }
        }
        tv.setText(goodsNum);
        LogUtils.loge("设置数量=" + goodsNum);
        // The bean is updated after the TextView, so the displayed and stored quantity match.
        goodsBean.setNumber(goodsNum);
        return goodsNum;
    }

    /**
     * 遍历购物车中的商品
     *
     * @param shoplist 购物车列表
     */
    public static void updateShopList(List<ShoppingCartBean> shoplist) {
        // A null list returns at once; null groups and null goods lists are skipped without error.
        if (shoplist == null) return;
        for (int i = 0; i < shoplist.size(); i++) {
            ShoppingCartBean sellerBean = shoplist.get(i);
            if (sellerBean != null) {
                ArrayList<ShoppingCartBean.Goods> goodsBeans = sellerBean.getGoods();
                if (goodsBeans == null) continue;
                for (int j = 0; j < goodsBeans.size(); j++) {
                    ShoppingCartBean.Goods goodsBean = goodsBeans.get(j);
                }
            }
        }
    }

}
