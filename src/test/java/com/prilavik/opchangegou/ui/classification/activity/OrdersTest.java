/*
 * Tests the orders reached from the Me tab: the status tabs, one order's details and goods,
 * cancelling, and tracking. Each test first places orders through placeOrder and moves them
 * forward with the server's acceptOrder and shipOrder, then opens the list through openOrders.
 * page and showTab pull the view of one tab's fragment. The order helper reads the server's record
 * so tests can check status changes. Several steps idle the main looper so that clicks, tab
 * switches and dialogs finish before the next check.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J26, J27, J28 and J32: the order list reached from Me, one order's details, cancelling and tracking. */
public class OrdersTest extends OrderScreens {

    /** J26: each tab lists the orders in its status; a new pay-on-delivery order waits for the supplier, not for payment. */
    @Test
    public void tabsListOrdersByStatus() throws Exception {
        // addCartLine returns the cart line's purchase id, which placeOrder sends; each order here
        // holds one line.
        String waiting = placeOrder(server.state().addCartLine(STORE, 6001, 0, 10));
        String accepted = placeOrder(server.state().addCartLine(STORE, 6004, 0, 3));
        String shipped = placeOrder(server.state().addCartLine(STORE, 6006, 3, 0));
        // One order is left untouched, one is accepted, and one is accepted and then shipped, so
        // three statuses are covered.
        server.acceptOrder(accepted);
        server.acceptOrder(shipped);
        server.shipOrder(shipped, "SF", "SF1234567890");

        MyOrderActivity orders = openOrders(R.id.all_dan);
        View all = page(orders, 0);
        // The shipped order is placed last; once it shows, the other two checks run on the same
        // loaded list.
        waitFor("all orders", () -> viewWithText(all, shipped) != null);
        assertNotNull(viewWithText(all, waiting));
        assertNotNull(viewWithText(all, accepted));
        assertNotNull(viewWithText(all, "发货待接单"));
        assertNotNull(viewWithText(all, "待发货"));
        assertNotNull(viewWithText(all, "待收货"));

        View toPay = showTab(orders, 1);
        // Pay-on-delivery orders never wait for payment, so the to-pay tab shows only its empty
        // placeholder.
        waitFor("no order to pay", () -> viewWithText(toPay, "暂无订单") != null);

        View toSend = showTab(orders, 2);
        waitFor("the accepted order", () -> viewWithText(toSend, accepted) != null);
        // The to-send tab holds the accepted order but neither the unaccepted one nor the shipped
        // one.
        assertNull(viewWithText(toSend, waiting));
        assertNull(viewWithText(toSend, shipped));

        View sent = showTab(orders, 3);
        waitFor("the shipped order", () -> viewWithText(sent, shipped) != null);
        assertNull(viewWithText(sent, accepted));
    }

    /** An order placed with a coupon lists what the coupon took off as its discount. */
    @Test
    public void couponShowsAsTheOrdersDiscount() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 10));
        synchronized (server.state()) {
            // The discount is written under the server state's lock, like the other writes to it
            // in these tests.
            order(orderNo).cardDiscount = new java.math.BigDecimal("10");
        }
        View all = page(openOrders(R.id.all_dan), 0);
        // The list shows the coupon's 10 as a minus amount with two decimals.
        waitFor("the discount", () -> viewWithText(all, "-￥10.00") != null);
    }

    /** J27: tapping an order's goods opens its details, and from there the list of its goods. */
    @Test
    public void orderDetailsAndGoods() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 5),
                server.state().addCartLine(STORE, 6004, 2, 1));

        MyOrderActivity orders = openOrders(R.id.all_dan);
        View all = page(orders, 0);
        waitFor("the order", () -> viewWithText(all, orderNo) != null);
        // The goods name itself is not clickable, so the click goes to its enclosing ll_goods row.
        clickEnclosing(viewWithText(all, "天然饮用水 550ml"), R.id.ll_goods);

        AllOrderDetailsActivity details = follow(orders, AllOrderDetailsActivity.class);
        assertEquals("发货待接单", text(details, R.id.tv_order_statue));
        assertEquals(orderNo, text(details, R.id.tv_order_number));
        // Two cart lines of different goods give "2种".
        assertEquals("2种", text(details, R.id.tv_order_goods_number));
        assertEquals("￥221.6", text(details, R.id.tv_order_money));
        assertEquals("自配送", text(details, R.id.tv_send_way));
        assertEquals("李收货", text(details, R.id.tv_receive_name));
        assertEquals("13900000002", text(details, R.id.tv_receive_phone));
        assertEquals("地址：广东省深圳市福田区深南大道100号", text(details, R.id.tv_receive_address));
        assertEquals("请放门口", text(details, R.id.tv_note));

        click(details, R.id.ll_order_goods);
        OrdersGoodsActivity goods = follow(details, OrdersGoodsActivity.class);
        View list = goods.findViewById(R.id.recycler);
        assertNotNull(viewWithText(list, "天然饮用水 550ml"));
        // The shown count follows the cart line's two counts, as in "5箱0瓶" here and "1箱2袋" below.
        assertNotNull(viewWithText(list, "数量：5箱0瓶"));
        assertNotNull(viewWithText(list, "原味苏打饼干 400g"));
        assertNotNull(viewWithText(list, "数量：1箱2袋"));
    }

    /** J28: an order the supplier has not accepted can be cancelled; its goods go back into the stock. */
    @Test
    public void cancelWaitingOrder() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 10));
        // Placing the order took stock from 6001; cancelling must raise it from 240 to 480,
        // putting the 240 it took back.
        assertEquals(240, server.state().commodity(6001).stock);

        MyOrderActivity orders = openOrders(R.id.all_dan);
        View all = page(orders, 0);
        waitFor("the order", () -> viewWithText(all, orderNo) != null);
        confirm(viewWithText(all, "取消订单"), "是否取消订单?");

        waitFor("the cancelled order", () -> viewWithText(all, "客户取消") != null);
        // The status is checked as the server stores it, spelling included.
        assertEquals("STORE_CANCLE", order(orderNo).status);
        assertEquals(480, server.state().commodity(6001).stock);
        // A cancelled order no longer offers the cancel button.
        assertNull(viewWithText(all, "取消订单"));
    }

    /** J28: once the supplier has accepted the order, cancelling is refused and the order stays. */
    @Test
    public void cancelRefusedAfterSupplierAccepted() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6001, 0, 10));
        MyOrderActivity orders = openOrders(R.id.all_dan);
        View all = page(orders, 0);
        waitFor("the order", () -> viewWithText(all, orderNo) != null);

        // The order is accepted after the list has loaded, so the button is still shown but the
        // server refuses it.
        server.acceptOrder(orderNo);
        confirm(viewWithText(all, "取消订单"), "是否取消订单?");
        waitFor("the refusal", () -> "订单已被商家接单，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("WAIT_SEND", order(orderNo).status);
        // The refused cancel leaves the stock at 240.
        assertEquals(240, server.state().commodity(6001).stock);
    }

    /** J32: a shipped order's "查看物流" opens the parcel's tracking. */
    @Test
    public void trackShippedOrder() throws Exception {
        String orderNo = placeOrder(server.state().addCartLine(STORE, 6006, 3, 0));
        server.acceptOrder(orderNo);
        server.shipOrder(orderNo, "SF", "SF1234567890");

        // Opening from the shipped entry lands on the list whose page 3 is checked below.
        MyOrderActivity orders = openOrders(R.id.click_yifa);
        View sent = page(orders, 3);
        waitFor("the shipped order", () -> viewWithText(sent, orderNo) != null);
        viewWithText(sent, "查看物流").performClick();
        // Idling runs the click's posted work, so the tracking screen is queued before follow.
        shadowOf(Looper.getMainLooper()).idle();

        LogisticsActivity logistics = follow(orders, LogisticsActivity.class);
        assertEquals("运单号：SF1234567890", text(logistics, R.id.tv_logistics_no));
        View steps = logistics.findViewById(R.id.logistics_recycler);
        waitFor("the tracking", () -> viewWithText(steps, "【示例批发总仓】已发货，运单号：SF1234567890") != null);
    }

    /** Me, then one of its order entries, and the order list it opens. */
    private MyOrderActivity openOrders(int entry) {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, entry);
        return follow(main, MyOrderActivity.class);
    }

    private static View page(MyOrderActivity orders, int position) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // Returns the view of the fragment the pager's adapter gives for that position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static View showTab(MyOrderActivity orders, int position) {
        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(position).select();
        // Idling lets the tab switch the page and start loading it before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page(orders, position);
    }

    /** Taps the button, checks the question the dialog asks, and answers "确定". */
    private static void confirm(View button, String question) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question and the buttons are searched for in the dialog's own window, not in the
        // activity.
        View root = dialog.getWindow().getDecorView();
        assertNotNull(viewWithText(root, question));
        viewWithText(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickEnclosing(View view, int id) {
        // Walks up the parents until the id matches. The view must lie inside one with that id,
        // because the loop has no other stop.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the store's orders in the server state by number and returns null when none match.
     */
    private ServerState.Order order(String orderNo) {
        for (ServerState.Order order : server.state().store(STORE).orders) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

}
