/*
 * Lists the coupons usable for an order and returns the chosen one, or "no coupon", to the caller.
 * initView first sets up the layout manager and list, then reads the extras and asks the presenter
 * for usable cards. returnCardStockUseBean builds the rows, creates the adapter with the order
 * money and attaches item and header click listeners. Either listener fills the four result fields
 * and calls setIntent, which returns them with result code 4 and finishes.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.adapter.FreeDetailTwoAdapter;
import com.prilavik.opchangegou.ui.classification.bean.CardStockUseBean;
import com.prilavik.opchangegou.ui.classification.bean.MyCardStockAdapterBean;
import com.prilavik.opchangegou.ui.classification.contract.NewCouponsContract;
import com.prilavik.opchangegou.ui.classification.model.NewCouponsModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewCouponsPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewCouponsActivity extends BaseActivity<NewCouponsPresenter, NewCouponsModel> implements NewCouponsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * The four result extras start empty; a card tap fills cardId, cardConditions and one of
     * cardZe or cardMoney, while the header tap clears them.
     */
    private String cardId = "", cardConditions = "", cardMoney = "", cardZe = "";
    private String cardStoreId, money, detail;

    private List<MyCardStockAdapterBean> cardList;
    private FreeDetailTwoAdapter cardDialogAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // initAdapter runs first so cardList exists before the request whose answer appends to it.
        initAdapter();
        initIntent();
    }

    private void initIntent() {
        tvTitle.setText("选择优惠券");



        ivBack.setVisibility(View.VISIBLE);

        cardStoreId = getIntent().getStringExtra("cardStoreId");
        String companyId = getIntent().getStringExtra("companyId");
        money = getIntent().getStringExtra("money");
        detail = getIntent().getStringExtra("detail");

        // If the "cardStoreId" extra is absent, the concatenation sends the text "null".
        mPresenter.requestCardStockUseBean(cardStoreId + "", companyId, money, detail);
    }

    private void initAdapter() {
        cardList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycler.setLayoutManager(layoutManager);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_coupons;
    }

    @Override
    public void returnCardStockUseBean(CardStockUseBean bean) {
        // A header row of type 1 with an empty card bean always goes first, so card i of the
        // response sits at cardList index i + 1.
        cardList.add(new MyCardStockAdapterBean(1, new CardStockUseBean.UserCardBean()));
        if (bean.getUserCard() != null && bean.getUserCard().size() > 0) {
            for (int i = 0; i < bean.getUserCard().size(); i++) {
                cardList.add(new MyCardStockAdapterBean(2, bean.getUserCard().get(i)));
            }
        }

        // The adapter is created only here because it needs the filled list and the money; until
        // the answer arrives the recycler has no adapter and shows nothing.
        cardDialogAdapter = new FreeDetailTwoAdapter(this, cardList, money);
        cardDialogAdapter.setOnItemClickListener(new FreeDetailTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String content, int cardCategoryType, double cardAmount) {
                // postion counts the header row, so tapping the first card gives 1 and reads
                // cardList.get(1).
                CardStockUseBean.UserCardBean userCardBeanList = cardList.get(postion).getUserCardBeanList();
                cardId = userCardBeanList.getCardNo() + "";
                cardConditions = content;
                // For category types 4, 5 and 6 the amount passed by the adapter goes into cardZe;
                // any other type uses the bean's discount amount in cardMoney. The other field
                // keeps its empty starting value.
                if (cardCategoryType == 4 || cardCategoryType == 5 || cardCategoryType == 6) {
                    cardZe = cardAmount + "";
                } else {
                    cardMoney = userCardBeanList.getDiscountAmount() + "";
                }

                setIntent();
            }
        });
        cardDialogAdapter.setOnHeadClickListener(new FreeDetailTwoAdapter.OnHeadClickListener() {
            @Override
            public void onHeadClick(View view) {
                // The header row means no coupon: every field is cleared and cardConditions
                // carries the no-coupon label.
                cardId = "";
                cardConditions = "不使用优惠券";
                cardZe = "";
                cardMoney = "";
                setIntent();
            }
        });
        recycler.setAdapter(cardDialogAdapter);
    }

    private void setIntent() {
        Intent intent = new Intent();
        intent.putExtra("cardId", cardId);
        intent.putExtra("cardConditions", cardConditions);
        intent.putExtra("cardZe", cardZe);
        intent.putExtra("cardMoney", cardMoney);
        // The caller tells this result apart by code 4; all four extras are always present, empty
        // when unused.
        setResult(4, intent);
        finish();
    }
}
