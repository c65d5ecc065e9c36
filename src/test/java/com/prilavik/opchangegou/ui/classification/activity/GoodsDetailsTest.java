package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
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

    /** J16: the reviews screen shows every review of a page, not only the first three as the details do. */
    @Test
    public void allReviewsShowMoreThanThree() {
        synchronized (server.state()) {
            // added oldest first, so the second is the fourth review shown
            for (String content : new String[] {"第三条评价", "第四条评价"}) {
                ServerState.Evaluation evaluation = new ServerState.Evaluation();
                evaluation.userName = "赵老板";
                evaluation.content = content;
                evaluation.score = 5;
                evaluation.time = "2020-01-01 10:00:00";
                server.state().commodity(6001).evaluations.add(0, evaluation);
            }
        }
        NewGoodsDetailsTwoActivity details = open(logIn(), "6001");
        RecyclerView reviews = details.findViewById(R.id.pinlun_recy);
        waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 7);
        ((View) viewWithText(reviews, "查看全部").getParent()).performClick();
        NewEvaluationActivity all = follow(details, NewEvaluationActivity.class);
        RecyclerView list = all.findViewById(R.id.recycler);
        waitFor("all reviews", () -> list.getAdapter().getItemCount() == 9);
        assertNotNull(viewWithText(list, "第四条评价"));
    }

    /** J15/J17: goods sold in kinds show the first kind; the add dialog's choice puts that kind into the cart. */
    @Test
    public void chosenKindGoesIntoTheCart() {
        NewGoodsDetailsTwoActivity details = open(logIn(), "6007");
        waitFor("the details", () -> "生抽酱油 500ml".equals(text(details, R.id.tv_good_data)));
        assertEquals("7.5/瓶", text(details, R.id.tv_new_money));
        ShadowDialog.reset();
        details.findViewById(R.id.tv_add_shop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        viewWithText(dialog.findViewById(R.id.sku_recycler), "金标").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥9.80", ((TextView) dialog.findViewById(R.id.tv_new_money)).getText().toString());

        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText("3");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        synchronized (server.state()) {
            ServerState.CartLine line = server.state().store(201).cart.get(0);
            assertEquals("60072", line.skuId);
            assertEquals(3, line.otNum);
            assertEquals(0, line.omNum);
        }
    }

    /** J15/J17: goods sold in one unit go into the cart at the count the add dialog opens with. */
    @Test
    public void singleUnitGoodsGoIntoTheCart() {
        NewGoodsDetailsTwoActivity details = open(logIn(), "6005");
        waitFor("the details", () -> "盐焗腰果 200g".equals(text(details, R.id.tv_good_data)));
        ShadowDialog.reset();
        details.findViewById(R.id.tv_add_shop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        synchronized (server.state()) {
            assertEquals(2, server.state().store(201).cart.get(0).otNum);
        }
    }

    /** J17: in the add dialog of goods sold in two units, an emptied count adds none of that unit and the other count goes into the cart. */
    @Test
    public void anEmptiedCountAddsNoneOfThatUnit() {
        NewGoodsDetailsTwoActivity details = open(logIn(), "6001");
        waitFor("the details", () -> "天然饮用水 550ml".equals(text(details, R.id.tv_good_data)));
        ShadowDialog.reset();
        details.findViewById(R.id.tv_add_shop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_om_num)).setText("");
        ((TextView) dialog.findViewById(R.id.ed_ot_num)).setText("6");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        synchronized (server.state()) {
            ServerState.CartLine line = server.state().store(201).cart.get(0);
            assertEquals(6001, line.commodityId);
            assertEquals(6, line.otNum);
            assertEquals(0, line.omNum);
        }
    }

    /** The details screen as a goods list opens it. */
    static NewGoodsDetailsTwoActivity open(Activity from, String commodityId) {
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
