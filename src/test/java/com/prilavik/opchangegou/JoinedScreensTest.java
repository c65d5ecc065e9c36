/*
 * Opens each listed activity and fragment under Robolectric with one shared set of extras, and
 * checks that each gets through setup, is not finishing or is resumed, and has every @BindView
 * field filled. The two login screens open before logIn and all other screens open after it. Each
 * fragment is added to a host activity, which is GoodsInfoActivity for classes whose names start
 * with "Goods" and MainActivity for the rest. Every screen is closed once checked, and failures
 * are collected so that a single assertion reports them all.
 */
package com.prilavik.opchangegou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.prilavik.opchangegou.newui.ClassMoreActivity;
import com.prilavik.opchangegou.newui.fragment.NewHomePageFragment;
import com.prilavik.opchangegou.test.TestAc;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.fragment.NewClassificationFragment;
import com.prilavik.opchangegou.ui.home.activity.*;
import com.prilavik.opchangegou.ui.home.fragment.*;
import com.prilavik.opchangegou.ui.hot.activity.StoreActivity;
import com.prilavik.opchangegou.ui.hot.activity.StoreClassificationActivity;
import com.prilavik.opchangegou.ui.hot.activity.StoreGoodsActivity;
import com.prilavik.opchangegou.ui.hot.fragment.*;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.ui.persion.activity.NewLoginActivity;
import com.prilavik.opchangegou.ui.persion.activity.RegisterPersonalTwoActivity;
import com.prilavik.opchangegou.ui.persion.fragment.*;
import com.prilavik.opchangegou.ui.shop.fragment.NewShopFragment;
import com.prilavik.opchangegou.ui.shop.fragment.ShopFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The older line's and the legacy screens open for a logged-in user, resumed, with every bound view found. */
public class JoinedScreensTest extends ServerTest {

    /**
     * Key and value pairs, all given as strings. The same pairs go into the activities' intent and
     * the fragments' arguments, so each screen finds whichever keys it reads.
     */
    private static final String[][] EXTRAS = {{"id", "1"}, {"type", "1"}, {"storeId", "14"}, {"customStoreId", "14"},
            {"commodityId", "6002"}, {"commoditySupplierId", "14"}, {"promotionId", "801"}, {"result", "{}"},
            {"categoryId", "1"}, {"title", "搜索详情"}, {"searchData", "可乐"}, {"whoPosition", "0"},
            {"purchaseUserId", "101"}, {"purchaseUserName", "张三"}, {"purchaseUserPhone", PHONE}, {"purchaseUserAddress", "科技园"},
            {"returnCompanyId", "101"}, {"returnStoreId", "14"}, {"telephone", PHONE}, {"changePosition", "1"}};

    @Test
    public void joinedScreensOpen() throws Exception {
        // One intent and one bundle are built once and shared by every screen below.
        Intent intent = new Intent();
        Bundle args = new Bundle();
        for (String[] extra : EXTRAS) {
            intent.putExtra(extra[0], extra[1]);
            args.putString(extra[0], extra[1]);
        }
        // Each entry is "SimpleName: throwable", so one broken screen does not stop the others
        // from being tried.
        List<String> failed = new ArrayList<>();
        // the login forms hand a saved session on to the main screen, so they open before logging in
        for (Class<? extends Activity> type : List.of(LoginActivity.class, NewLoginActivity.class)) {
            open(type, intent, failed);
        }
        logIn();
        for (Class<? extends Activity> type : List.of(ClassMoreActivity.class, TestAc.class, AllPromotionActivity.class,
                CustomerChangeActivity.class, CustomerStoreActivity.class, GoodsInfoActivity.class, NewGoodsDetailsActivity.class,
                NewGoodsInfoActivity.class, NewPromotionDetailsActivity.class, NewSearchDetailsActivity.class,
                NewVletGoodsActivity.class, NewVletShopActivity.class, StoreActivity.class, StoreClassificationActivity.class,
                StoreGoodsActivity.class, RegisterPersonalTwoActivity.class)) {
            open(type, intent, failed);
        }
        for (Class<? extends Fragment> type : List.of(NewHomePageFragment.class, NewClassificationFragment.class,
                GoodsCommentFragment.class, GoodsConfigFragment.class, GoodsDetailFragment.class, GoodsInfoFragment.class,
                HomeFragment.class, HomeFragmentTwo.class, NewHomeFragment.class, GoStoreFragment.class,
                StoreCouponsFragment.class, StoreFragment.class, StoreGoodsFragment.class, StoreHomeFragment.class,
                AllOrderFragment.class, AllOrdersFragment.class, NewPersonalFragment.class, PendingEvaluationFragment.class,
                PersonalFragment.class, PersonalFragmentTwo.class, NewShopFragment.class, ShopFragment.class)) {
            try {
                // the goods pages cast their host to the goods screen that holds them
                Class<? extends FragmentActivity> hostType = type.getSimpleName().startsWith("Goods") ? GoodsInfoActivity.class : MainActivity.class;
                // setup() drives the host through create, start and resume before the fragment is
                // added.
                ActivityController<? extends FragmentActivity> host = Robolectric.buildActivity(hostType, intent).setup();
                Fragment fragment = type.getDeclaredConstructor().newInstance();
                fragment.setArguments(args);
                // commitNow runs the transaction at once, which brings the fragment up to the
                // resumed host's state before the check that follows.
                host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                if (!fragment.isResumed() || fragment.getView() == null) {
                    throw new AssertionError("not resumed");
                }
                assertBound(fragment);
                close(host);
            } catch (Throwable e) {
                failed.add(type.getSimpleName() + ": " + e);
            }
        }
        // Comparing against the empty string makes a failure print every failed screen, one per
        // line.
        assertEquals("", String.join("\n", failed));
    }

    private static void open(Class<? extends Activity> type, Intent intent, List<String> failed) {
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            // A screen that calls finish() during setup counts as a failure even if its views were
            // bound.
            if (screen.get().isFinishing()) {
                throw new AssertionError("finished");
            }
            assertBound(screen.get());
            close(screen);
        } catch (Throwable e) {
            failed.add(type.getSimpleName() + ": " + e);
        }
    }

    /** Closed as leaving it would, so that it hears no later test's events. */
    private static void close(ActivityController<?> screen) {
        // Pause, stop and destroy run in the same order as when a user leaves the screen.
        screen.pause().stop().destroy();
    }

    /** Every @BindView field holds its view. */
    private static void assertBound(Object screen) throws IllegalAccessException {
        // getDeclaredFields returns only the class's own fields, so @BindView fields declared in a
        // superclass are not checked here.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(BindView.class)) {
                // Bound fields may be private, so access is opened before reading them.
                field.setAccessible(true);
                if (field.get(screen) == null) {
                    throw new AssertionError(field.getName() + " not bound");
                }
            }
        }
    }
}
