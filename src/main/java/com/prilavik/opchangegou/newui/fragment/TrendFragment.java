/*
 * Builds an ordering screen with two trend lists, a promotion goods list and three navigation
 * buttons. onCreateView inflates once; bindView then wires the title and buttons, and initS sets
 * the layout managers and sends four presenter requests keyed on
 * MainActivity.supplierStoreListBean's id. The presenter answers through setTrend (left list for
 * type 1, right list otherwise) and setShow. The promotion goods load in two steps: setRetailList
 * takes the first promotion and requests its details, and setPromotionPost fills the goods list.
 * setRequireLeft saves a category list through SqlCommanOperate instead of showing it.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.FragmentTrendBinding;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.activity.OneClickOrderActivity;
import com.prilavik.opchangegou.newui.activity.OneClickShopActivity;
import com.prilavik.opchangegou.newui.activity.TrendActivity;
import com.prilavik.opchangegou.newui.adapter.TrendAdapter;
import com.prilavik.opchangegou.newui.adapter.TrendGoodAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.beans.AllTrendBean;
import com.prilavik.opchangegou.newui.beans.FitterBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.caontract.TrendContract;
import com.prilavik.opchangegou.newui.presenter.TrendPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.db.SqlCommanOperate;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends Fragment implements TrendContract.View {
    private View view;
    private FragmentTrendBinding trend;
    private TrendPresenter trendPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cached view keeps the requests from being repeated when the fragment's view is
        // recreated.
        if (view==null){
            view = inflater.inflate(R.layout.fragment_trend, container, false);
            // bindView must run first, because initS uses the binding it creates.
            bindView();
            initS();


        }


        return view;
    }
    private void initS() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);;
        trend.leftrec.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        trend.rightrec.setLayoutManager(linearLayoutManager2);

        trendPresenter=new TrendPresenter(getActivity(),this);

        String user = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // The class and shop trend requests take identical arguments and differ only in the
        // presenter method called.
        trendPresenter.getRequireLeft(""+ MainActivity.supplierStoreListBean.getId());
        trendPresenter.getClassTrend(""+MainActivity.supplierStoreListBean.getId(),"1","1","5",user);
        trendPresenter.getShopTrend(""+MainActivity.supplierStoreListBean.getId(),"1","1","5",user);

        // Builds the retail filter: two promotion type codes and the status "PROMOTION_EXECUTION",
        // serialized to JSON; the store id is wrapped in brackets, e.g. id 7 becomes "[7]".
        List<String>promotionTypeList=new ArrayList<>();
        promotionTypeList.add("MIAOSHA");
        promotionTypeList.add("TEJIA");
        FitterBean fitterBean=new FitterBean();
        fitterBean.setPromotionTypeList(promotionTypeList);
        fitterBean.setPromotionStatus("PROMOTION_EXECUTION");
        trendPresenter.getRetailList("1","3", GsonUtils.toJson(fitterBean),"["+ MainActivity.supplierStoreListBean.getId()+"]");
    }
    private void bindView() {
        trend= DataBindingUtil.bind(view);
        // Hides the back arrow and sets a fixed title.
        trend.tops.ivBack.setVisibility(View.GONE);
        trend.tops.tvTitle.setText("一键订货");
        // All three buttons share onViewClicked, which dispatches on the view id.
        trend.quickbuy.setOnClickListener(this::onViewClicked);
        trend.ussuallybuy.setOnClickListener(this::onViewClicked);
        trend.shoplab.setOnClickListener(this::onViewClicked);

    }
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quickbuy:
                Intent intent = new Intent(getActivity(), OneClickShopActivity.class);//快速采购
                // The quick and usual purchase intents are identical; they differ only in the
                // value stored in the AppInfo singleton before launch, 2 here and 1 below.
                AppInfo.getInstance().setNub(2);
                startActivity(intent);
                break;
            case R.id.ussuallybuy:
                Intent intents = new Intent(getActivity(), OneClickShopActivity.class);//常用采购
                AppInfo.getInstance().setNub(1);
                startActivity(intents);
                break;
            case R.id.shoplab:
                // The order list opens with no extras.
                Intent intentst = new Intent(getActivity(), OneClickOrderActivity.class);//采购清单
                startActivity(intentst);
                break;
        }
    }

    @Override
    public void setShow(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setTrend(NewSearchDataBean result, int type) {

        // The result string is parsed into AllTrendBean; a null result or an empty list leaves the
        // target list unchanged.
        if(result!=null&&result.getResult()!=null){
            AllTrendBean allTrendBean = GsonUtils.fromJson(result.getResult(),AllTrendBean.class);
            if (allTrendBean!=null&&allTrendBean.getResultList()!=null&&allTrendBean.getResultList().size()>0){

                // Type 1 fills the left list and opens TrendActivity with type 1; any other type
                // fills the right list with type 2. Each answer installs a new adapter.
                if(type==1){
                    TrendAdapter trendAdapter=new TrendAdapter(getActivity(),allTrendBean.getResultList(),1);
                    trendAdapter.setOnItemClickListener(new TrendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view1) {
                            Intent intent = new Intent(getActivity(), TrendActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    });
                    trend.leftrec.setAdapter(trendAdapter);
                }else {
                    TrendAdapter trendAdapter=new TrendAdapter(getActivity(),allTrendBean.getResultList(),2);
                    trendAdapter.setOnItemClickListener(new TrendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view2) {
                            Intent intent = new Intent(getActivity(), TrendActivity.class);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }
                    });
                    trend.rightrec.setAdapter(trendAdapter);
                }
            }

        }

    }

    @Override
    public void setRetailList(RetailBean data) {
        // Only the first retail entry's promotionId is requested; with no entries, the no-data
        // view is shown.
        if (data!=null&&data.getResultList()!=null&&data.getResultList().size()>0){
            trendPresenter.getPromotionPost(data.getResultList().get(0).getPromotionId()+"");
        }else{
            trend.llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setPromotionPost(HomePromotionResultBean data) {
        // A non-null commodity list, even an empty one, gets a fresh layout manager and adapter;
        // null shows the no-data view.
        if(data!=null&&data.getCommodityList()!=null){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            trend.goodrec.setLayoutManager(linearLayoutManager);


            TrendGoodAdapter trendGoodAdapter=new TrendGoodAdapter(getActivity(),data.getCommodityList());
            trend.goodrec.setAdapter(trendGoodAdapter);

        }else{
            trend.llNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean bean, String user) {
        // The saved list always starts with a synthetic entry named "全部" with id 0 and status 0,
        // followed by the parsed children.
        List<ToGoodsLeftResultBean.ChildrenBeanXX> childrenBeanXXList=new ArrayList<>();

        ToGoodsLeftResultBean.ChildrenBeanXX childrenBeanXX=new ToGoodsLeftResultBean.ChildrenBeanXX();
        childrenBeanXX.setCategoryName("全部");
        childrenBeanXX.setCategoryId(0);
        childrenBeanXX.setStatus(0);
        childrenBeanXXList.add(childrenBeanXX);

        // bean must be non-null; if its result is null, only the synthetic entry is saved.
        if(bean.getResult()!=null){
            ToGoodsLeftResultBean toGoodsLeftResultBean = new Gson().fromJson(bean.getResult(), ToGoodsLeftResultBean.class);
            if(toGoodsLeftResultBean.getChildren()!=null){
                childrenBeanXXList.addAll(toGoodsLeftResultBean.getChildren());
            }

        }

        // The list is stored as JSON through updateTwo under "oneclickclass" and "oneclickshop",
        // keyed by the user's telephone; nothing on this screen is updated.
        SqlCommanOperate.getInstance().updateTwo("oneclickclass",GsonUtils.toJson(childrenBeanXXList),"oneclickshop","",MainActivity.userBeanBean.getTelephone());
    }
}
