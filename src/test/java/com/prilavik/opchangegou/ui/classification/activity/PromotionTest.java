package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;

import org.junit.Test;

/** J9: a flash-sale promotion, opened from the home page's image block that links to it (relationType 3). */
public class PromotionTest extends ServerTest {

    /** J9: the promotion's dates and goods are shown at their promotion prices; a tap on a row opens its goods detail. */
    @Test
    public void viewAPromotion() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the promotion block", () -> home.findViewById(R.id.goods_img) != null);
        home.findViewById(R.id.goods_img).performClick();
        NewSeckillActivity promotion = follow(main, NewSeckillActivity.class);
        View root = promotion.getWindow().getDecorView();
        waitFor("the promotion goods", () -> viewWithText(root, "可乐 330ml") != null);

        assertEquals("开始:  2024-01-01 00:00:00", ((TextView) promotion.findViewById(R.id.start)).getText().toString());
        assertEquals("结束:  2099-12-31 00:00:00", ((TextView) promotion.findViewById(R.id.end)).getText().toString());
        assertNotNull(viewWithText(root, "￥ 1.8"));
        assertNotNull(viewWithText(root, "￥ 42.0"));
        assertNotNull(viewWithText(root, "￥2.10"));
        assertNotNull(viewWithText(root, "￥ 2.0"));

        View row = viewWithText(root, "可乐 330ml");
        while (row.findViewById(R.id.tv_good_add) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_good_add).performClick();
        Intent detail = shadowOf(promotion).getNextStartedActivity();
        assertEquals(NewGoodsDetailsTwoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6002", detail.getStringExtra("commodityId"));
    }
}
