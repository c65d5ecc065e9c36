package com.prilavik.opchangegou.newui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** J33: the Me tab shows the store, its points and coupons, and the menu the supplier configured. */
public class MyCentreTest extends ServerTest {

    /** J33: store name, points balance, usable coupons and the configured menu. */
    @Test
    public void showsStorePointsCouponsAndMenu() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        View root = main.getWindow().getDecorView();
        waitFor("the points", () -> "1200".contentEquals(((TextView) main.findViewById(R.id.integral_num)).getText()));
        waitFor("the coupons", () -> "1".contentEquals(((TextView) main.findViewById(R.id.free_coupon)).getText()));
        assertEquals("示例便利店", ((TextView) main.findViewById(R.id.people_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fen_lin).getVisibility());

        // showContent "2,3,7,8,9,10,11": coupons always first, then those items, then the fixed three
        waitFor("the menu", () -> viewWithText(root, "优惠券") != null);
        for (String item : new String[]{"我的积分", "积分商城", "收货地址", "退出登录", "客服热线 (每天8:30 ~ 20:00)",
                "修改密码", "个人信息", "用户协议", "隐私政策", "账号注销（电话客服注销）"}) {
            assertNotNull(item, viewWithText(root, item));
        }
        assertNull(viewWithText(root, "推广奖励"));
    }

    /** J36: with the supplier's WeCom QR on file, 客服热线 opens the QR popup with the service phone. */
    @Test
    public void serviceLineOpensTheSuppliersQr() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        View root = main.getWindow().getDecorView();
        waitFor("the menu", () -> viewWithText(root, "客服热线 (每天8:30 ~ 20:00)") != null);
        // the QR comes with the supplier's answer, not the menu's
        Fragment me = main.getSupportFragmentManager().findFragmentById(R.id.main_body_fl);
        waitFor("the supplier's QR", () -> !"".equals(field(me, "ewm")));
        View row = viewWithText(root, "客服热线 (每天8:30 ~ 20:00)");
        while (row.getId() != R.id.people_rel) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowWindowManagerImpl windows = Shadow.extract(main.getWindowManager());
        View popup = windows.getViews().stream().filter(view -> view.findViewById(R.id.ewm_img) != null).findFirst().orElse(null);
        assertEquals("0755-88886666", ((TextView) popup.findViewById(R.id.phone)).getText().toString());
    }

    /** J36: without a WeCom QR on file, 客服热线 opens the dialer with the supplier's service phone. */
    @Test
    public void serviceLineDialsTheSuppliersPhoneWithoutQr() {
        synchronized (server.state()) {
            server.state().company(15).qyWechatQrcode = "";
        }
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        View root = main.getWindow().getDecorView();
        waitFor("the menu", () -> viewWithText(root, "客服热线 (每天8:30 ~ 20:00)") != null);
        // the phone comes with the supplier's answer, not the menu's
        Fragment me = main.getSupportFragmentManager().findFragmentById(R.id.main_body_fl);
        waitFor("the supplier's phone", () -> "0755-88886666".equals(field(me, "tel")));
        View row = viewWithText(root, "客服热线 (每天8:30 ~ 20:00)");
        while (row.getId() != R.id.people_rel) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-88886666", dial.getDataString());
    }

    /** J33: a supplier that does not let points be exchanged gets no points and coupons block. */
    @Test
    public void pointsBlockHiddenWhenSupplierClosesPointsExchange() {
        synchronized (server.state()) {
            server.state().store(14).openScoreChange = false;
        }
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        waitFor("the points block to go", () -> main.findViewById(R.id.fen_lin).getVisibility() == View.GONE);
        assertEquals("0", ((TextView) main.findViewById(R.id.integral_num)).getText().toString());
    }
}
