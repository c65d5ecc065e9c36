/*
 * Checks the user's coupons screen, opened from [Me]. Each test first changes the seeded card of
 * user 1001 at store 201 through coupon(), so the list loaded afterwards shows it as used, expired
 * or online-only. page() selects a tab and finds that tab's fragment by its "data" argument.
 * firstCard() waits for that fragment's list to fill, then lays the window out so the first row
 * exists. openMe(true) logs in and stores the main screen in main; openMe(false) reuses it, so it
 * must only follow an earlier openMe(true).
 */
package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.newui.fragment.NewHomePageTwoFragment;
import com.prilavik.opchangegou.newui.fragment.PeopleInforFragment;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;

/** J37: the user's coupons in four tabs, and the code shown to use one. */
public class CouponsTest extends ServerTest {

    /**
     * Tab positions in the TabLayout; page() also matches each one against the int "data" argument
     * of a page fragment.
     */
    private static final int ALL = 0;
    private static final int USABLE = 1;
    private static final int USED = 2;
    private static final int EXPIRED = 3;

    /**
     * Set by openMe(true); openMe(false) reopens the coupons from this same main screen.
     */
    private MainActivity main;

    /** J37: the coupon's terms in the 全部 tab; 立即使用 shows its number as a code. */
    @Test
    public void showCouponAndItsCode() {
        FreeDetailActivity coupons = openCoupons();
        View card = firstCard(coupons, ALL);
        assertEquals("10元", text(card, R.id.ze_nub));
        assertEquals("满100.0优惠10元", text(card, R.id.z_name));
        assertEquals("2024-01-01 00:00:00~2099-12-31 23:59:59", text(card, R.id.z_time));
        assertEquals("适用范围：全部商品", text(card, R.id.z_fw));
        assertEquals("适用场景：线上线下均可使用", text(card, R.id.z_cj));
        // A usable coupon keeps the 已使用/已过期 label hidden.
        assertEquals(View.GONE, card.findViewById(R.id.guang).getVisibility());

        card.findViewById(R.id.z_user).performClick();
        FreeDetailMaActivity code = follow(coupons, FreeDetailMaActivity.class);
        // The code screen shows the coupon's number, 8800201000001, together with the same scope
        // and time range as the card.
        assertEquals("8800201000001", text(code.getWindow().getDecorView(), R.id.ma_nub));
        assertEquals("全部商品", text(code.getWindow().getDecorView(), R.id.fw));
        assertEquals("2024-01-01 00:00:00~2099-12-31 23:59:59", text(code.getWindow().getDecorView(), R.id.time));
    }

    /** J37: a used coupon leaves 可使用 and shows greyed in 已使用; an expired one in 已过期. */
    @Test
    public void usedAndExpiredCouponsShowInTheirTabs() {
        // Changed before the screen opens, so the list loaded afterwards already carries the state
        // that the used tab shows as 已使用.
        coupon().cardUseState = 1;
        FreeDetailActivity coupons = openCoupons();
        View used = firstCard(coupons, USED);
        assertEquals("已使用", text(used, R.id.guang));
        assertEquals(View.GONE, used.findViewById(R.id.z_user).getVisibility());
        // The usable tab's empty view becomes visible when its list comes back empty, so the used
        // coupon has left that tab.
        waitFor("the empty usable tab", () -> page(coupons, USABLE).getView().findViewById(R.id.no).getVisibility() == View.VISIBLE);
        // The first screen is finished, and the same card is then changed again before a new
        // coupons screen is opened from the still-shown [Me] page.
        coupons.finish();

        ServerState.Card card = coupon();
        card.cardUseState = 0;
        // An end time already behind the current date is shown in the 已过期 tab once the use state
        // is back to 0.
        card.cardEndTime = "2024-12-31 23:59:59";
        FreeDetailActivity again = follow(openMe(false), FreeDetailActivity.class);
        assertEquals("已过期", text(firstCard(again, EXPIRED), R.id.guang));
        waitFor("the empty usable tab", () -> page(again, USABLE).getView().findViewById(R.id.no).getVisibility() == View.VISIBLE);
    }

    /** J37: a coupon for online use only sends the user to the Home tab to shop. */
    @Test
    public void onlineOnlyCouponLeadsToHome() {
        // With usageScenarios set to 1, the card reads 仅线上使用 and its button leads back to
        // shopping.
        coupon().usageScenarios = 1;
        FreeDetailActivity coupons = openCoupons();
        View card = firstCard(coupons, ALL);
        assertEquals("适用场景：仅线上使用", text(card, R.id.z_cj));
        card.findViewById(R.id.z_user).performClick();
        // Idles so that the finish and the switch of fragments on the main screen are applied
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(coupons.isFinishing());
        // Only two fragment types are checked: Home must be shown and [Me] hidden. Any other
        // fragment is ignored.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewHomePageTwoFragment) {
                assertFalse(fragment.isHidden());
            } else if (fragment instanceof PeopleInforFragment) {
                assertTrue(fragment.isHidden());
            }
        }
    }

    /** [Me] → 免费优惠券. */
    private FreeDetailActivity openCoupons() {
        return follow(openMe(true), FreeDetailActivity.class);
    }

    private MainActivity openMe(boolean logIn) {
        if (logIn) {
            main = logIn();
            click(main, R.id.main_personal);
        }
        click(main, R.id.free_lin);
        return main;
    }

    /**
     * Reads under the state's monitor. The card returned is the seeded first card of user 1001 at
     * store 201, and callers change its fields directly.
     */
    private ServerState.Card coupon() {
        synchronized (server.state()) {
            return server.state().cardsOf(1001, 201).get(0);
        }
    }

    /** Opens the tab and waits for its first coupon. */
    private static View firstCard(FreeDetailActivity coupons, int tab) {
        RecyclerView list = page(coupons, tab).getView().findViewById(R.id.free_recy);
        // The adapter can still be null before the first answer arrives, so the wait checks for
        // both the adapter and at least one item.
        waitFor("a coupon in tab " + tab, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View root = coupons.getWindow().getDecorView();
        // Measures the window exactly 720 by 1280 pixels, the screen size of the configured
        // qualifiers, and lays it out so the RecyclerView creates its rows. Without the layout,
        // getChildAt(0) could return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return list.getChildAt(0);
    }

    /** Selects the tab and returns its page. */
    private static Fragment page(FreeDetailActivity coupons, int tab) {
        TabLayout tabs = coupons.findViewById(R.id.tab);
        // Selecting the tab and then idling lets the pager attach the page before the fragments
        // are searched.
        tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : coupons.getSupportFragmentManager().getFragments()) {
            // getInt returns 0 when "data" is absent, so a fragment whose arguments lack that key
            // is taken as the ALL page. Fragments without a view are passed over.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("data") == tab && fragment.getView() != null) {
                return fragment;
            }
        }
        // fail() throws, so the return below only satisfies the compiler.
        fail("no page for tab " + tab);
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
