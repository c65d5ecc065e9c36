/*
 * Connects a PersonalFragmentTwo instance to the views of its inflated layout and later
 * disconnects it. The constructor looks up each view by resource id under `source` and casts it to
 * the field's type. It stores the result straight into the fragment's field. For 29 of the 40
 * fields it also attaches a click listener that forwards to the single `target.onViewClicked(v)`
 * handler, keeping a private reference to that view. `unbind()` reverses this: it nulls every
 * fragment field, then detaches every listener it attached. It is valid exactly once after
 * construction, and the shared `target` field is what enforces that.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;

/**
 * Butter Knife's `Unbinder` contract is met by `unbind()`. Creating an instance performs the
 * binding immediately, so there is no separate bind step to call.
 */
public class PersonalFragmentTwo_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose click handler receives events. `unbind()` sets
   * it to null, and a null value is the only signal that bindings were already cleared.
   */
  private PersonalFragmentTwo target;

  /**
   * Each `...View` field below mirrors one clickable id. It holds the uncast view only so
   * `unbind()` can remove the listener after the fragment's own field has been nulled. Views bound
   * without a listener get no such field.
   */
  private View ivUserPortraitView;

  private View tvUserNameView;

  private View tvUserIntegralView;

  private View tvUserPriceView;

  private View tvUserCouponsView;

  private View rlAllOrderView;

  private View rlPaymentView;

  private View rlSendView;

  private View rlGoodsView;

  private View rlEvaluateView;

  private View llStoreView;

  private View llWalletView;

  private View llCouponsView;

  private View llIntegralView;

  private View llCollectionView;

  private View llAddressView;

  private View llBackView;

  private View llAboutView;

  private View llOpinionView;

  private View llCustomerView;

  private View llChangePasswordView;

  private View llChangeUserView;

  private View llOpenBranchView;

  private View rlAllSalesOrderView;

  private View rlPaymentSalesView;

  private View rlSendSalesView;

  private View rlGoodsSalesView;

  private View rlEvaluateSalesView;

  private View llSaleOrderView;

  /**
   * `source` is the root view searched for every id. Lookups run in the order written. If any id
   * is missing or has the wrong type, the library throws at that step, so fields and listeners
   * before it stay set while later ones are never assigned, and no Unbinder is returned to clear
   * them.
   */
  public PersonalFragmentTwo_ViewBinding(final PersonalFragmentTwo target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the lookup or cast
    // fails. It names both the field and the handler because this view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'ivUserPortrait' and method 'onViewClicked'");
    // The cast targets `CircleImageView`. If the layout declares this id with another view class,
    // binding stops here with an exception rather than failing later in the fragment.
    target.ivUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'ivUserPortrait'", CircleImageView.class);
    // This keeps the uncast `View`, not the `CircleImageView`, because only `setOnClickListener`
    // is needed at unbind time.
    ivUserPortraitView = view;
    // The debouncing listener suppresses a click that arrives before the previous click's
    // re-enable step has run, then calls `doClick`. Rapid double taps on any bound view therefore
    // reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method with the clicked view. `onViewClicked` must
        // tell sources apart by `v`, for example by its id. Adding a new clickable view means
        // adding a branch there too.
        target.onViewClicked(v);
      }
    });
    // The name, integral, price and coupons text views are clickable as well as being fields. Each
    // goes through the same three steps: look up, cast and store on `target`, remember for unbind,
    // and attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_integral, "field 'tvUserIntegral' and method 'onViewClicked'");
    target.tvUserIntegral = Utils.castView(view, R.id.tv_user_integral, "field 'tvUserIntegral'", TextView.class);
    tvUserIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_price, "field 'tvUserPrice' and method 'onViewClicked'");
    target.tvUserPrice = Utils.castView(view, R.id.tv_user_price, "field 'tvUserPrice'", TextView.class);
    tvUserPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_coupons, "field 'tvUserCoupons' and method 'onViewClicked'");
    target.tvUserCoupons = Utils.castView(view, R.id.tv_user_coupons, "field 'tvUserCoupons'", TextView.class);
    tvUserCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `findRequiredViewAsType` combines lookup and cast in one call and attaches nothing. That is
    // why no private reference is kept, and why `unbind()` only nulls the field for views bound
    // this way.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // The order rows (all, payment, send, goods, evaluate) interleave two kinds of binding. Each
    // row's `RelativeLayout` gets a listener, while the `ImageView` bound just before it is only
    // stored as a field.
    view = Utils.findRequiredView(source, R.id.rl_all_order, "field 'rlAllOrder' and method 'onViewClicked'");
    target.rlAllOrder = Utils.castView(view, R.id.rl_all_order, "field 'rlAllOrder'", RelativeLayout.class);
    rlAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `ivPayment` is bound as a plain field with no click handling. Clicks on it reach the
    // fragment only if they propagate to a parent that has a listener.
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onViewClicked'");
    target.rlPayment = Utils.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    rlPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    rlSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_evaluate, "field 'ivEvaluate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    rlEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the `LinearLayout` menu entries follow the clickable pattern. `imageView3` is the
    // only non-clickable view bound among them.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field, so unbind merely nulls it and has no listener to remove.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opinion, "field 'llOpinion' and method 'onViewClicked'");
    target.llOpinion = Utils.castView(view, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    llOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
    target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The change-password, change-user and open-branch entries are bound identically to the other
    // menu rows. Their difference in behaviour, if any, lives entirely in `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_user, "field 'llChangeUser' and method 'onViewClicked'");
    target.llChangeUser = Utils.castView(view, R.id.ll_change_user, "field 'llChangeUser'", LinearLayout.class);
    llChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_branch, "field 'llOpenBranch' and method 'onViewClicked'");
    target.llOpenBranch = Utils.castView(view, R.id.ll_open_branch, "field 'llOpenBranch'", LinearLayout.class);
    llOpenBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sales-order rows repeat the purchase-order row pattern under distinct ids. Each
    // clickable `RelativeLayout` is preceded by a field-only `ImageView`, except the "all" row,
    // which has no image.
    view = Utils.findRequiredView(source, R.id.rl_all_sales_order, "field 'rlAllSalesOrder' and method 'onViewClicked'");
    target.rlAllSalesOrder = Utils.castView(view, R.id.rl_all_sales_order, "field 'rlAllSalesOrder'", RelativeLayout.class);
    rlAllSalesOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPaymentSales = Utils.findRequiredViewAsType(source, R.id.iv_payment_sales, "field 'ivPaymentSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment_sales, "field 'rlPaymentSales' and method 'onViewClicked'");
    target.rlPaymentSales = Utils.castView(view, R.id.rl_payment_sales, "field 'rlPaymentSales'", RelativeLayout.class);
    rlPaymentSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSendSales = Utils.findRequiredViewAsType(source, R.id.iv_send_sales, "field 'ivSendSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_send_sales, "field 'rlSendSales' and method 'onViewClicked'");
    target.rlSendSales = Utils.castView(view, R.id.rl_send_sales, "field 'rlSendSales'", RelativeLayout.class);
    rlSendSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoodsSales = Utils.findRequiredViewAsType(source, R.id.iv_goods_sales, "field 'ivGoodsSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_sales, "field 'rlGoodsSales' and method 'onViewClicked'");
    target.rlGoodsSales = Utils.castView(view, R.id.rl_goods_sales, "field 'rlGoodsSales'", RelativeLayout.class);
    rlGoodsSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEvaluateSales = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_sales, "field 'ivEvaluateSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluate_sales, "field 'rlEvaluateSales' and method 'onViewClicked'");
    target.rlEvaluateSales = Utils.castView(view, R.id.rl_evaluate_sales, "field 'rlEvaluateSales'", RelativeLayout.class);
    rlEvaluateSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `rlMySalesOrder` is stored without a listener, while `llSaleOrder` on the next lines is
    // clickable. Both must exist in the layout or binding fails here.
    target.rlMySalesOrder = Utils.findRequiredViewAsType(source, R.id.rl_my_sales_order, "field 'rlMySalesOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sale_order, "field 'llSaleOrder' and method 'onViewClicked'");
    target.llSaleOrder = Utils.castView(view, R.id.ll_sale_order, "field 'llSaleOrder'", LinearLayout.class);
    llSaleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the last listener attached. After the constructor returns, all 29 clickable
        // views forward to `target.onViewClicked`, and each is remembered in its matching private
        // field.
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the fragment is done with its views. It clears the fragment
   * side first and then the view side.
   */
  @Override
  public void unbind() {
    // Reading into a local lets the method keep using the fragment after `this.target` is cleared
    // on the next lines.
    PersonalFragmentTwo target = this.target;
    // A second call finds `this.target` already null and throws. It does not silently run again or
    // dereference the nulled `...View` fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means even a failure later in this method leaves
    // the binder marked as unbound.
    this.target = null;

    // Nulling each bound field drops the fragment's references to the views. Any fragment code
    // that touches these fields after unbind sees null and must check for it. All 40 fields
    // assigned in the constructor are cleared here, including the field-only ones.
    target.ivUserPortrait = null;
    target.tvUserName = null;
    target.tvUserIntegral = null;
    target.tvUserPrice = null;
    target.tvUserCoupons = null;
    target.ll = null;
    target.rlAllOrder = null;
    target.ivPayment = null;
    target.rlPayment = null;
    target.ivSend = null;
    target.rlSend = null;
    target.ivGoods = null;
    target.rlGoods = null;
    target.ivEvaluate = null;
    target.rlEvaluate = null;
    target.llStore = null;
    target.imageView3 = null;
    target.llWallet = null;
    target.llCoupons = null;
    target.llIntegral = null;
    target.llCollection = null;
    target.llAddress = null;
    target.llBack = null;
    target.llAbout = null;
    target.llOpinion = null;
    target.llCustomer = null;
    target.llChangePassword = null;
    target.llChangeUser = null;
    target.llOpenBranch = null;
    target.rlAllSalesOrder = null;
    target.ivPaymentSales = null;
    target.rlPaymentSales = null;
    target.ivSendSales = null;
    target.rlSendSales = null;
    target.ivGoodsSales = null;
    target.rlGoodsSales = null;
    target.ivEvaluateSales = null;
    target.rlEvaluateSales = null;
    target.rlMySalesOrder = null;
    target.llSaleOrder = null;

    // Each anonymous listener captured `target` from the constructor's final parameter. While a
    // view still holds its listener, that view keeps the fragment reachable. Setting the listener
    // to null breaks that link, and nulling the private reference then releases the view from this
    // binder.
    ivUserPortraitView.setOnClickListener(null);
    ivUserPortraitView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserIntegralView.setOnClickListener(null);
    tvUserIntegralView = null;
    tvUserPriceView.setOnClickListener(null);
    tvUserPriceView = null;
    tvUserCouponsView.setOnClickListener(null);
    tvUserCouponsView = null;
    rlAllOrderView.setOnClickListener(null);
    rlAllOrderView = null;
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    rlSendView.setOnClickListener(null);
    rlSendView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    rlEvaluateView.setOnClickListener(null);
    rlEvaluateView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llOpinionView.setOnClickListener(null);
    llOpinionView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llChangeUserView.setOnClickListener(null);
    llChangeUserView = null;
    llOpenBranchView.setOnClickListener(null);
    llOpenBranchView = null;
    rlAllSalesOrderView.setOnClickListener(null);
    rlAllSalesOrderView = null;
    rlPaymentSalesView.setOnClickListener(null);
    rlPaymentSalesView = null;
    rlSendSalesView.setOnClickListener(null);
    rlSendSalesView = null;
    rlGoodsSalesView.setOnClickListener(null);
    rlGoodsSalesView = null;
    rlEvaluateSalesView.setOnClickListener(null);
    rlEvaluateSalesView = null;
    // This final pair matches the last listener attached in the constructor. Every clickable view
    // is now detached, and the binder holds no view or fragment references.
    llSaleOrderView.setOnClickListener(null);
    llSaleOrderView = null;
  }
}
