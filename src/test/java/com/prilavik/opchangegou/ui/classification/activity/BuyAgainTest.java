package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J31: "再次购买" on an order in the order list puts its goods back into the cart. */
public class BuyAgainTest extends OrderScreens {

    /** J31: the order's goods are added to the cart, on top of a line already there, and the main screen opens. */
    @Test
    public void buyAgainPutsGoodsBackInCart() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 5),
                server.state().addCartLine(STORE, 6004, 2, 1));
        server.state().addCartLine(STORE, 6001, 0, 2);

        MyOrderActivity orders = openOrders();
        View all = allOrders(orders);
        waitFor("the order", () -> viewWithText(all, orderNo) != null);
        viewWithText(all, "再次购买").performClick();

        waitFor("the cart change", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.state().store(STORE).cart.size());
        assertEquals(7, line(6001).omNum);
        assertEquals(0, line(6001).otNum);
        assertEquals(2, line(6004).otNum);
        assertEquals(1, line(6004).omNum);
        follow(orders, MainActivity.class);
    }

    /** J31: when the goods no longer have the stock, nothing goes into the cart and the user is told why. */
    @Test
    public void buyAgainRefusedBeyondStock() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 10));
        server.state().commodity(6001).stock = 100;

        MyOrderActivity orders = openOrders();
        View all = allOrders(orders);
        waitFor("the order", () -> viewWithText(all, orderNo) != null);
        viewWithText(all, "再次购买").performClick();

        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("天然饮用水 550ml库存不足"));
        assertTrue(server.state().store(STORE).cart.isEmpty());
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    /** Me, then "全部订单", and the order list it opens. */
    private MyOrderActivity openOrders() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.all_dan);
        return follow(main, MyOrderActivity.class);
    }

    private static View allOrders(MyOrderActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    private ServerState.CartLine line(long commodityId) {
        for (ServerState.CartLine line : server.state().store(STORE).cart) {
            if (line.commodityId == commodityId) {
                return line;
            }
        }
        return null;
    }
}
