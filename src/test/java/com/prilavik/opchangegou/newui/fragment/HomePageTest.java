/*
 * Tests the Home tab's supplier-configured blocks through MainActivity on the test server: it
 * checks the texts shown, the goods block's row order and prices, and where taps lead. Every test
 * waits for one known text first, because the blocks arrive with the server's answer after logIn
 * returns. Navigation is followed into Classify and checked there by the goods it lists.
 */
package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;


import org.junit.Test;

public class HomePageTest extends ServerTest {

    /** J7: Home shows the blocks the supplier configured; the goods block shows its goods at their current prices, 可乐's at its promotion's. */
    @Test
    public void homeShowsTheSupplierBlocks() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        // The goods block fills in last, so waiting for one of its names makes sure the other
        // blocks have rendered as well.
        waitFor("the home blocks", () -> viewWithText(home, "天然饮用水 550ml") != null);

        assertNotNull(viewWithText(home, "搜索商品"));
        assertNotNull(viewWithText(home, "满200元起订，当日下单次日送达"));
        assertNotNull(viewWithText(home, "酒水饮料"));
        assertNotNull(viewWithText(home, "厨房好物"));
        assertNotNull(viewWithText(home, "本周推荐"));
        RecyclerView goods = home.findViewById(R.id.recyclerViewitem);
        assertEquals(3, goods.getAdapter().getItemCount());
        // findContainingItemView climbs from the name's TextView to its row, so the adapter
        // position shows that cola sits second of the three goods.
        assertEquals(1, goods.getChildAdapterPosition(goods.findContainingItemView(viewWithText(goods, "可乐 330ml"))));
        assertNotNull(viewWithText(goods, "26.00/箱"));
        assertNotNull(viewWithText(goods, "42.00/箱"));
        // Prices are shown per box with two decimals; 42.00 is cola's box price, as the Cart tests
        // also show.
        assertNotNull(viewWithText(goods, "78.00/箱"));
    }

    /** A row of the goods block opens the details of that row's goods. */
    @Test
    public void goodsRowOpensItsDetails() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the goods block", () -> viewWithText(home, "可乐 330ml") != null);
        RecyclerView goods = home.findViewById(R.id.recyclerViewitem);

        goods.findContainingItemView(viewWithText(goods, "可乐 330ml")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewGoodsDetailsTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6002", next.getStringExtra("commodityId"));
    }

    /** A navigation entry linked to a category switches to Classify showing that category's goods. */
    @Test
    public void navigationEntryOpensItsCategory() throws Exception {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the navigation", () -> viewWithText(home, "休闲零食") != null);

        // rel_b is the navigation entry linked to 休闲零食; the click switches tabs through posted
        // work, so the looper is idled before the wait.
        home.findViewById(R.id.rel_b).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Classify list is null until that tab's view is attached, so the wait checks for it
        // before searching it.
        waitFor("the category's goods", () -> main.findViewById(R.id.recycler) != null
                && viewWithText(main.findViewById(R.id.recycler), "原味苏打饼干 400g") != null);
        RecyclerView goods = main.findViewById(R.id.recycler);
        assertNotNull(viewWithText(goods, "盐焗腰果 200g"));
        // Cola belongs to another category, so its absence proves the list was narrowed and not
        // merely filled.
        assertNull(viewWithText(goods, "可乐 330ml"));
    }
}
