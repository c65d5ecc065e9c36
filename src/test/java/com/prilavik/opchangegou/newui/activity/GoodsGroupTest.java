/*
 * Checks PageMoreActivity, which lists a group of goods. It is opened either from a home block or
 * directly with an intent whose "list" extra is a JSON array of goodsId and sort entries. Rows are
 * looked up by their text, and their position and the intent that a tap starts are then checked.
 */
package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsGroupTest extends ServerTest {

    /** J8: a home block linking several goods opens them as one list, in the block's order; a goods opens its details. */
    @Test
    public void homeBlockOpensItsGroupOfGoods() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the navigation", () -> viewWithText(home, "厨房好物") != null);

        // rel_c is the home block that links the group; its click starts PageMoreActivity, which
        // follow() then builds.
        home.findViewById(R.id.rel_c).performClick();
        PageMoreActivity group = follow(main, PageMoreActivity.class);
        RecyclerView goods = group.findViewById(R.id.recyclerViewitem);
        // Waits for a row's text as well as the adapter, since the rows only appear after the
        // server answers.
        waitFor("the group's goods", () -> goods.getAdapter() != null && viewWithText(goods, "生抽酱油 500ml") != null);
        assertEquals(2, goods.getAdapter().getItemCount());
        View first = goods.findContainingItemView(viewWithText(goods, "花生油 5L"));
        // Adapter position 0 for 花生油 5L confirms that the block's order is kept.
        assertEquals(0, goods.getChildAdapterPosition(first));
        assertNotNull(viewWithText(first, "268.00/箱"));

        first.performClick();
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(NewGoodsDetailsTwoActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity consumes the intent. The tapped row's goods is sent as the string
        // "6006".
        assertEquals("6006", next.getStringExtra("commodityId"));
    }

    /** Goods the supplier does not sell are left out of a group; a group left with none says so. */
    @Test
    public void goodsNotSoldAreLeftOut() {
        MainActivity main = logIn();
        // Of the two ids, 9999 is one the supplier does not sell, so only 6003 remains and the
        // list holds one row.
        PageMoreActivity group = open(main, "[{\"goodsId\":9999,\"sort\":1},{\"goodsId\":6003,\"sort\":2}]");
        RecyclerView goods = group.findViewById(R.id.recyclerViewitem);
        waitFor("the group's goods", () -> goods.getAdapter() != null);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertNotNull(viewWithText(goods, "柠檬味汽水 500ml"));

        // A list made only of unsold goods leaves nothing to show, and the screen reports that
        // with a toast.
        open(main, "[{\"goodsId\":9999,\"sort\":1}]");
        waitFor("the notice", () -> "当前暂时商品信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds the screen straight from an intent, skipping the home page. follow() is not used, so
     * the activity is not in the list that ServerTest destroys after each test.
     */
    private static PageMoreActivity open(MainActivity main, String list) {
        Intent intent = new Intent(main, PageMoreActivity.class);
        intent.putExtra("list", list);
        return Robolectric.buildActivity(PageMoreActivity.class, intent).setup().get();
    }
}
