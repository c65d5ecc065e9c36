/*
 * Lists the stores returned for the user's company and store, requesting twenty per page, and lets
 * the user filter them by a typed keyword. initView reads companyId and storeId and asks the
 * presenter for page 1; returnSupplierCompanyInfoBean appends each returned store to list and
 * hands it to the adapter. Pull-to-refresh and the search button both clear list and restart at
 * page 1, while push-to-load-more raises page and reuses keyword, so list, page and keyword are
 * the state these paths share. Tapping a row opens NewVletGoodsActivity with that row's id, name,
 * phone and address.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.adapter.CustomerChangeAdapter;
import com.prilavik.opchangegou.ui.home.bean.CustomerAdapterBean;
import com.prilavik.opchangegou.ui.home.contract.CustomerChangeContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.CustomerChangeModel;
import com.prilavik.opchangegou.ui.home.presenter.CustomerChangePresenter;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerChangeActivity extends BaseActivity<CustomerChangePresenter, CustomerChangeModel> implements CustomerChangeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    private CustomerChangeAdapter adapter;
    private String pageSize = "20";
    /**
     * Page number of the latest request, starting at 1; refresh and search set it back to 1.
     */
    private int page = 1;
    /**
     * Rows of all pages loaded since the last refresh or search; responses append to it rather
     * than replace it.
     */
    private List<CustomerAdapterBean> list = new ArrayList<>();
    /**
     * Keyword of the current listing. Set by search, emptied by refresh, reused by load-more.
     */
    private String keyword = "";
    private String companyId;
    private String storeId;
    private String storeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_change;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // Only when connected are companyId, storeId and storeName read and page 1 requested;
        // offline, the ids stay null and later refresh, search or load-more requests send them as
        // null.
        if (NetWorkUtils.isNetConnected(this)) {
            companyId = GetUserEntryUtils.getUserEntry().getCompanyId() + "";
            storeId = GetUserEntryUtils.getSupplierStoreBean().getId() + "";
            storeName = GetUserEntryUtils.getSupplierStoreBean().getStoreName();
            mPresenter.requestSupplierCompanyInfoBean(companyId, storeId, "", "" + page, pageSize);
        } else {
            showShortToast("网络连接异常");
        }
        // Adapter, text watcher and refresh listeners are set up whether or not the first request
        // was sent.
        initAdapter();
        initArticle();
        initRefresh();
    }

    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page rises before the request, so after page 1 the first load-more asks for page
                // 2 and the next for page 3.
                page++;
                // Uses the keyword of the current listing, whatever edSearch holds now.
                mPresenter.requestSupplierCompanyInfoBean(companyId, storeId, keyword, "" + page, pageSize);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears rows and keyword before asking for page 1, so a refresh after a search
                // lists all stores again.
                list.clear();
                adapter.notifyDataSetChanged();
                keyword = "";
                page = 1;
                mPresenter.requestSupplierCompanyInfoBean(companyId, storeId, "", "" + page, pageSize);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    private void initArticle() {
        // The watcher only logs; typing never sends a request, and a search runs only when
        // tv_search is tapped.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.loge("文字长度1=" + start);
                edSearch.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initAdapter() {
        adapter = new CustomerChangeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerRecycler.setLayoutManager(linearLayoutManager);
        customerRecycler.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int postion) {
                // Each value becomes a string by prefixing "", so a null name, phone or address
                // arrives as the text "null", and an id of 15 arrives as "15".
                Intent intent = new Intent(CustomerChangeActivity.this, NewVletGoodsActivity.class);
                intent.putExtra("purchaseUserId", "" + list.get(postion).getId());
                intent.putExtra("purchaseUserName", "" + list.get(postion).getName());
                intent.putExtra("purchaseUserPhone", "" + list.get(postion).getPhone());
                intent.putExtra("purchaseUserAddress", "" + list.get(postion).getAddress());
                startActivity(intent);
            }
        });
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
    public void returnSupplierCompanyInfoBean(SupplierCompanyInfoBean supplierCompanyInfoBean) {
        if (supplierCompanyInfoBean != null) {
            // Both the load-more and refresh indicators stop on any non-null response, even one
            // with no stores; a null response leaves them as they are.
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            if (supplierCompanyInfoBean.getReturnStoreList() != null && supplierCompanyInfoBean.getReturnStoreList().size() > 0) {
                for (int i = 0; i < supplierCompanyInfoBean.getReturnStoreList().size(); i++) {
                    SupplierCompanyInfoBean.ReturnStoreListBean returnStoreListBean = supplierCompanyInfoBean.getReturnStoreList().get(i);

                    // The address joins province, city, area and storeAddress in that order, with
                    // no separator.
                    list.add(new CustomerAdapterBean(2, returnStoreListBean.getStoreName(), returnStoreListBean.getStorePhone(), returnStoreListBean.getProvince() + returnStoreListBean.getCity() + returnStoreListBean.getArea() + returnStoreListBean.getStoreAddress(), returnStoreListBean.getId()));

                }
                // An empty page adds nothing and skips setList, so loading past the last page only
                // stops the indicator.
                adapter.setList(list);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_search:
                // Search restarts at page 1 with the trimmed text. Later load-more requests send
                // the same keyword.
                list.clear();
                adapter.notifyDataSetChanged();
                keyword = edSearch.getText().toString().trim();
                page = 1;
                mPresenter.requestSupplierCompanyInfoBean(companyId, storeId, keyword, "" + page, pageSize);
                break;
        }
    }
}
