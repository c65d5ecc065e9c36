/*
 * Base for the checkout and order tests, all built on the seeded customer store STORE.
 * openOrderScreen reaches the order screen through the UI: log in, open the cart tab, wait for its
 * lines, press checkout. addDefaultAddress writes an address straight into the server state.
 * placeOrder skips the UI and posts the order request to the server over HTTP, returning the new
 * order number, so a test can start with orders already in place. text reads a TextView's shown
 * string.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.server.ServerState;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the checkout and order tests share: the seeded customer store, its order screen and its orders. */
public abstract class OrderScreens extends ServerTest {

    /**
     * The seeded customer store. It is used to look the store up in the server state and as
     * operateStoreId in placeOrder's user entry.
     */
    protected static final long STORE = 201;

    /** The cart tab with its lines loaded, its checkout pressed, and the order screen it opens. */
    protected NewOrderActivity openOrderScreen() {
        MainActivity main = logIn();
        click(main, R.id.main_shopping);
        // The total leaves ￥0.00 only once the cart lines have loaded, so checkout is not pressed
        // on an empty cart.
        waitFor("the cart total", () -> !"￥0.00".equals(text(main, R.id.tv_money)));
        click(main, R.id.tv_all_wait);
        // The order preview opens the next screen asynchronously, so the test waits until a
        // started activity is queued before following it.
        waitFor("the order preview", () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, NewOrderActivity.class);
    }

    protected void addDefaultAddress() {
        ServerState.Address address = new ServerState.Address();
        // The id comes from the server state's own counter, so it can't clash with seeded records.
        address.id = server.state().nextId();
        address.username = "李收货";
        address.telephone = "13900000002";
        address.province = "广东省";
        address.city = "深圳市";
        address.area = "福田区";
        address.address = "深南大道100号";
        // A value of 1 marks this address as the store's default.
        address.isdefault = 1;
        server.state().store(STORE).addresses.add(address);
    }

    /** Places a pay-on-delivery order from these cart lines through the server's order operation (J21's last step), giving its number. */
    protected String placeOrder(long... purchaseIds) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (long id : purchaseIds) {
            // Joins the ids with commas and no leading comma: ids 7 and 9 give "7,9", and no ids
            // give "".
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        Map<String, Object> orderInfo = new LinkedHashMap<>();
        orderInfo.put("orderPayWay", "PAYAFTER");
        orderInfo.put("orderComment", "请放门口");
        orderInfo.put("receiverName", "李收货");
        orderInfo.put("receiveAddress", "广东省深圳市福田区深南大道100号");
        orderInfo.put("receiveContactNum", "13900000002");
        orderInfo.put("orderDistributionWay", "SELF_DISTRIBUTION");
        Map<String, Object> body = new LinkedHashMap<>();
        // userEntry and orderInfo are themselves JSON strings nested as values, so the request
        // body holds strings that contain JSON.
        body.put("userEntry", "{\"userId\":1001,\"operateStoreId\":" + STORE + "}");
        body.put("orderInfo", new Gson().toJson(orderInfo));
        body.put("purchaseIds", ids.toString());

        HttpURLConnection http = (HttpURLConnection) new URL(server.origin() + "/custom-openservice/gyr/sdk/service/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        // Every operation goes to the same service URL; the requestMethod in the Cookie header
        // picks the order operation.
        http.setRequestProperty("Cookie", "requestMethod=/wholesale/order/retailCartGenerate");
        try (OutputStream out = http.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = new Gson().fromJson(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        // A code of 1 is the success the test needs; result then holds the new order's number.
        assertEquals(1, reply.get("code").getAsInt());
        return reply.get("result").getAsString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
