/*
 * Search entry screen that keeps a list of recent search terms stored as JSON under the
 * "recentlyData" key. The list is read back in onStart and after each search, then drawn as
 * clickable chips in flRecentlySearch. The Enter key, the search button and a tapped chip each
 * open SearchActivity with the term under "searchData". The screen registers with EventBus in
 * initView and unregisters in onDestroy, so an event of type 0 can close it from elsewhere.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.prilavik.opchangegou.evbean.EvSearchBean;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchContract;
import com.prilavik.opchangegou.ui.classification.model.NewSearchModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewSearchPresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewSearchActivity extends BaseActivity<NewSearchPresenter, NewSearchModel> implements NewSearchContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_hot_search)
    FlowLayout flHotSearch;
    @BindView(R.id.fl_recently_search)
    FlowLayout flRecentlySearch;

    /**
     * Kept in step with storage: each search changes this list, writes it back, and then
     * initGetRecentlyData reloads it from the stored JSON.
     */
    private final List<SearchDataBean> recentlyDataList = new ArrayList<>();
    private String intentType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initGetRecentlyData();
    }

    @Override
    public void initView() {
        tvTitle.setText("搜索页面");
        ivBack.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        // intentType is kept only when the extra is non-empty. Otherwise it stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intentType"))) {
            intentType = getIntent().getStringExtra("intentType");
            LogUtils.loge("intentType=" + intentType);
        }
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers a search, so one key press sends one
                // search, not two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    souS();
                }
                // Returning false leaves the key event unconsumed, so the EditText and other
                // handlers still get it.
                return false;
            }
        });
    }

    /**
     * Moves the trimmed text to the front of the recent list, saves the list, redraws the chips,
     * then opens SearchActivity.
     */
    private void souS() {
        SearchDataBean searchDataBean = new SearchDataBean(edSearch.getText().toString().trim());
        // A stored entry with the same name is removed so the new term is not listed twice.
        for (int i = 0; i < recentlyDataList.size(); i++) {
            if (recentlyDataList.get(i).getName().equals(edSearch.getText().toString().trim())) {
                recentlyDataList.remove(i);
            }
        }
        // The oldest entry is dropped only when the list has more than 20 items before the add.
        // Starting from 21 items, one goes and one is added, so the list stays at 21.
        if (recentlyDataList.size() > 20) {
            recentlyDataList.remove(recentlyDataList.size() - 1);
        }
        recentlyDataList.add(0, searchDataBean);
        SPUtilsUser.put(MyApplication.getInstance(), "recentlyData", JsonConvertUtils.convertArray2Json(recentlyDataList));
        initGetRecentlyData();

        Intent intent = new Intent(this, com.prilavik.opchangegou.newui.activity.SearchActivity.class);
        intent.putExtra("searchData", edSearch.getText().toString().trim());
        startActivity(intent);
    }

    private void initGetRecentlyData() {
        // Concatenating with "" makes the stored value a String whatever type comes back. An empty
        // value leaves the list and chips as they are.
        String string = "" + SPUtilsUser.get(MyApplication.getInstance(), "recentlyData", "");
        if (!TextUtils.isEmpty(string)) {
            JsonParser parser = new JsonParser();
            JsonArray arry = parser.parse(string).getAsJsonArray();
            Gson gson = new Gson();
            // The list is cleared only after the stored JSON has parsed, so reading back the saved
            // data replaces the in-memory list instead of adding to it.
            recentlyDataList.clear();
            for (JsonElement bean : arry) {
                SearchDataBean sysBean = gson.fromJson(bean, SearchDataBean.class);
                recentlyDataList.add(sysBean);
            }
            initFlow();
        }
    }

    private void initFlow() {
        // All chips share this one LayoutParams, with 5 dp margins on every side converted to
        // pixels.
        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.setMargins(PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5));
        if (flRecentlySearch != null) {
            flRecentlySearch.removeAllViews();
        }
        for (int i = 0; i < recentlyDataList.size(); i++) {
            final TextView tv = new TextView(this);
            // setPadding takes raw pixels, so the chip padding does not scale with screen density
            // the way the margins do.
            tv.setPadding(28, 10, 28, 10);
            tv.setText(recentlyDataList.get(i).getName());
            tv.setSingleLine();
            tv.setBackgroundResource(R.drawable.background_layout);
            tv.setLayoutParams(flp);
            // The click reads the chip's own text, so it repeats that stored term without touching
            // the recent list.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewSearchActivity.this, com.prilavik.opchangegou.newui.activity.SearchActivity.class);
                    intent.putExtra("searchData", tv.getText().toString().trim());
                    startActivity(intent);
                }
            });
            flRecentlySearch.addView(tv, flp);
        }

    }



    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Runs the same steps as souS: move the term to the front, cap the list, save, redraw,
            // and open SearchActivity.
            case R.id.tv_search:
                SearchDataBean searchDataBean = new SearchDataBean(edSearch.getText().toString().trim());
                for (int i = 0; i < recentlyDataList.size(); i++) {
                    if (recentlyDataList.get(i).getName().equals(edSearch.getText().toString().trim())) {
                        recentlyDataList.remove(i);
                    }
                }
                if (recentlyDataList.size() > 20) {
                    recentlyDataList.remove(recentlyDataList.size() - 1);
                }
                recentlyDataList.add(0, searchDataBean);
                SPUtilsUser.put(MyApplication.getInstance(), "recentlyData", JsonConvertUtils.convertArray2Json(recentlyDataList));
                initGetRecentlyData();

                Intent intent = new Intent(this, com.prilavik.opchangegou.newui.activity.SearchActivity.class);
                intent.putExtra("searchData", edSearch.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    /**
     * The contract's view callbacks have empty bodies, so nothing from the presenter changes this
     * screen.
     */
    @Override
    public void retuenSearchData(NewSearchDataBean newSearchDataBean) {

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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the activity stops getting events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSearch(EvSearchBean evSearchBean) {
        if (evSearchBean != null) {
            if (evSearchBean.getType() == 0) {
                finish();
            }
        }
    }
}
