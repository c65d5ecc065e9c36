/*
 * Shows a list of purchasing trends for the current supplier store in one of two modes, chosen by
 * the "type" intent extra. onCreate inflates the view binding, sets the title and asks
 * TrendPresenter for either the category trend or the single-item trend. The presenter answers
 * through the TrendContract.View methods, chiefly setTrend, which parses the result and installs
 * the adapter for the same mode. In category mode a tapped row records its category id in AppInfo,
 * posts an EBLoginBean event and closes the screen.
 */
package com.prilavik.opchangegou.newui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.ActivityTrendBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.TrendDetailAdapter;
import com.prilavik.opchangegou.newui.adapter.TrendTwoAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.beans.AllTrendBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.beans.TrendBean;
import com.prilavik.opchangegou.newui.caontract.TrendContract;
import com.prilavik.opchangegou.newui.presenter.TrendPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;

import org.greenrobot.eventbus.EventBus;

public class TrendActivity extends BaseBindingActivity implements TrendContract.View {

    private ActivityTrendBinding trend;
    private int type;
    private TrendPresenter trendPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trend = ActivityTrendBinding.inflate(getLayoutInflater());
        View root = trend.getRoot();
        TopsBinding includeTops = trend.includeTops;
        includeTops.ivBack.setOnClickListener(this::onViewClicked);
        setContentView(root);

        trendPresenter = new TrendPresenter(this,this);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        // leftrec is a vertical list; it only gets an adapter once setTrend receives a non-empty
        // result.
        trend.leftrec.setLayoutManager(linearLayoutManager1);

        // A missing extra reads as 0, so any value other than 1, including none at all, selects
        // the single-item mode.
        type = getIntent().getIntExtra("type", 0);
        // Concatenating with "" turns whatever SPUtilsUser returns into a String; with no stored
        // "userEntry" the default "" is sent.
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        if(type==1) {
            includeTops.tvTitle.setText("分类采购趋势");
            // The store id is read from the static MainActivity.supplierStoreListBean, so that
            // field must be set before this screen opens.
            String storeId = MainActivity.supplierStoreListBean.getId()+"";

            trendPresenter.getClassTrend(storeId, "1", "1", "20", userEntry);
        }else {
            includeTops.tvTitle.setText("单品采购趋势");
            String storeId = MainActivity.supplierStoreListBean.getId()+"";

            trendPresenter.getShopTrend(storeId, "1", "1", "20", userEntry);
        }
    }

    /**
     * Only the back icon is wired to this handler, and it just closes the screen.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void setRetailList(RetailBean retailBean) {
    }

    @Override
    public void setShow(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean storeClassificationLeftBean, String msg) {
    }

    @Override
    public void setTrend(NewSearchDataBean newSearchDataBean, int flag) {
        // A null response or result shows nothing, and the list stays empty.
        if(newSearchDataBean==null || newSearchDataBean.getResult()==null){
            return;
        }
        // The JSON result is turned into AllTrendBean by GsonUtils; a null or empty result list
        // also returns early with no adapter set.
        AllTrendBean trendBean = GsonUtils.fromJson(newSearchDataBean.getResult(), AllTrendBean.class);
        if(trendBean.getResultList()==null || trendBean.getResultList().size()<=0){
            return;
        }
        // Uses the same type read in onCreate, so the adapter matches the request that was sent.
        if(type==1) {
            TrendTwoAdapter trendTwoAdapter = new TrendTwoAdapter(this, trendBean.getResultList(), type);
            trendTwoAdapter.setOnItemClickListener(new TrendTwoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // List elements are cast to TrendBean; the tapped row's category id goes into
                    // the AppInfo singleton with the class flag set, then EBLoginBean(3) is posted
                    // on the default EventBus before finish closes this screen.
                    AppInfo.getInstance().setIsClassId(((TrendBean) trendBean.getResultList().get(position)).getCategoryId());
                    AppInfo.getInstance().setClass(true);
                    EventBus.getDefault().post(new EBLoginBean(3));
                    finish();
                }
            });
            trend.leftrec.setAdapter(trendTwoAdapter);
        }else {
            // Single-item rows get no click listener, so tapping them does nothing here.
            TrendDetailAdapter trendDetailAdapter = new TrendDetailAdapter(this, trendBean.getResultList(), type);
            trend.leftrec.setAdapter(trendDetailAdapter);
        }
    }

    @Override
    public void setPromotionPost(HomePromotionResultBean homePromotionResultBean) {

    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 256;
    }

}
