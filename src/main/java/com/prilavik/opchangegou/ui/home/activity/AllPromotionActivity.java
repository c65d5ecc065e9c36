/*
 * Shows a vertical list of promotions taken from JSON passed in the "result" extra, one row for
 * each page entry, built from the first retail promotion of that entry. Tapping a row asks the
 * presenter for that promotion when a non-empty "userEntry" is stored and opens LoginActivity
 * otherwise. A non-null response from the presenter opens NewPromotionDetailsActivity with type
 * "2" and the response's result. initView must run initAdapter before initIntent, because
 * initIntent hands its rows to the adapter.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.home.adapter.AllPromotionAdapter;
import com.prilavik.opchangegou.ui.home.bean.AllPromotionBean;
import com.prilavik.opchangegou.ui.home.bean.HBannerFarmeResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.home.contract.AllPromotionContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.AllPromotionModel;
import com.prilavik.opchangegou.ui.home.presenter.AllPromotionPresenter;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
 *全部促销
 * */
public class AllPromotionActivity extends BaseActivity<AllPromotionPresenter, AllPromotionModel> implements AllPromotionContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rows in the order the adapter shows them; a tapped position indexes into this list, so it
     * must stay in step with the adapter's list.
     */
    private List<AllPromotionBean> list;
    private AllPromotionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_promotion;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        tvTitle.setText("促销活动");
        ivBack.setVisibility(View.VISIBLE);
        initAdapter();
        initIntent();
    }

    private void initAdapter() {
        adapter = new AllPromotionAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int postion) {
                // An empty stored "userEntry", which the "" default also yields when nothing is
                // stored, counts as logged out.
                if (!TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")))) {
                    mPresenter.requestHomePromotionBean(list.get(postion).getPromotionId());
                } else {
                    Intent intent = new Intent(AllPromotionActivity.this, LoginActivity.class);
                    startActivity(intent);
                }


            }
        });
    }

    private void initIntent() {
        String results = getIntent().getStringExtra("result");
        // bean is dereferenced on the next line, so the "result" extra must hold JSON that parses
        // to a bean.
        HBannerFarmeResultBean bean = new Gson().fromJson(results, HBannerFarmeResultBean.class);
        list = new ArrayList<>();
        if (bean.getPageList() != null && bean.getPageList().size() != 0) {
            for (int i = 0; i < bean.getPageList().size(); i++) {
                List<HBannerFarmeResultBean.PageListBean.RetailPromotionListBean> retailPromotionList = bean.getPageList().get(i).getRetailPromotionList();
                // Only element 0 of each retailPromotionList is used, so every page entry must
                // carry at least one promotion; with three page entries the list gets three rows.
                // The id becomes a string by appending "".
                list.add(new AllPromotionBean(2, retailPromotionList.get(0).getPromotionName(), retailPromotionList.get(0).getPromotionPic(), retailPromotionList.get(0).getPromotionId() + "", retailPromotionList.get(0).getPromotionType()));
            }
            // When pageList is null or empty, setList is never called and the adapter is left as
            // initAdapter made it.
            adapter.setList(list);
        }
    }


    /**
     * Loading and error callbacks do nothing, so any failure the presenter reports here shows
     * nothing on screen.
     */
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
    public void returnHomePromotionBean(NewHomePromotionBean newHomePromotionBean) {
        // A null response is ignored and no screen opens.
        if (newHomePromotionBean != null) {
            Intent intent = new Intent(this, NewPromotionDetailsActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("homePromotionBean", newHomePromotionBean.getResult());
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
