/*
 * Shows a store's goods categories as a two-level list and opens StoreGoodsActivity for a chosen
 * entry. initView reads the extras, attaches a ReasonAdapter to the ListView over reasonPointList
 * and reasonMap, and then asks ClassificationPresenter for the store's categories.
 * returnClassificationBean parses the JSON result into TreePoint entries. updateData indexes them
 * by ID and sorts them so that children follow their parent in display order. The list and the map
 * are shared with the adapter, so they are changed in place and the adapter is notified
 * afterwards.
 */
package com.prilavik.opchangegou.ui.hot.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.ClassificationContract;
import com.prilavik.opchangegou.ui.classification.model.ClassificationModel;
import com.prilavik.opchangegou.ui.classification.presenter.ClassificationPresenter;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.threeViewUtils.ReasonAdapter;
import com.prilavik.opchangegou.utils.threeViewUtils.TreePoint;
import com.prilavik.opchangegou.utils.threeViewUtils.TreeUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 门店--分类
 */

public class StoreClassificationActivity extends BaseActivity<ClassificationPresenter, ClassificationModel> implements ClassificationContract.View{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Holds reasonPointList and reasonMap by reference; it is notified after the data changes, not
     * rebuilt.
     */
    private ReasonAdapter adapter;
    private List<TreePoint> reasonPointList = new ArrayList<>();
    /**
     * Maps each TreePoint ID to its entry so the comparator can find parents. Entries are only
     * added or replaced by ID, never removed.
     */
    private HashMap<String, TreePoint> reasonMap = new HashMap<>();
    private String type;
    private String customStoreId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_classification;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private String storeId;

    @Override
    public void initView() {
        SetStatusBarColor();
        storeId = getIntent().getStringExtra("storeId");
        type = getIntent().getStringExtra("type");
        customStoreId = getIntent().getStringExtra("customStoreId");
        // The adapter is attached before the request, so returnClassificationBean can notify it
        // whenever the answer arrives.
        init();
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            //联网获取分类
            LogUtils.loge("HHH", "开始首页请求");
            // No request is made for an empty storeId, and the list stays empty.
            if(!storeId.isEmpty()) {
                mPresenter.requestClassificationBean(storeId);
            }
        }
        addListener();
    }

    private void addListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click opens goods only when adapter.onItemClick returns "1". The row position
                // is then converted by convertPostion into an index into reasonPointList, which
                // supplies the category ID.
                if (adapter.onItemClick(position).equals("1")) {
                    int i1 = adapter.convertPostion(position);
                    String categoryId = reasonPointList.get(i1).getID();
                    LogUtils.loge("categoryId="+categoryId);
                    Intent intent=new Intent(StoreClassificationActivity.this,StoreGoodsActivity.class);
                    intent.putExtra("storeId",storeId);
                    intent.putExtra("categoryId",categoryId);
                    intent.putExtra("whoPosition","1");
                    intent.putExtra("customStoreId",customStoreId);
                    intent.putExtra("type",type);
                    startActivity(intent);
                    //Activity 切屏动画
                    overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
                }
            }
        });
    }

    private void init() {
        adapter = new ReasonAdapter(this, reasonPointList, reasonMap);
        listView.setAdapter(adapter);
    }

    /**
     * Builds a fixed sample tree of four parents, each followed by four children, with IDs counted
     * up from 1001. Trace: parent 1001 gets children 1002 to 1005, which record 1001 through add,
     * and the next parent is 1006. The list is shuffled, so updateData has to restore the order.
     */
    private void initData() {
        int id = 1000;
        reasonPointList.clear();
        int add = 0;
        for (int i = 1; i < 5; i++) {
            id++;
            reasonPointList.add(new TreePoint("" + id, "酒水" + i, 0 + "", "0", i));
            for (int m = 1; m < 5; m++) {
                if (m == 1) {
                    add = id;
                }
                id++;
                reasonPointList.add(new TreePoint("" + id, "啤酒" + i + "_" + m, add + "", "1", m));
            }
        }
        Collections.shuffle(reasonPointList);
        updateData();
    }

    /**
     * reasonMap is filled first because the comparator looks up parents by ID during the sort; an
     * entry with an ID already in the map replaces the earlier one.
     */
    private void updateData() {
        for (TreePoint item : reasonPointList) {
            reasonMap.put(item.getID(), item);
        }
        // Sorts depth-first. At the same level with the same parent, entries compare by display
        // order; with different parents, the parents are compared instead. At different levels the
        // deeper node climbs to its parent until the pair is a direct parent and child or sits on
        // one level. Example: child 1002 of 1001 against parent 1006 climbs to 1001 vs 1006; both
        // have parent "0" and orders 1 and 2, so 1002 sorts before 1006.
        Collections.sort(reasonPointList, new Comparator<TreePoint>() {
            @Override
            public int compare(final TreePoint o1, final TreePoint o2) {
                int level1 = TreeUtils.getLevel(o1, reasonMap);
                int level2 = TreeUtils.getLevel(o2, reasonMap);
                if (level1 == level2) {
                    if (o1.getPARENTID().equals(o2.getPARENTID())) {
                        // Ties in display order return -1, never 0.
                        return o1.getDISPLAY_ORDER() <= o2.getDISPLAY_ORDER() ? -1 : 1;
                    } else
                        return compare(TreeUtils.getTreePoint(o1.getPARENTID(), reasonMap), TreeUtils.getTreePoint(o2.getPARENTID(), reasonMap));
                } else if (level1 > level2) {
                    if (o1.getPARENTID().equals(o2.getID()))
                        return 1;
                    else {
                        return compare(TreeUtils.getTreePoint(o1.getPARENTID(), reasonMap), o2);
                    }
                } else {
                    if (o2.getPARENTID().equals(o1.getID()))
                        return -1;
                    else {
                        return compare(o1, TreeUtils.getTreePoint(o2.getPARENTID(), reasonMap));
                    }
                }
            }
        });

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void returnValetStore(ValetStoreBean result) {
    }

    /**
     * 分类结果集返回
     * @param result
     */
    @Override
    public void returnClassificationBean(NewClassificationBean result) {
        if (result != null) {
            // result.getResult() holds a JSON string that Gson maps to
            // NewClassificationResultBean. A null or empty children list leaves the previous
            // entries in place.
            NewClassificationResultBean resultBean = new Gson().fromJson(result.getResult(), NewClassificationResultBean.class);
            if (resultBean.getChildren() != null && resultBean.getChildren().size() != 0) {
                reasonPointList.clear();
                for (int i=0;i<resultBean.getChildren().size();i++){
                    NewClassificationResultBean.ChildrenBeanX firstClassificationBean = resultBean.getChildren().get(i);
                    // A top-level category with children gets parent "0" and flag "0". Each of its
                    // children gets the top-level ID as parent, flag "1" and its index j as
                    // display order. A top-level category without children gets parent "0" and
                    // flag "1". Example: category 12 with children 30 and 31 gives (12, parent 0),
                    // (30, parent 12, order 0) and (31, parent 12, order 1).
                    if (firstClassificationBean.getChildren() != null && firstClassificationBean.getChildren().size() != 0) {
                        //第一层级数据
                        reasonPointList.add(new TreePoint(""+firstClassificationBean.getCategoryId(), firstClassificationBean.getCategoryName(), 0 + "", "0", i));
                        //第二层级数据
                        for (int j = 0; j < firstClassificationBean.getChildren().size(); j++) {
                            int secondClassificationId=firstClassificationBean.getCategoryId();
                            NewClassificationResultBean.ChildrenBeanX.ChildrenBean secondClassificationBean = firstClassificationBean.getChildren().get(j);
                            reasonPointList.add(new TreePoint("" +secondClassificationBean.getCategoryId(), secondClassificationBean.getCategoryName(), secondClassificationId + "", "1", j));
                        }
                    }else {//只有第一层级数据的
                        //第一级菜单
                        reasonPointList.add(new TreePoint("" + firstClassificationBean.getCategoryId(),  firstClassificationBean.getCategoryName(), 0 + "", "1", i));
                    }
                }
                // The list is serialized to JSON only for the log line.
                String s = JsonConvertUtils.convertArray2Json(reasonPointList);
                LogUtils.loge("分类集合="+s);
                updateData();
            }
        }
    }

    @Override
    public void retuenSearchData(SearchDataBean result) {

    }

    @Override
    public void returnDetailsData(DetailsDataBean result) {

    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean result) {

    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean result) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
