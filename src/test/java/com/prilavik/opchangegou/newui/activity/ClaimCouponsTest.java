package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J11: the coupon centre, opened from Home's coupon block, lists the supplier's coupons; claiming one gives the user a card, once. */
public class ClaimCouponsTest extends ServerTest {

    private static final long USER = 1001;
    private static final long STORE = 201;

    /** J11: claiming a coupon adds it to the user's cards and the row then reads 已领取. */
    @Test
    public void claimACoupon() {
        FreeGetActivity centre = openCentre(logIn());
        View root = centre.getWindow().getDecorView();
        waitFor("the coupons", () -> viewWithText(root, "领取") != null);

        viewWithText(root, "领取").performClick();
        waitFor("the claim", () -> "领卷成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the row to read claimed", () -> viewWithText(root, "已领取") != null);

        List<ServerState.Card> cards = server.state().cardsOf(USER, STORE);
        assertEquals(2, cards.size());
        assertEquals(501, cards.get(1).cardId);
        assertEquals("20", cards.get(1).discountAmount);
        assertEquals(49, server.state().cardOffer(501).stock);
    }

    /** J11: a coupon gone since the list loaded is refused on the server's check and no card is given. */
    @Test
    public void soldOutCouponIsRefused() {
        FreeGetActivity centre = openCentre(logIn());
        View root = centre.getWindow().getDecorView();
        waitFor("the coupons", () -> viewWithText(root, "领取") != null);

        server.state().cardOffer(501).stock = 0;
        viewWithText(root, "领取").performClick();
        waitFor("the refusal", () -> "卷已经抢光".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the list to reload", () -> viewWithText(root, "领取") == null);
        assertEquals(1, server.state().cardsOf(USER, STORE).size());
    }

    /** J11: 领取 tapped on two coupons before the first answer comes claims the coupon tapped first, not the other. */
    @Test
    public void secondTapBeforeTheAnswerClaimsTheFirstCoupon() {
        synchronized (server.state()) {
            server.state().cardOffer(502).stock = 10;
        }
        FreeGetActivity centre = openCentre(logIn());
        View root = centre.getWindow().getDecorView();
        RecyclerView rows = centre.findViewById(R.id.free_recy);
        waitFor("both coupons", () -> viewWithText(root, "领取") != null && rows.getChildCount() == 2);

        // no idling between the taps, so neither check's answer is handled before the second tap
        rows.getChildAt(0).findViewById(R.id.z_user).performClick();
        rows.getChildAt(1).findViewById(R.id.z_user).performClick();
        waitFor("the claim", () -> server.state().cardsOf(USER, STORE).size() > 1);
        waitFor("the row to read claimed", () -> viewWithText(root, "已领取") != null);

        List<ServerState.Card> cards = server.state().cardsOf(USER, STORE);
        assertEquals(2, cards.size());
        assertEquals(501, cards.get(1).cardId);
        assertEquals("领卷成功", ShadowToast.getTextOfLatestToast());
    }

    /** J11: the home page's coupon image with inline claim (receiveType 1) gives the user that card without leaving Home. */
    @Test
    public void claimInlineFromHome() {
        MainActivity main = logIn();
        couponBlock(main).findViewById(R.id.goods_img_a).performClick();
        waitFor("the claim", () -> "领卷成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(501, server.state().cardsOf(USER, STORE).get(1).cardId);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Home's coupon block: its second image opens the coupon centre. */
    private FreeGetActivity openCentre(MainActivity main) {
        couponBlock(main).findViewById(R.id.goods_img_b).performClick();
        return follow(main, FreeGetActivity.class);
    }

    /** The home page's coupon block, the last block the seed configures. */
    private static View couponBlock(MainActivity main) {
        ViewGroup home = main.findViewById(R.id.rel_a);
        waitFor("the home blocks", () -> viewWithText(home, "本周推荐") != null);
        return home.getChildAt(home.getChildCount() - 1);
    }
}
