package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.OneClickOrderActivity;
import com.prilavik.opchangegou.newui.activity.OneClickShopActivity;
import com.prilavik.opchangegou.newui.activity.OneClickSouActivity;
import com.prilavik.opchangegou.server.ServerState;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.OrderScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** One-click ordering's pages (OneClickShopActivity): the server's order (J49), frequent goods (J50), quick buying (J51). */
public class OneClickShopTest extends OrderScreens {

    /** J49: a budget and two categories give the server's order within the budget, which goes into the cart; a budget too small for any goods gives none. */
    @Test
    public void purchaseListGivesAnOrderWithinTheBudget() throws Exception {
        OneClickOrderActivity list = purchaseList(logInWithOneClick());
        View categories = list.findViewById(R.id.fl_hot_search);
        viewWithText(categories, "酒水饮料").performClick();
        viewWithText(categories, "粮油调味").performClick();

        View none = page(open(list, "1"), OneClickShopThreeFragment.class);
        waitFor("no order", () -> viewWithText(none, "暂无商品") != null);
        assertEquals("共0种商品,0件", ((TextView) none.findViewById(R.id.name)).getText().toString());

        OneClickShopActivity shop = open(list, "100");
        View order = page(shop, OneClickShopThreeFragment.class);
        waitFor("the order", () -> "99.50".equals(((TextView) order.findViewById(R.id.price)).getText().toString()));
        assertEquals("共4种商品,10件", ((TextView) order.findViewById(R.id.name)).getText().toString());
        order.findViewById(R.id.go_buy).performClick();
        waitFor("the cart", shop::isFinishing);
        StringBuilder cart = new StringBuilder();
        synchronized (server.state()) {
            for (ServerState.CartLine line : server.state().store(STORE).cart) {
                cart.append(line.commodityId).append('×').append(line.otNum).append(' ');
            }
        }
        assertEquals("6001×3 6002×3 6006×1 6007×3 ", cart.toString());
    }

    /** J50: 常用采购 lists the goods this store ordered, the most often ordered first, with how often and how much; counts typed for both units go into the list. */
    @Test
    public void frequentGoodsShowWhatTheStoreOrdered() throws Exception {
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-8)));
        placeOrder(server.state().addCartLine(STORE, 6002, 10, 0), server.state().addCartLine(STORE, 6004, 2, 0));
        server.setClock(Clock.systemUTC());
        placeOrder(server.state().addCartLine(STORE, 6002, 5, 0));

        View often = page(open(purchaseList(logInWithOneClick()), ""), OneClickShopTwoFragment.class);
        RecyclerView goods = often.findViewById(R.id.recycler);
        waitFor("the goods ordered before", () -> goods.getAdapter().getItemCount() == 2);
        View cola = ClassifyTest.row(goods, 0);
        assertEquals("可乐 330ml", text(cola, R.id.commodity_name));
        assertEquals("订过2次", text(cola, R.id.buy_nub));
        assertEquals("5", text(cola, R.id.nubS));
        assertEquals("7.5", text(cola, R.id.pieces));
        assertEquals("8", text(cola, R.id.sky));
        assertEquals("订过1次", text(ClassifyTest.row(goods, 1), R.id.buy_nub));

        addThroughDialog(cola, "2", "1");
        assertEquals("共1种商品,3件", text(often, R.id.name));
        assertEquals("45.60", text(often, R.id.price));
    }

    /** J51: 快速采购 shows how often the store ordered goods, sorts by price either way and its drawer keeps the goods with the store's tag. */
    @Test
    public void quickBuyingSortsByPriceAndFiltersByTag() throws Exception {
        placeOrder(server.state().addCartLine(STORE, 6002, 10, 0));
        synchronized (server.state()) {
            server.state().store(STORE).tags.put(6004L, 1);
            server.state().store(STORE).tags.put(6007L, 1);
        }
        MainActivity main = logInWithOneClick();
        View quick = page(quickBuying(main), OneClickFourFragment.class);
        RecyclerView goods = quick.findViewById(R.id.recycler);
        waitFor("the goods", () -> names(goods).size() == 7);
        assertEquals("被订1次", text(ClassifyTest.row(goods, names(goods).indexOf("可乐 330ml")), R.id.buy_nub));

        quick.findViewById(R.id.price_rel).performClick();
        waitFor("the cheapest first", () -> names(goods).get(4).equals("生抽酱油 500ml"));
        RecyclerView tags = quick.findViewById(R.id.label_rcy);
        waitFor("the tags", () -> tags.getAdapter().getItemCount() == 8);
        ClassifyTest.row(tags, 0).performClick();
        quick.findViewById(R.id.ok).performClick();
        waitFor("the tagged goods", () -> names(goods).size() == 2);
        assertEquals("原味苏打饼干 400g", names(goods).get(0));
        quick.findViewById(R.id.price_rel).performClick();
        waitFor("the dearest first", () -> names(goods).get(0).equals("生抽酱油 500ml"));

        quick.findViewById(R.id.clear).performClick();
        ClassifyTest.row(tags, 3).performClick();
        quick.findViewById(R.id.ok).performClick();
        waitFor("the empty row", () -> viewWithText(goods, "当前类别没有商品") != null);
    }

    /** J51: counts typed for goods with two buyable units go into the list at the prices its rows show, and the cart charges the footer's total. */
    @Test
    public void quickBuyingAddsBothUnitsAtTheShownPrices() throws Exception {
        MainActivity main = logInWithOneClick();
        OneClickShopActivity shop = quickBuying(main);
        View quick = page(shop, OneClickFourFragment.class);
        RecyclerView goods = quick.findViewById(R.id.recycler);
        waitFor("the goods", () -> names(goods).size() == 7);
        addThroughDialog(ClassifyTest.row(goods, names(goods).indexOf("可乐 330ml")), "3", "1");
        assertEquals("共1种商品,4件", text(quick, R.id.name));
        assertEquals("47.40", text(quick, R.id.price));

        quick.findViewById(R.id.gobuy).performClick();
        View order = page(shop, OneClickShopThreeFragment.class);
        waitFor("the list's total", () -> "47.40".equals(text(order, R.id.price)));
        order.findViewById(R.id.go_buy).performClick();
        waitFor("the cart", shop::isFinishing);
        click(main, R.id.main_shopping);
        waitFor("the cart's total", () -> viewWithText(main.findViewById(R.id.main_body_fl), "￥47.40") != null);
    }

    /** J51/J52: 快速采购's floating search icon opens the goods search. */
    @Test
    public void quickBuyingSearchIconOpensTheSearch() throws Exception {
        MainActivity main = logInWithOneClick();
        OneClickShopActivity shop = quickBuying(main);
        page(shop, OneClickFourFragment.class).findViewById(R.id.sou).performClick();
        follow(shop, OneClickSouActivity.class);
    }

    /** J51/J52: boxes added on 快速采购, then cans added through the search, go into the list and the cart each as typed. */
    @Test
    public void searchAddsCansBesideTheBoxesAlreadyInTheList() throws Exception {
        MainActivity main = logInWithOneClick();
        OneClickShopActivity shop = quickBuying(main);
        View quick = page(shop, OneClickFourFragment.class);
        RecyclerView goods = quick.findViewById(R.id.recycler);
        waitFor("the goods", () -> names(goods).size() == 7);
        addThroughDialog(ClassifyTest.row(goods, names(goods).indexOf("可乐 330ml")), "0", "2");

        quick.findViewById(R.id.sou).performClick();
        OneClickSouActivity search = follow(shop, OneClickSouActivity.class);
        type(search, R.id.ed_search, "可乐");
        click(search, R.id.one_search);
        RecyclerView found = search.findViewById(R.id.recycler);
        waitFor("the goods found", () -> names(found).contains("可乐 330ml"));
        addThroughDialog(ClassifyTest.row(found, names(found).indexOf("可乐 330ml")), "3", "0");
        click(search, R.id.iv_back);

        quick.findViewById(R.id.gobuy).performClick();
        View order = page(shop, OneClickShopThreeFragment.class);
        waitFor("the list", () -> text(order, R.id.name).startsWith("共1种商品"));
        assertEquals("共1种商品,5件", text(order, R.id.name));
        order.findViewById(R.id.go_buy).performClick();
        waitFor("the cart", shop::isFinishing);
        synchronized (server.state()) {
            ServerState.CartLine cola = server.state().store(STORE).cart.get(0);
            assertEquals(3, cola.otNum);
            assertEquals(2, cola.omNum);
        }
    }

    /** J50: 常用采购 shows its empty row while the store has ordered nothing. */
    @Test
    public void frequentGoodsShowNoneBeforeAnyOrder() throws Exception {
        View often = page(open(purchaseList(logInWithOneClick()), ""), OneClickShopTwoFragment.class);
        waitFor("the empty row", () -> viewWithText(often.findViewById(R.id.recycler), "当前类别没有商品") != null);
    }

    /** [1-click] → 采购清单, once the service shows as open. */
    private OneClickOrderActivity purchaseList(MainActivity main) {
        click(main, R.id.main_go_store);
        click(main, R.id.shoplab);
        OneClickOrderActivity list = follow(main, OneClickOrderActivity.class);
        waitFor("the service", () -> "一键订货".equals(text(list, R.id.tv_name)));
        // saving before the categories arrive would keep none, and 常用采购 has a page per category
        waitFor("the categories", () -> viewWithText(list.findViewById(R.id.fl_hot_search), "粮油调味") != null);
        return list;
    }

    /** [1-click] → 快速采购. */
    private OneClickShopActivity quickBuying(MainActivity main) {
        click(main, R.id.main_go_store);
        click(main, R.id.quickbuy);
        return follow(main, OneClickShopActivity.class);
    }

    /** Saves the purchase list with this budget and opens the one-click pages it leads to. */
    private OneClickShopActivity open(OneClickOrderActivity list, String budget) {
        type(list, R.id.edit_speak, budget);
        click(list, R.id.tv_login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return follow(list, OneClickShopActivity.class);
    }

    /** The view of the first page of this type in the one-click pages. */
    private static View page(OneClickShopActivity shop, Class<? extends Fragment> type) {
        for (Fragment host : shop.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** "+" on the row, then the first and second units' counts typed into its dialog and confirmed. */
    private static void addThroughDialog(View row, String first, String second) {
        ShadowDialog.reset();
        row.findViewById(R.id.iv_add).performClick();
        AddToCartTest.confirm(ShadowDialog.getLatestDialog(), first, second);
    }

    private static List<String> names(RecyclerView goods) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) {
            names.add(text(ClassifyTest.row(goods, i), R.id.commodity_name));
        }
        return names;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
