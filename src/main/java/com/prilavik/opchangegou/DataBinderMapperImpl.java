/*
 * Turns a layout resource ID and a root view into the matching ViewDataBinding object, and
 * converts between tag strings, layout resource IDs and binding variable names. getDataBinder
 * first maps the resource ID through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then
 * checks that the view's tag is exactly "layout/<name>_0" before building that layout's
 * *BindingImpl, and throws if the tag is different. getLayoutId goes the other way, from a tag
 * string to a resource ID, through InnerLayoutIdLookup. All lookup tables are static and filled
 * during class initialization, so they are shared by every instance and are only read after that.
 */
package com.prilavik.opchangegou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.databinding.ActivityEwmBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityFreedetailmaBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityFreegetBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityGyBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityIntegralIllustrateBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityIntegralStoreBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityMyintegralStoreBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityOneClickBuyBindingImpl;
import com.prilavik.opchangegou.databinding.ActivitySearchBindingImpl;
import com.prilavik.opchangegou.databinding.ActivityTrendBindingImpl;
import com.prilavik.opchangegou.databinding.DrawerOneClickFourBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentFreeBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentFreeDetailBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentIntegralPlanBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentOneClickShopFourBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentOneClickShopTwoBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentPeopleBindingImpl;
import com.prilavik.opchangegou.databinding.FragmentTrendBindingImpl;
import com.prilavik.opchangegou.databinding.LayoutClassmoreBindingImpl;
import com.prilavik.opchangegou.databinding.ToplbarBindingImpl;
import com.prilavik.opchangegou.databinding.TopsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 21, and each one must be unique and match exactly one switch case in
   * getDataBinder. None may be 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads a value of 0 as "unknown layout".
   */
  private static final int LAYOUT_ACTIVITYEWM = 1;

  private static final int LAYOUT_ACTIVITYFREEDETAILMA = 2;

  private static final int LAYOUT_ACTIVITYFREEGET = 3;

  private static final int LAYOUT_ACTIVITYGY = 4;

  private static final int LAYOUT_ACTIVITYINTEGRALILLUSTRATE = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALSTORE = 6;

  private static final int LAYOUT_ACTIVITYMYINTEGRALSTORE = 7;

  private static final int LAYOUT_ACTIVITYONECLICKBUY = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYTREND = 10;

  private static final int LAYOUT_DRAWERONECLICKFOUR = 11;

  private static final int LAYOUT_FRAGMENTFREE = 12;

  private static final int LAYOUT_FRAGMENTFREEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTINTEGRALPLAN = 14;

  private static final int LAYOUT_FRAGMENTONECLICKSHOPFOUR = 15;

  private static final int LAYOUT_FRAGMENTONECLICKSHOPTWO = 16;

  private static final int LAYOUT_FRAGMENTPEOPLE = 17;

  private static final int LAYOUT_FRAGMENTTREND = 18;

  private static final int LAYOUT_LAYOUTCLASSMORE = 19;

  private static final int LAYOUT_TOPLBAR = 20;

  private static final int LAYOUT_TOPS = 21;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_* constants. The argument 21 is only
   * the initial capacity, one slot for each layout registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // The static initializer runs once when the class is initialized, so the table is full before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ewm, LAYOUT_ACTIVITYEWM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freedetailma, LAYOUT_ACTIVITYFREEDETAILMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freeget, LAYOUT_ACTIVITYFREEGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gy, LAYOUT_ACTIVITYGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_illustrate, LAYOUT_ACTIVITYINTEGRALILLUSTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_store, LAYOUT_ACTIVITYINTEGRALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myintegral_store, LAYOUT_ACTIVITYMYINTEGRALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_buy, LAYOUT_ACTIVITYONECLICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend, LAYOUT_ACTIVITYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_one_click_four, LAYOUT_DRAWERONECLICKFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free, LAYOUT_FRAGMENTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_detail, LAYOUT_FRAGMENTFREEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_plan, LAYOUT_FRAGMENTINTEGRALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_click_shop_four, LAYOUT_FRAGMENTONECLICKSHOPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_click_shop_two, LAYOUT_FRAGMENTONECLICKSHOPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classmore, LAYOUT_LAYOUTCLASSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toplbar, LAYOUT_TOPLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tops, LAYOUT_TOPS);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout ID not in the table,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_gy maps to 4. An unregistered ID gives the SparseIntArray default
    // of 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unregistered layouts are never
      // checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<layout name>_0". Example: ID 4 with tag
      // "layout/activity_gy_0" builds ActivityGyBindingImpl, while tag "layout/activity_gy_1"
      // throws with that value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEWM: {
          // The literal's equals is called rather than the tag's, so the comparison also works for
          // tags that are not Strings, which simply fail the match.
          if ("layout/activity_ewm_0".equals(tag)) {
            return new ActivityEwmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ewm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEDETAILMA: {
          if ("layout/activity_freedetailma_0".equals(tag)) {
            return new ActivityFreedetailmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freedetailma is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEGET: {
          if ("layout/activity_freeget_0".equals(tag)) {
            return new ActivityFreegetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freeget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGY: {
          if ("layout/activity_gy_0".equals(tag)) {
            return new ActivityGyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALILLUSTRATE: {
          if ("layout/activity_integral_illustrate_0".equals(tag)) {
            return new ActivityIntegralIllustrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_illustrate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALSTORE: {
          if ("layout/activity_integral_store_0".equals(tag)) {
            return new ActivityIntegralStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRALSTORE: {
          if ("layout/activity_myintegral_store_0".equals(tag)) {
            return new ActivityMyintegralStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myintegral_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKBUY: {
          if ("layout/activity_one_click_buy_0".equals(tag)) {
            return new ActivityOneClickBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREND: {
          if ("layout/activity_trend_0".equals(tag)) {
            return new ActivityTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERONECLICKFOUR: {
          if ("layout/drawer_one_click_four_0".equals(tag)) {
            return new DrawerOneClickFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_one_click_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREE: {
          if ("layout/fragment_free_0".equals(tag)) {
            return new FragmentFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEDETAIL: {
          if ("layout/fragment_free_detail_0".equals(tag)) {
            return new FragmentFreeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALPLAN: {
          if ("layout/fragment_integral_plan_0".equals(tag)) {
            return new FragmentIntegralPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONECLICKSHOPFOUR: {
          if ("layout/fragment_one_click_shop_four_0".equals(tag)) {
            return new FragmentOneClickShopFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_click_shop_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONECLICKSHOPTWO: {
          if ("layout/fragment_one_click_shop_two_0".equals(tag)) {
            return new FragmentOneClickShopTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_click_shop_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND: {
          if ("layout/fragment_trend_0".equals(tag)) {
            return new FragmentTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLASSMORE: {
          if ("layout/layout_classmore_0".equals(tag)) {
            return new LayoutClassmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classmore is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPLBAR: {
          if ("layout/toplbar_0".equals(tag)) {
            return new ToplbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toplbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPS: {
          if ("layout/tops_0".equals(tag)) {
            return new TopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tops is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP. Every registered local
    // ID has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. Only the first view's tag
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The views after the first are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout with a tagged first view the method
      // falls through and returns null, just as it does for an unregistered layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource ID. Example: "layout/tops_0" gives
   * R.layout.tops. A null tag or an unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check avoids passing null as a key, which HashMap would otherwise accept as a key
    // and look up.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here initializes that nested class on first use, so its map
    // is built only when a tag lookup is first needed. A null result means the tag is unknown and
    // is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable ID to its name. Only ID 0 is registered, giving "_all", which matches
   * BR._all. Any other ID gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, with one new mapper from the androidx.databinding
   * base-adapters library. Layouts that belong to that dependency are resolved there rather than
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class so that the BR name table is built only when convertBrIdToString first runs.
   * Its keys must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal, character
   * for character, the string its getDataBinder case compares. Otherwise getLayoutId would resolve
   * a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 21 is only the initial capacity. HashMap will still resize under its default
     * load factor as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_ewm_0", R.layout.activity_ewm);
      sKeys.put("layout/activity_freedetailma_0", R.layout.activity_freedetailma);
      sKeys.put("layout/activity_freeget_0", R.layout.activity_freeget);
      sKeys.put("layout/activity_gy_0", R.layout.activity_gy);
      sKeys.put("layout/activity_integral_illustrate_0", R.layout.activity_integral_illustrate);
      sKeys.put("layout/activity_integral_store_0", R.layout.activity_integral_store);
      sKeys.put("layout/activity_myintegral_store_0", R.layout.activity_myintegral_store);
      sKeys.put("layout/activity_one_click_buy_0", R.layout.activity_one_click_buy);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_trend_0", R.layout.activity_trend);
      sKeys.put("layout/drawer_one_click_four_0", R.layout.drawer_one_click_four);
      sKeys.put("layout/fragment_free_0", R.layout.fragment_free);
      sKeys.put("layout/fragment_free_detail_0", R.layout.fragment_free_detail);
      sKeys.put("layout/fragment_integral_plan_0", R.layout.fragment_integral_plan);
      sKeys.put("layout/fragment_one_click_shop_four_0", R.layout.fragment_one_click_shop_four);
      sKeys.put("layout/fragment_one_click_shop_two_0", R.layout.fragment_one_click_shop_two);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_trend_0", R.layout.fragment_trend);
      sKeys.put("layout/layout_classmore_0", R.layout.layout_classmore);
      sKeys.put("layout/toplbar_0", R.layout.toplbar);
      sKeys.put("layout/tops_0", R.layout.tops);
    }
  }
}
