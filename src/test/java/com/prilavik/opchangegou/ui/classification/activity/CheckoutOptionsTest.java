package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;

/** J22 and J23: choosing a pick-up store and a coupon on the order screen. */
public class CheckoutOptionsTest extends OrderScreens {

    /** J23: the chosen coupon takes its amount off the shown total, not off the goods subtotal, and off the placed order; the card is then used. */
    @Test
    public void couponLowersTheOrder() {
        server.state().addCartLine(STORE, 6001, 0, 5);
        server.state().addCartLine(STORE, 6004, 2, 1);
        addDefaultAddress();
        NewOrderActivity order = openOrderScreen();
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));
        String goodsSubtotal = text(order, R.id.tv_goods_all_money);

        click(order, R.id.ll_coupons);
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        NewCouponsActivity coupons = follow(order, NewCouponsActivity.class);
        waitFor("the coupons", () -> viewWithText(coupons.getWindow().getDecorView(), "立即使用") != null);
        viewWithText(coupons.getWindow().getDecorView(), "立即使用").performClick();
        returnTo(order, asked, coupons);
        assertEquals("￥211.60", text(order, R.id.tv_order_moeny));
        assertEquals(" — 10.00元", text(order, R.id.tv_coupons));
        assertEquals(goodsSubtotal, text(order, R.id.tv_goods_all_money));

        click(order, R.id.tv_order_submit);
        waitFor("the order to be placed", order::isFinishing);
        ServerState.Order placed = server.state().store(STORE).orders.get(0);
        assertEquals("8800201000001", placed.cardNo);
        assertEquals(0, new java.math.BigDecimal("10").compareTo(placed.cardDiscount));
        assertEquals(1, server.state().cardsOf(1001, STORE).get(0).cardUseState);
    }

    /** J22: self pickup opens the store picker; the chosen store is shown and the placed order is picked up there. */
    @Test
    public void pickUpAtAChosenStore() {
        server.state().addCartLine(STORE, 6006, 3, 0);
        addDefaultAddress();
        NewOrderActivity order = openOrderScreen();
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));

        click(order, R.id.tv_invite);
        Intent asked = shadowOf(order).peekNextStartedActivityForResult().intent;
        NewChangeStoreActivity stores = follow(order, NewChangeStoreActivity.class);
        waitFor("the stores", () -> viewWithText(stores.getWindow().getDecorView(), "示例批发总仓") != null);
        View row = viewWithText(stores.getWindow().getDecorView(), "示例批发总仓");
        while (row.getId() != R.id.ll_store) {
            row = (View) row.getParent();
        }
        row.performClick();
        returnTo(order, asked, stores);
        assertEquals("示例批发总仓", text(order, R.id.tv_invite_store_name));

        click(order, R.id.tv_order_submit);
        waitFor("the order to be placed", order::isFinishing);
        ServerState.Order placed = server.state().store(STORE).orders.get(0);
        assertEquals("SELF_EXTRACT", placed.distributionWay);
        assertEquals(14, placed.pickOrderStoreId);
        assertEquals("示例批发总仓", placed.pickOrderStoreName);
        assertEquals("广东省深圳市南山区科技园一路1号", placed.pickOrderStoreAddress);
        assertEquals("王经理", placed.pickOrderContactName);
        assertEquals("13900000014", placed.pickOrderContactNum);
        assertTrue(placed.pickExpectArriveTime > 0);
    }

    /** Hands the finished picker's result back to the order screen, as going back to it would. */
    private static void returnTo(Activity order, Intent asked, Activity picker) {
        waitFor("the choice", picker::isFinishing);
        shadowOf(order).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

}
