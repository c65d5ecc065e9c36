/*
 * Covers buying a one-click ordering plan and what the floating 一键订货 button shows before and
 * after. payFor() walks [Me] → 我的积分 → the plan's button to OneClickPayActivity. The WeChat path
 * installs a package record for com.tencent.mm and then hands a payment result straight to
 * WXPayEntryActivity. The trends test seeds orders through placeOrder(), with the server clock
 * moved back eight days for last week's orders. Server state is read while holding its monitor.
 * shown() reports which fragment the main screen currently shows.
 */
package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newui.fragment.OneClickBuyFragment;
import com.prilavik.opchangegou.newui.fragment.TrendFragment;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;

/**
 * J45/J47: buying a one-click ordering plan from the points shop; J46: the floating 一键订货 button
 * then opens the buying trends and promotions instead of the sales pitch.
 */
public class OneClickPlanTest extends ServerTest {

    /**
     * One day is 86,400,000 ms. It is a long, so 30 * DAY_MILLIS = 2,592,000,000 is computed in
     * long arithmetic and does not overflow int.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** J45/J47 then J46: the plan's points are taken, the service opens, and 一键订货 shows the trends. */
    @Test
    public void buyAPlanWithPointsOpensTheService() {
        MainActivity main = logIn();
        OneClickPayActivity pay = payFor(main, "月卡");
        assertEquals("1000.0积分", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        // Chooses the payment with zf, then submits with freeUse.
        click(pay, R.id.zf);
        click(pay, R.id.freeUse);
        waitFor("the purchase", pay::isFinishing);

        assertTrue(ShadowToast.showedToast("兑换成功"));
        synchronized (server.state()) {
            ServerState.Store store = server.state().store(201);
            // The seeded store holds 1200 points, as the next test asserts, so after the
            // 1000-point 月卡 it has 1200 − 1000 = 200 left.
            assertEquals(200, store.score);
            assertEquals("积分兑换一键订货月卡", store.scoreBills.get(store.scoreBills.size() - 1).name);
            // Allows 60000 ms of slack between the server's now() and the end time it stored at
            // purchase.
            assertEquals(server.state().now() + 30 * DAY_MILLIS, store.oneClickEndTime, 60000);
        }
        assertTrue(shown(main) instanceof TrendFragment);

        // The next login asks the server, which now holds the service open.
        MainActivity again = logIn();
        click(again, R.id.main_go_store);
        assertTrue(shown(again) instanceof TrendFragment);
    }

    /** J47: points short of the plan are refused, and WeChat cannot pay here; the service stays closed. */
    @Test
    public void shortPointsAndUnpaidPlansLeaveTheServiceClosed() {
        MainActivity main = logIn();
        OneClickPayActivity pay = payFor(main, "年卡");
        click(pay, R.id.zf);
        click(pay, R.id.freeUse);
        // The refusal is the latest dialog containing 积分不足; refusal() returns null until it
        // exists.
        waitFor("the refusal", () -> refusal() != null);
        assertTrue(refusal().isShowing());

        // With WeChat not installed, choosing it and submitting only shows 请安装微信, and the pay
        // screen stays open.
        click(pay, R.id.wx_lin);
        click(pay, R.id.freeUse);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        synchronized (server.state()) {
            // Neither the refused points plan nor the WeChat attempt changed the store: it still
            // has its 1200 points, and the end time is still 0.
            assertEquals(1200, server.state().store(201).score);
            assertEquals(0, server.state().store(201).oneClickEndTime);
        }
        click(main, R.id.main_go_store);
        // While the service is closed, 一键订货 shows the sales pitch OneClickBuyFragment rather than
        // the trends.
        assertTrue(shown(main) instanceof OneClickBuyFragment);
    }

    /** J47 by WeChat from the pitch page's money tab: the purchase order stays unpaid and the service closed; WeChat's word of a payment makes the pay screen ask the server. */
    @Test
    public void weChatPaymentLeavesTheServiceClosedUntilTheServerOpensIt() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // The package record, with the SDK meta-data the WeChat library looks for, makes the app
        // treat WeChat as installed. The pay request is therefore sent out instead of the 请安装微信
        // toast appearing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MainActivity main = logIn();
        click(main, R.id.main_go_store);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor("the points and money tabs", () -> tabs.getTabCount() == 2);
        // Tab 1 is the money tab, whose open button starts the payment screen.
        tabs.getTabAt(1).select();
        click(main, R.id.open);
        // peekNextStartedActivity leaves the intent in place, so follow() can still take it.
        waitFor("the payment screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        OneClickPayActivity pay = follow(main, OneClickPayActivity.class);
        click(pay, R.id.wx_lin);
        click(pay, R.id.zf);
        click(pay, R.id.freeUse);
        waitFor("the pay request to WeChat", () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(pay).getNextStartedActivity().getComponent().getPackageName());

        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        // Feeds the successful result to a fresh WXPayEntryActivity, as WeChat's callback would.
        // The pay screen then asks the server, which has no paid record, so it answers 开通失败 and
        // the service stays closed.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        waitFor("the server's answer", () -> "开通失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        synchronized (server.state()) {
            assertEquals(0, server.state().store(201).oneClickEndTime);
        }
    }

    /** J47 on the pitch page: 年卡 picked on the points tab, then 快捷购买 buys the money tab's own selected plan, 月卡. */
    @Test
    public void moneyTabBuysItsOwnPlanAfterAPointsPlanWasPicked() {
        MainActivity main = logIn();
        click(main, R.id.main_go_store);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        waitFor("the points and money tabs", () -> tabs.getTabCount() == 2);
        RecyclerView pointsPlans = main.findViewById(R.id.integral_rec);
        // Scrolls so that the 年卡 row, the second one, is created before it is looked up.
        pointsPlans.scrollToPosition(1);
        PointsShopTest.row(pointsPlans, "年卡", R.id.click_xz).performClick();
        tabs.getTabAt(1).select();
        click(main, R.id.open);
        waitFor("the payment screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent pay = shadowOf(main).peekNextStartedActivity();
        // The extras come from the money tab's own selection (月卡, buy id 901, 69.00), not from the
        // 年卡 picked on the points tab.
        assertEquals("月卡", pay.getStringExtra("planName"));
        assertEquals("901", pay.getStringExtra("buyId"));
        assertEquals("69.00", pay.getStringExtra("money"));
    }

    /** J46: once the service is open, 一键订货 ranks this and last week's buying per category and goods, and shows a running promotion's goods at their promotion price. */
    @Test
    public void openServiceShowsBuyingTrendsAndPromotions() throws Exception {
        // Moves the server clock back eight days, so the first two orders fall in last week. It is
        // then reset to the real clock for this week's three orders: last week 6002 ×10 and 6004
        // ×2, this week 6002 ×5, 6004 ×3 and 6006 ×1.
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-8)));
        placeOrder(server.state().addCartLine(201, 6002, 10, 0));
        placeOrder(server.state().addCartLine(201, 6004, 2, 0));
        server.setClock(Clock.systemUTC());
        placeOrder(server.state().addCartLine(201, 6002, 5, 0));
        placeOrder(server.state().addCartLine(201, 6004, 3, 0));
        placeOrder(server.state().addCartLine(201, 6006, 1, 0));

        MainActivity main = logIn();
        OneClickPayActivity pay = payFor(main, "月卡");
        click(pay, R.id.zf);
        click(pay, R.id.freeUse);
        waitFor("the purchase", pay::isFinishing);
        View trend = shown(main).getView();

        waitFor("the category trend", () -> viewWithText(trend, "1.食用油") != null);
        assertNotNull(viewWithText(trend, "100.00%"));
        assertNotNull(viewWithText(trend, "2.饼干糕点"));
        ((RecyclerView) trend.findViewById(R.id.leftrec)).scrollToPosition(2);
        assertNotNull(viewWithText(trend, "3.碳酸饮料"));
        waitFor("the goods trend", () -> viewWithText(trend, "1.花生油 5L") != null);
        assertNotNull(viewWithText(trend, "2.原味苏打饼干 400g"));
        ((RecyclerView) trend.findViewById(R.id.rightrec)).scrollToPosition(2);
        assertNotNull(viewWithText(trend, "3.可乐 330ml"));
        waitFor("the promotion's goods", () -> viewWithText(trend, "柠檬味汽水 500ml") != null);
        assertNotNull(viewWithText(trend, "可乐 330ml"));
        assertNotNull(viewWithText(trend, "特价 ¥ 1.80"));
    }

    /** Places a pay-on-delivery order of the seeded store from this cart line through the server's order operation. */
    private void placeOrder(long purchaseId) throws Exception {
        // All operations go to one endpoint; the Cookie's requestMethod names the operation, here
        // generating an order from cart lines.
        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/custom-openservice/gyr/sdk/service/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        http.setRequestProperty("Cookie", "requestMethod=/wholesale/order/retailCartGenerate");
        String orderInfo = "{\"orderPayWay\":\"PAYAFTER\",\"receiverName\":\"李收货\",\"receiveAddress\":\"深南大道100号\","
                + "\"receiveContactNum\":\"13900000002\",\"orderDistributionWay\":\"SELF_DISTRIBUTION\"}";
        JsonObject body = new JsonObject();
        // userEntry and orderInfo are JSON strings nested as string properties, not objects.
        // purchaseIds is the cart line's id as a string.
        body.addProperty("userEntry", "{\"userId\":1001,\"operateStoreId\":201}");
        body.addProperty("orderInfo", orderInfo);
        body.addProperty("purchaseIds", String.valueOf(purchaseId));
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Anything other than a 200 answer fails the test before the screen is opened.
        assertEquals(200, http.getResponseCode());
    }

    /** [Me] → 我的积分 → the plan's 积分兑换 button → the payment screen. */
    private OneClickPayActivity payFor(MainActivity main, String plan) {
        click(main, R.id.main_personal);
        click(main, R.id.integral_lin);
        MyIntegralStore shop = follow(main, MyIntegralStore.class);
        // Waits until both plans are listed before the plan's row is searched for by name.
        waitFor("the plans", () -> ((RecyclerView) shop.findViewById(R.id.integral_rec)).getAdapter().getItemCount() == 2);
        PointsShopTest.row(shop.getWindow().getDecorView(), plan, R.id.go).performClick();
        waitFor("the payment screen", () -> shadowOf(shop).peekNextStartedActivity() != null);
        return follow(shop, OneClickPayActivity.class);
    }

    /** The shown dialog that tells the points are short; null while there is none. */
    private static Dialog refusal() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may be another dialog, so it counts only when it contains 积分不足.
        return dialog == null || viewWithText(dialog.getWindow().getDecorView(), "积分不足") == null ? null : dialog;
    }

    /** The fragment the main screen shows now. */
    private static Fragment shown(MainActivity main) {
        // Idles first so pending fragment transactions are applied. The loop keeps the last added,
        // not hidden fragment in main_body_fl, and returns null when there is none.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.main_body_fl) {
                shown = fragment;
            }
        }
        return shown;
    }
}
