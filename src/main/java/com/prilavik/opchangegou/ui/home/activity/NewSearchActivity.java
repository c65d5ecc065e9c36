/*
 * Shows a search screen that keeps recent search terms in user preferences as a JSON array and
 * opens NewSearchDetailsActivity for a chosen term. A search starts from the Enter key in the edit
 * box or from the search button. Both paths move the term to the front of the recent list, save
 * the list, reload it and launch the details screen. The list is reloaded from preferences in
 * onStart and drawn by initFlow as clickable chips in flRecentlySearch. When the launching intent
 * carries a non-empty intentType, that value and the four purchaseUser extras are passed on to
 * every details launch.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.prilavik.opchangegou.ui.home.model.NewSearchModel;
import com.prilavik.opchangegou.ui.home.presenter.NewSearchPresenter;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.pxUtils.PxUtils;
import com.prilavik.opchangegou.utils.viewUtils.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的搜索页面
 */
public class NewSearchActivity extends BaseActivity<NewSearchPresenter, NewSearchModel> implements NewSearchContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_hot_search)
    FlowLayout flHotSearch;
    @BindView(R.id.fl_recently_search)
    FlowLayout flRecentlySearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * In-memory copy of the saved recent terms, newest first; initGetRecentlyData replaces it from
     * preferences, and the search paths edit it in place before each save.
     */
    private List<SearchDataBean> recentlyDataList = new ArrayList<>();
    /**
     * Set only when the launching intent has a non-empty intentType extra; it stays null
     * otherwise, and then none of the purchase extras are forwarded.
     */
    private String intentType;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 设置layout布局
     */

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String errMsg) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rebuilds the chips each time the screen becomes visible again, so terms
        // saved before opening the details screen show up on return.
        initGetRecentlyData();
    }

    @Override
    public void initView() {
        tvTitle.setText("搜索页面");
        ivBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intentType"))) {
            intentType = getIntent().getStringExtra("intentType");
            LogUtils.loge("intentType=" + intentType);
        }
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press does not open the
                // details screen twice; returning false lets the edit box still handle the key
                // itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The window token comes from getCurrentFocus(), so this relies on some view
                    // holding focus when Enter arrives.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    saveSearchAndOpenDetails();
                }
                return false;
            }
        });
    }

    /**
     * Handles a search from the Enter key: it records the trimmed text as the newest recent term,
     * persists the list, redraws the chips and opens the details screen with that text as
     * searchData.
     */
    private void saveSearchAndOpenDetails() {
        //保存最近浏览
        SearchDataBean bean = new SearchDataBean(edSearch.getText().toString().trim());
        // Drops a stored entry with the same name, so a repeated term moves to the front instead
        // of being listed twice.
        for (int i = 0; i < recentlyDataList.size(); i++) {
            if (recentlyDataList.get(i).getName().equals(edSearch.getText().toString().trim())) {
                recentlyDataList.remove(i);
            }
        }
        //如果现在的集合>20;减去一个再添加，否则直接添加
        if (recentlyDataList.size() > 20) {
            //移除最后一个，将最近的添加到最前面
            recentlyDataList.remove(recentlyDataList.size() - 1);
            recentlyDataList.add(0, bean);
        } else {
            recentlyDataList.add(0, bean);
        }
        //Gson转换保存
        SPUtilsUser.put(MyApplication.getInstance(), "recentlyData", JsonConvertUtils.convertArray2Json(recentlyDataList));
        // Re-reading from preferences replaces recentlyDataList with the saved copy and rebuilds
        // the chips before the details screen opens.
        initGetRecentlyData();

        Intent intent = new Intent(this, NewSearchDetailsActivity.class);
        intent.putExtra("title", "搜索详情");
        if (!TextUtils.isEmpty(intentType)) {
            intent.putExtra("intentType", intentType);
            intent.putExtra("purchaseUserId", getIntent().getStringExtra("purchaseUserId"));
            intent.putExtra("purchaseUserName", getIntent().getStringExtra("purchaseUserName"));
            intent.putExtra("purchaseUserPhone", getIntent().getStringExtra("purchaseUserPhone"));
            intent.putExtra("purchaseUserAddress", getIntent().getStringExtra("purchaseUserAddress"));
        }
        intent.putExtra("searchData", edSearch.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * Loads the recentlyData JSON array from preferences into recentlyDataList and redraws the
     * chips; when nothing is stored, the list and the chips are left as they were.
     */
    private void initGetRecentlyData() {
        // Appending an empty string turns whatever the preference helper returns into a String for
        // the emptiness check.
        String s = SPUtilsUser.get(MyApplication.getInstance(), "recentlyData", "") + "";
        if (!TextUtils.isEmpty(s)) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(s).getAsJsonArray();
            Gson gson = new Gson();
            // Clearing before the loop keeps a reload from appending the same terms a second time.
            recentlyDataList.clear();
            //通过GSON 直接转成bean对象
            for (JsonElement jsonElement : array) {
                SearchDataBean userBean = gson.fromJson(jsonElement, SearchDataBean.class);
                recentlyDataList.add(userBean);
            }
            initFlow();
        }
    }

    /**
     * Rebuilds flRecentlySearch with one single-line TextView per entry of recentlyDataList, in
     * list order, so the newest term comes first.
     */
    private void initFlow() {
        // One params object, with 5dp margins on every side converted to pixels, is shared by all
        // the chips.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                PxUtils.dip2px(this, 5),
                PxUtils.dip2px(this, 5),
                PxUtils.dip2px(this, 5),
                PxUtils.dip2px(this, 5));
        //展示最近搜索的数据
        if (flRecentlySearch != null) {
            // Removing the old chips first keeps repeated calls from stacking duplicates.
            flRecentlySearch.removeAllViews();
        }
        for (int i = 0; i < recentlyDataList.size(); i++) {
            TextView tv = new TextView(this);
            // Padding is given in raw pixels, unlike the dp-based margins above.
            tv.setPadding(28, 10, 28, 10);
            tv.setText(recentlyDataList.get(i).getName());
            tv.setSingleLine();
            tv.setBackgroundResource(R.drawable.background_layout);
            tv.setLayoutParams(params);
            // Tapping a chip searches that term directly; unlike a typed search, it neither
            // reorders nor saves the recent list.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewSearchActivity.this, NewSearchDetailsActivity.class);
                    intent.putExtra("title", "搜索详情");
                    intent.putExtra("searchData", tv.getText().toString().trim());
                    if (!TextUtils.isEmpty(intentType)) {
                        LogUtils.loge("intentType3=" + intentType);
                        intent.putExtra("intentType", intentType);
                        intent.putExtra("purchaseUserId", getIntent().getStringExtra("purchaseUserId"));
                        intent.putExtra("purchaseUserName", getIntent().getStringExtra("purchaseUserName"));
                        intent.putExtra("purchaseUserPhone", getIntent().getStringExtra("purchaseUserPhone"));
                        intent.putExtra("purchaseUserAddress", getIntent().getStringExtra("purchaseUserAddress"));
                    }
                    startActivity(intent);
                }
            });
            flRecentlySearch.addView(tv, params);
        }

    }

    @Override
    public void retuenSearchData(NewSearchDataBean bean) {

    }

    /**
     * The back icon closes the screen; the search button repeats the steps of
     * saveSearchAndOpenDetails on the text in the edit box.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                //保存最近浏览
                SearchDataBean bean = new SearchDataBean(edSearch.getText().toString().trim());
                for (int i = 0; i < recentlyDataList.size(); i++) {
                    if (recentlyDataList.get(i).getName().equals(edSearch.getText().toString().trim())) {
                        recentlyDataList.remove(i);
                    }
                }
                //如果现在的集合>20;减去一个再添加，否则直接添加
                if (recentlyDataList.size() > 20) {
                    //移除最后一个，将最近的添加到最前面
                    recentlyDataList.remove(recentlyDataList.size() - 1);
                    recentlyDataList.add(0, bean);
                } else {
                    recentlyDataList.add(0, bean);
                }
                //Gson转换保存
                SPUtilsUser.put(MyApplication.getInstance(), "recentlyData", JsonConvertUtils.convertArray2Json(recentlyDataList));
                initGetRecentlyData();

                Intent intent = new Intent(NewSearchActivity.this, NewSearchDetailsActivity.class);
                intent.putExtra("title", "搜索详情");
                if (!TextUtils.isEmpty(intentType)) {
                    intent.putExtra("intentType", intentType);
                    intent.putExtra("purchaseUserId", getIntent().getStringExtra("purchaseUserId"));
                    intent.putExtra("purchaseUserName", getIntent().getStringExtra("purchaseUserName"));
                    intent.putExtra("purchaseUserPhone", getIntent().getStringExtra("purchaseUserPhone"));
                    intent.putExtra("purchaseUserAddress", getIntent().getStringExtra("purchaseUserAddress"));
                }
                intent.putExtra("searchData", edSearch.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }
}
