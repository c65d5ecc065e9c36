/*
 * Drives a logged-in session from the home page's image block into the promotion screen and checks
 * its dates against the seeded promotion 801 and the prices it lists. It then opens one goods
 * row's details and checks the promotion and regular prices, the box price, a total and the
 * purchase limit. Each step waits for the server's data to reach the views before reading them,
 * because the screens fill in from network answers.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;

/** J9: a flash-sale promotion, opened from the home page's image block that links to it (relationType 3). */
public class PromotionTest extends ServerTest {

    /** J9: the promotion's dates and goods are shown at their promotion prices; a row opens its details, at the promotion prices and limit. */
    @Test
    public void viewAPromotion() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the promotion block", () -> home.findViewById(R.id.goods_img) != null);
        home.findViewById(R.id.goods_img).performClick();
        NewSeckillActivity promotion = follow(main, NewSeckillActivity.class);
        View root = promotion.getWindow().getDecorView();
        waitFor("the promotion goods", () -> viewWithText(root, "可乐 330ml") != null);

        // The dates come from the seeded server state, not from literals, so the assertion follows
        // whatever the fixture sets for promotion 801.
        ServerState.Promotion seeded = server.state().promotion(801);
        assertEquals("开始:  " + seeded.promotionStartDate, GoodsDetailsTest.text(promotion, R.id.start));
        assertEquals("结束:  " + seeded.promotionEndDate, GoodsDetailsTest.text(promotion, R.id.end));
        assertNotNull(viewWithText(root, "￥ 1.8"));
        assertNotNull(viewWithText(root, "￥ 42.0"));
        assertNotNull(viewWithText(root, "￥2.10"));
        assertNotNull(viewWithText(root, "￥ 2.0"));

        View row = viewWithText(root, "可乐 330ml");
        // The name label sits deep inside the row layout, so the loop climbs parents until it
        // reaches a view that holds the add button; clicking that button opens the details.
        while (row.findViewById(R.id.tv_good_add) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_good_add).performClick();
        NewGoodsDetailsTwoActivity details = follow(promotion, NewGoodsDetailsTwoActivity.class);
        waitFor("the details", () -> "可乐 330ml".equals(GoodsDetailsTest.text(details, R.id.tv_good_data)));
        assertEquals("1.8/罐", GoodsDetailsTest.text(details, R.id.tv_new_money));
        assertEquals("￥2.10", GoodsDetailsTest.text(details, R.id.tv_old_money));
        assertEquals("42.0/箱", GoodsDetailsTest.text(details, R.id.om_money));
        assertEquals("￥48.00", GoodsDetailsTest.text(details, R.id.mai));
        assertEquals("限购:48罐或2箱", GoodsDetailsTest.text(details, R.id.xg));
    }
}
