package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newui.fragment.OneClickBuyFragment;
import com.prilavik.opchangegou.newui.fragment.TrendFragment;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J45/J47: buying a one-click ordering plan from the points shop; J46: the floating 一键订货 button
 * then opens the buying trends instead of the sales pitch.
 */
public class OneClickPlanTest extends ServerTest {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** J45/J47 then J46: the plan's points are taken, the service opens, and 一键订货 shows the trends. */
    @Test
    public void buyAPlanWithPointsOpensTheService() {
        MainActivity main = logIn();
        OneClickPayActivity pay = payFor(main, "月卡");
        assertEquals("1000.0积分", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        click(pay, R.id.zf);
        click(pay, R.id.freeUse);
        waitFor("the purchase", pay::isFinishing);

        assertTrue(ShadowToast.showedToast("兑换成功"));
        synchronized (server.state()) {
            ServerState.Store store = server.state().store(201);
            assertEquals(200, store.score);
            assertEquals("积分兑换一键订货月卡", store.scoreBills.get(store.scoreBills.size() - 1).name);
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
        waitFor("the refusal", () -> refusal() != null);
        assertTrue(refusal().isShowing());

        click(pay, R.id.wx_lin);
        click(pay, R.id.freeUse);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        synchronized (server.state()) {
            assertEquals(1200, server.state().store(201).score);
            assertEquals(0, server.state().store(201).oneClickEndTime);
        }
        click(main, R.id.main_go_store);
        assertTrue(shown(main) instanceof OneClickBuyFragment);
    }

    /** [Me] → 我的积分 → the plan's 积分兑换 button → the payment screen. */
    private OneClickPayActivity payFor(MainActivity main, String plan) {
        click(main, R.id.main_personal);
        click(main, R.id.integral_lin);
        MyIntegralStore shop = follow(main, MyIntegralStore.class);
        waitFor("the plans", () -> ((RecyclerView) shop.findViewById(R.id.integral_rec)).getAdapter().getItemCount() == 2);
        PointsShopTest.row(shop.getWindow().getDecorView(), plan, R.id.go).performClick();
        waitFor("the payment screen", () -> shadowOf(shop).peekNextStartedActivity() != null);
        return follow(shop, OneClickPayActivity.class);
    }

    /** The shown dialog that tells the points are short; null while there is none. */
    private static Dialog refusal() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || viewWithText(dialog.getWindow().getDecorView(), "积分不足") == null ? null : dialog;
    }

    /** The fragment the main screen shows now. */
    private static Fragment shown(MainActivity main) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown = fragment;
            }
        }
        return shown;
    }
}
