package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailsTest extends ServerTest {

    /** J15: details of goods sold in two units show the name, both prices, units, current stock, minimum order, barcode and ad line. */
    @Test
    public void detailsShowUnitsPricesAndStock() {
        synchronized (server.state()) {
            server.state().commodity(6001).stock = 30;
        }
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the home goods", () -> viewWithText(home, "天然饮用水 550ml") != null);
        RecyclerView homeGoods = home.findViewById(R.id.recyclerViewitem);
        homeGoods.findContainingItemView(viewWithText(homeGoods, "天然饮用水 550ml")).performClick();
        NewGoodsDetailsTwoActivity details = follow(main, NewGoodsDetailsTwoActivity.class);
        waitFor("the details", () -> "天然饮用水 550ml".equals(text(details, R.id.tv_good_data)));

        assertEquals("1.2/瓶", text(details, R.id.tv_new_money));
        assertEquals("26.00/箱", text(details, R.id.om_money));
        assertEquals("2.00", text(details, R.id.tv_old_money));
        assertEquals("瓶,箱", text(details, R.id.guige));
        assertEquals("30瓶,1箱", text(details, R.id.kucun));
        assertEquals("1/瓶,1/箱", text(details, R.id.qigou));
        assertEquals("2.00/瓶,48.00/箱", text(details, R.id.sale_price));
        assertEquals("6900000060011", text(details, R.id.tiaoma));
        assertEquals("整箱进货更划算", text(details, R.id.tv_good_jj));
    }

    /** Goods sold in one unit show that unit only and hide an empty ad line; goods no longer sold only say so. */
    @Test
    public void singleUnitGoodsAndGoodsNoLongerSold() {
        MainActivity main = logIn();
        NewGoodsDetailsTwoActivity details = open(main, "6003");
        waitFor("the details", () -> "柠檬味汽水 500ml".equals(text(details, R.id.tv_good_data)));
        assertEquals("2.0/瓶", text(details, R.id.tv_new_money));
        assertEquals("", text(details, R.id.om_money));
        assertEquals("瓶", text(details, R.id.guige));
        assertEquals("0瓶", text(details, R.id.kucun));
        assertEquals(View.GONE, details.findViewById(R.id.tv_good_jj).getVisibility());

        NewGoodsDetailsTwoActivity gone = open(main, "9999");
        waitFor("the notice", () -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(gone, R.id.tv_good_data));
    }

    /** J16: the details show the goods' reviews, newest first, 评价 leaves them alone in view; the reviews header opens all of them. */
    @Test
    public void reviewsNewestFirstAndAllOnTheirScreen() {
        NewGoodsDetailsTwoActivity details = open(logIn(), "6001");
        RecyclerView reviews = details.findViewById(R.id.pinlun_recy);
        waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 5);
        assertEquals(1, position(reviews, "送货及时，包装完好"));
        assertEquals(3, position(reviews, "卖得很快，顾客反馈口感不错"));
        assertNotNull(viewWithText(reviews, "★★★★"));
        click(details, R.id.motion_fragment_2);
        assertEquals(View.GONE, details.findViewById(R.id.ge).getVisibility());
        assertNotNull(viewWithText(reviews, "送货及时，包装完好"));

        ((View) viewWithText(reviews, "查看全部").getParent()).performClick();
        NewEvaluationActivity all = follow(details, NewEvaluationActivity.class);
        RecyclerView list = all.findViewById(R.id.recycler);
        waitFor("all reviews", () -> list.getAdapter().getItemCount() == 5);
        assertNotNull(viewWithText(list, "王店长"));
        assertNotNull(viewWithText(list, "李老板"));
    }

    /** The details screen as a goods list opens it. */
    private static NewGoodsDetailsTwoActivity open(Activity from, String commodityId) {
        Intent intent = new Intent(from, NewGoodsDetailsTwoActivity.class);
        intent.putExtra("commodityId", commodityId);
        intent.putExtra("commoditySupplierId", "15");
        intent.putExtra("type", "1");
        return Robolectric.buildActivity(NewGoodsDetailsTwoActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int position(RecyclerView list, String text) {
        return list.getChildAdapterPosition(list.findContainingItemView(viewWithText(list, text)));
    }
}
