/*
 * Drives checkout against the fake server: each test seeds the store's cart (commodity, otNum,
 * omNum) in server state, opens the order screen or cart through the UI, submits, then reads the
 * server's stored orders and cart back. Inherited helpers from OrderScreens handle the default
 * address and opening the order screen, and tests wait for the default address before submitting.
 * Several tests change server state after the app has loaded it, to check that the server, not a
 * stale screen, decides.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J21 and J25: checking out the cart through the order screen, and the success page it opens. */
public class CheckoutTest extends OrderScreens {

    /** J21: the cart's lines are previewed as an order, then placed; the server builds the order from them and empties the cart. */
    @Test
    public void placeOrderFromCart() {
        server.state().addCartLine(STORE, 6001, 0, 5);
        server.state().addCartLine(STORE, 6004, 2, 1);
        addDefaultAddress();

        NewOrderActivity order = openOrderScreen();
        // Eight pieces is the sum of both lines' units: 0+5 plus 2+1.
        assertEquals("共2种商品8件  小计", text(order, R.id.tv_goods_all_num));
        assertEquals("￥221.6", text(order, R.id.tv_order_moeny));
        // Submitting before the address arrives would send an order without a receiver, so every
        // test waits here first.
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));
        type(order, R.id.ed_message, "请放门口");

        click(order, R.id.tv_order_submit);
        // The order screen finishing is the sign that the server accepted the order.
        waitFor("the order to be placed", order::isFinishing);
        follow(order, OrderPayOkActivity.class);

        ServerState.Store store = server.state().store(STORE);
        assertTrue(store.cart.isEmpty());
        assertEquals(1, store.orders.size());
        ServerState.Order placed = store.orders.get(0);
        assertEquals("WAIT_ACCEPT", placed.status);
        assertEquals("SELF_DISTRIBUTION", placed.distributionWay);
        assertEquals("李收货", placed.receiverName);
        assertEquals("广东省深圳市福田区深南大道100号", placed.receiveAddress);
        assertEquals("请放门口", placed.orderComment);
        assertEquals(2, placed.lines.size());
        assertEquals(5, placed.lines.get(0).omNum);
        assertEquals(2, placed.lines.get(1).otNum);
        assertEquals(1, placed.lines.get(1).omNum);
        // A single pay log is expected, carrying the same total the order screen showed.
        assertEquals(1, placed.payLogs.size());
        assertEquals("221.6", placed.payLogs.get(0).payMoney);
    }

    /** J25: the success page shows who receives the order, where, and what it costs; back leads to the main screen. */
    @Test
    public void successPageShowsTheOrder() {
        // Three otNum of commodity 6006 is enough on its own to clear the day's minimum, as the
        // next test's numbers show.
        server.state().addCartLine(STORE, 6006, 3, 0);
        addDefaultAddress();
        NewOrderActivity order = openOrderScreen();
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));
        click(order, R.id.tv_order_submit);
        waitFor("the order to be placed", order::isFinishing);

        OrderPayOkActivity ok = follow(order, OrderPayOkActivity.class);
        assertEquals("收货人：李收货", text(ok, R.id.tv_name));
        assertEquals("13900000002", text(ok, R.id.tv_phone));
        assertEquals("收货地址：广东省深圳市福田区深南大道100号", text(ok, R.id.tv_address));
        // 204.00 is 3 × 68.00, the unit price the shortfall in the next test implies.
        assertEquals("￥ 204.00", text(ok, R.id.tv_all_money));

        click(ok, R.id.iv_back);
        assertNotNull(follow(ok, MainActivity.class));
    }

    /** J21: the day's first order must reach the minimum (200) though one was placed the day before; later ones that day need not. */
    @Test
    public void onlyTheDaysFirstOrderMustReachTheMinimum() {
        // Storing yesterday's date under "time" sets up a first order of the day even though an
        // order was already placed before.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("time",
                Strings.stampToDateFF(System.currentTimeMillis() - 24L * 60 * 60 * 1000));
        // One otNum of 6006 costs 68.00, so with a 200 minimum the shortfall is 200 − 68 = 132.00.
        server.state().addCartLine(STORE, 6006, 1, 0);
        MainActivity first = logIn();
        click(first, R.id.main_shopping);
        waitFor("the shortfall", () -> "还差132.00".equals(text(first, R.id.tv_all_wait)));
        click(first, R.id.tv_all_wait);
        // Below the minimum, tapping the checkout button starts no activity.
        assertNull(shadowOf(first).getNextStartedActivity());

        // Editing server state directly works because the order screen reloads the cart; 3 × 68 =
        // 204 reaches the minimum.
        server.state().store(STORE).cart.get(0).otNum = 3;
        addDefaultAddress();
        NewOrderActivity order = openOrderScreen();
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));
        click(order, R.id.tv_order_submit);
        waitFor("the order to be placed", order::isFinishing);
        follow(order, OrderPayOkActivity.class);

        server.state().addCartLine(STORE, 6006, 1, 0);
        // After the day's first order, one piece (68.00, below 200) still opens the order screen.
        assertEquals("共1种商品1件  小计", text(openOrderScreen(), R.id.tv_goods_all_num));
    }

    /** J21: buy now is refused before the day's first order; after it, the order screen shows just that goods in the units typed, and the order placed holds it and leaves the cart as it is. */
    @Test
    public void buyNowOrdersJustThatGoods() {
        NewGoodsDetailsTwoActivity details = GoodsDetailsTest.open(logIn(), "6001");
        waitFor("the details", () -> "天然饮用水 550ml".equals(text(details, R.id.tv_good_data)));
        // Reset so getLatestDialog returns the unit dialog opened by buy now, not one left from
        // logging in.
        ShadowDialog.reset();
        click(details, R.id.tv_buy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText("5");
        ((TextView) dialog.findViewById(R.id.ed_om_num)).setText("1");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The first attempt is refused because no order has been placed today yet; the dialog
        // stays held and is confirmed again later.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("立即购买每天第一次购买需满足"));

        server.state().addCartLine(STORE, 6006, 3, 0);
        addDefaultAddress();
        NewOrderActivity first = openOrderScreen();
        waitFor("the default address", () -> text(first, R.id.tv_user_name).contains("李收货"));
        click(first, R.id.tv_order_submit);
        waitFor("the first order", first::isFinishing);
        follow(first, OrderPayOkActivity.class);
        // The returned id lets the end of the test check that this exact cart line survives the
        // buy-now order.
        long biscuits = server.state().addCartLine(STORE, 6004, 2, 1);

        // Confirming the same dialog again reuses the 5 and 1 typed earlier.
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the order preview", () -> shadowOf(details).peekNextStartedActivity() != null);
        NewOrderActivity order = follow(details, NewOrderActivity.class);
        assertNotNull(viewWithText(order.findViewById(R.id.goods_recycler), "天然饮用水 550ml"));
        // Six pieces is 5 otNum + 1 omNum of the one goods, ignoring the biscuits line in the
        // cart.
        assertEquals("共1种商品6件  小计", text(order, R.id.tv_goods_all_num));
        assertEquals("￥32.0", text(order, R.id.tv_order_moeny));
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));
        click(order, R.id.tv_order_submit);
        waitFor("the order to be placed", order::isFinishing);

        ServerState.Store store = server.state().store(STORE);
        // The second order is the buy-now one; the first consumed the 6006 line.
        assertEquals(2, store.orders.size());
        ServerState.OrderLine line = store.orders.get(1).lines.get(0);
        assertEquals(1, store.orders.get(1).lines.size());
        assertEquals(6001, line.commodityId);
        assertEquals(5, line.otNum);
        assertEquals(1, line.omNum);
        assertEquals(1, store.cart.size());
        // The cart still holds the biscuits line with its units untouched, so buy now neither adds
        // to nor empties the cart.
        assertEquals(biscuits, store.cart.get(0).orderPurchaseId);
        assertEquals(2, store.cart.get(0).otNum);
    }

    /** J21: lines the cart no longer holds cannot be ordered; the order screen does not open. */
    @Test
    public void linesGoneFromTheCartAreRefused() {
        long water = server.state().addCartLine(STORE, 6001, 0, 10);
        MainActivity main = logIn();
        click(main, R.id.main_shopping);
        // Waiting for a non-zero total makes sure the app has loaded the line before the server
        // drops it.
        waitFor("the cart total", () -> !"￥0.00".equals(text(main, R.id.tv_money)));

        // Removed only on the server, so the app still sends the stale line id when checking out.
        server.state().store(STORE).cart.removeIf(line -> line.orderPurchaseId == water);
        click(main, R.id.tv_all_wait);
        waitFor("the refusal", () -> "进货单商品已失效，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The refusal must come before any order is created.
        assertTrue(server.state().store(STORE).orders.isEmpty());
    }

    /** J21: goods sold out since the preview are refused on submit; the order screen stays and the cart keeps the line. */
    @Test
    public void submitRefusedWhenStockRanOut() {
        server.state().addCartLine(STORE, 6006, 3, 0);
        addDefaultAddress();
        NewOrderActivity order = openOrderScreen();
        waitFor("the default address", () -> text(order, R.id.tv_user_name).contains("李收货"));

        // Stock drops after the preview was shown, so only the submit call can detect it.
        server.state().commodity(6006).stock = 2;
        click(order, R.id.tv_order_submit);
        waitFor("the refusal", () -> "花生油 5L库存不足货号：SP6006".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        assertEquals(1, server.state().store(STORE).cart.size());
        assertTrue(server.state().store(STORE).orders.isEmpty());
        // The stock stays at 2, so the refused submit reserved nothing.
        assertEquals(2, server.state().commodity(6006).stock);
    }

}
