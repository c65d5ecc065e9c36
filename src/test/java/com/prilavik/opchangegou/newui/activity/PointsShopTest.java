package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewChangeStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J43 and J44: the points shop reached from Me, and exchanging its goods for points. */
public class PointsShopTest extends ServerTest {

    /** J43: the balance, the one-click plans with their points and the goods with theirs. */
    @Test
    public void browseThePointsShop() {
        MyIntegralStore shop = openShop();
        View root = shop.getWindow().getDecorView();
        assertNotNull(viewWithText(root, "月卡"));
        assertNotNull(viewWithText(root, "10000"));
        assertNotNull(viewWithText(root, "保温杯"));
        assertNotNull(viewWithText(root, "2000"));
        assertEquals(View.GONE, shop.findViewById(R.id.ll_no_data).getVisibility());
    }

    /** J43: the Me menu's 积分商城 opens the goods grid alone, with the points each costs. */
    @Test
    public void theMenuOpensTheGoodsGrid() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        View me = main.getWindow().getDecorView();
        waitFor("the menu", () -> viewWithText(me, "积分商城") != null);
        row(me, "积分商城", R.id.people_rel).performClick();
        IntegralStoreActivity goods = follow(main, IntegralStoreActivity.class);
        View root = goods.getWindow().getDecorView();
        waitFor("the goods", () -> viewWithText(root, "定制围裙") != null);
        assertNotNull(viewWithText(root, "保温杯"));
        assertNotNull(viewWithText(root, "800"));
    }

    /** J44: exchanging a goods for delivery to the default address takes its points and records them. */
    @Test
    public void redeemTakesThePoints() {
        IntegralShopActivity order = orderForm("保温杯");
        type(order, R.id.start_time, "2026-12-20    星期日");
        type(order, R.id.end_time, "10:00");
        click(order, R.id.tv_order_submit);
        waitFor("the exchange", order::isFinishing);

        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            ServerState.Store store = server.state().store(201);
            assertEquals(400, store.score);
            ServerState.ScoreBill bill = store.scoreBills.get(store.scoreBills.size() - 1);
            assertEquals("积分兑换商品", bill.name);
            assertEquals(800, bill.points);
            assertFalse(bill.income);
        }
    }

    /** J44: a goods dearer than the balance is refused and no points move. */
    @Test
    public void redeemRefusedWhenTheBalanceIsShort() {
        IntegralShopActivity order = orderForm("定制围裙");
        type(order, R.id.start_time, "2026-12-20    星期日");
        type(order, R.id.end_time, "10:00");
        click(order, R.id.tv_order_submit);
        waitFor("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(order.isFinishing());
        synchronized (server.state()) {
            assertEquals(1200, server.state().store(201).score);
            assertEquals(3, server.state().store(201).scoreBills.size());
        }
    }

    /** J44: the date is asked for; 自提 opens the store picker, and with no store chosen the exchange is refused. */
    @Test
    public void pickUpWithoutAStoreIsRefused() {
        IntegralShopActivity order = orderForm("保温杯");
        click(order, R.id.tv_order_submit);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        type(order, R.id.start_time, "2026-12-20    星期日");
        type(order, R.id.end_time, "10:00");
        ((Switch) order.findViewById(R.id.switchZ)).setChecked(true);
        assertEquals(NewChangeStoreActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        click(order, R.id.tv_order_submit);
        assertEquals("请选择自取门店", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            assertEquals(1200, server.state().store(201).score);
        }
    }

    /** [Me] → 我的积分, with the balance, plans and goods loaded. */
    private MyIntegralStore openShop() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.integral_lin);
        MyIntegralStore shop = follow(main, MyIntegralStore.class);
        waitFor("the balance", () -> "1200".contentEquals(((TextView) shop.findViewById(R.id.integral)).getText()));
        waitFor("the plans", () -> ((RecyclerView) shop.findViewById(R.id.integral_rec)).getAdapter().getItemCount() == 2);
        waitFor("the goods", () -> ((RecyclerView) shop.findViewById(R.id.shop_rec)).getAdapter().getItemCount() == 2);
        return shop;
    }

    /** The shop → the goods → 兑换, with a default delivery address on file. */
    private IntegralShopActivity orderForm(String goods) {
        synchronized (server.state()) {
            ServerState.Address address = new ServerState.Address();
            address.id = server.state().nextId();
            address.username = "张三";
            address.telephone = PHONE;
            address.province = "浙江省";
            address.city = "杭州市";
            address.area = "西湖区";
            address.address = "文三路1号";
            address.isdefault = 1;
            server.state().store(201).addresses.add(address);
        }
        MyIntegralStore shop = openShop();
        row(shop.getWindow().getDecorView(), goods, R.id.all).performClick();
        IntegralDetail detail = follow(shop, IntegralDetail.class);
        click(detail, R.id.dh);
        IntegralShopActivity order = follow(detail, IntegralShopActivity.class);
        // both rows show until the address answer hides the prompt
        waitFor("the default address", () -> order.findViewById(R.id.select_address).getVisibility() == View.GONE);
        return order;
    }

    /** The view with this id in the list row that shows the text. */
    static View row(View root, String text, int id) {
        View view = viewWithText(root, text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }
}
