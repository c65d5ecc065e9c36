/*
 * Shows the card list returned by FreeDetailPresenter for the current user, their first store and
 * the "data" argument, in a pull-to-refresh RecyclerView. onCreateView builds everything once: it
 * binds views, reads the argument, creates the presenter, configures refresh and the layout
 * manager, then sends the first request. The presenter answers through setCard or setShow. setCard
 * refills a shared list in place and creates the adapter on the first non-empty answer. An item
 * click either switches the main activity to tab 1 and closes this activity, or opens
 * FreeDetailMaActivity.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.FragmentFreeDetailBinding;
import com.prilavik.opchangegou.newui.activity.FreeDetailMaActivity;
import com.prilavik.opchangegou.newui.adapter.FreeDetailAdapter;
import com.prilavik.opchangegou.newui.beans.FreeDetailBean;
import com.prilavik.opchangegou.newui.caontract.FreeDetailContract;
import com.prilavik.opchangegou.newui.presenter.FreeDetailPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreeDetailFragment extends Fragment implements FreeDetailContract.View {
    private FragmentFreeDetailBinding fragmentFreeDetailBinding;
    private int data;
    private FreeDetailPresenter freeDetailPresenter;
    private FreeDetailAdapter freeDetailAdapter;
    private View view;
    private List<FreeDetailBean.ReturnListBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so when the fragment's view is recreated it reuses the old one and
        // does not fetch again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_free_detail, container, false);
            fragmentFreeDetailBinding = DataBindingUtil.bind(view);
            // Arguments must be set before display; a missing "data" key yields 0 from
            // Bundle.getInt.
            data = getArguments().getInt("data");
            freeDetailPresenter=new FreeDetailPresenter(getActivity(),this);
            // The refresh and adapter setup run before init, so the list exists before any
            // presenter answer reaches setCard.
            initRefresh();
            initAdapter();
            init();

        }
        return view;
    }

    private void init() {


        // Reads the static MainActivity.userBeanBean and the first entry of its store list, so
        // that list must not be empty; the numbers become strings through concatenation, e.g. user
        // id 12 becomes "12".
        freeDetailPresenter.getCard(MainActivity.userBeanBean.getUserId()+"",MainActivity.userBeanBean.getStoreList().get(0).getId()+"",data+"");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the hidden state; no data is reloaded here.
        System.out.println("onHiddenChanged下标数据----------" + hidden);
    }
    private void initRefresh(){
        fragmentFreeDetailBinding.freeSmart.setRefreshHeader(new ClassicsHeader(getActivity()));
        fragmentFreeDetailBinding.freeSmart.setRefreshFooter(new ClassicsFooter(getActivity()));
        fragmentFreeDetailBinding.freeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same request as init; the answer goes to setCard, which also stops the
                // refresh spinner.
                freeDetailPresenter.getCard(MainActivity.userBeanBean.getUserId()+"",MainActivity.userBeanBean.getStoreList().get(0).getId()+"",data+"");


            }
        });
        // Only pull-down refresh is offered; there is no paging.
        fragmentFreeDetailBinding.freeSmart.setEnableLoadMore(false);
    }
    private void initAdapter(){
        // The adapter holds this same list instance, so setCard must mutate it rather than replace
        // it for notifyDataSetChanged to show the new rows.
        list=new ArrayList<>();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentFreeDetailBinding.freeRecy.setLayoutManager(linearLayoutManager);
        ((DefaultItemAnimator) fragmentFreeDetailBinding.freeRecy.getItemAnimator()).setSupportsChangeAnimations(false);

    }
    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setShow(String msg) {
        // Messages pushed by the presenter are shown as short toasts.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setCard(FreeDetailBean bean) {
        // A null bean, null list or empty list only shows the "no" view; the list and adapter keep
        // their previous contents.
        if(bean!=null&&bean.getReturnList()!=null&&bean.getReturnList().size()>0){

            list.clear();
            list.addAll(bean.getReturnList());
            fragmentFreeDetailBinding.no.setVisibility(View.GONE);
            // The adapter is created on the first non-empty answer, so until then the RecyclerView
            // has none; later answers only notify it.
            if(freeDetailAdapter==null){
                freeDetailAdapter=new FreeDetailAdapter(getActivity(),list);
                freeDetailAdapter.setOnItemClickListener(new FreeDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos, String public_use, int valid, String use) {
                        // The position indexes the shared list, which matches the adapter rows
                        // because both use the same instance.
                        if(list.get(pos).getUsageScenarios()==1){
                            MainActivity.mainActivity.updateIndex(1);
                            getActivity().finish();
                        }else{
                            // Passes the card number as "ma", and the click's public_use, valid
                            // and use values as "time", "type" and "fw".
                            Intent intent=new Intent(getActivity(), FreeDetailMaActivity.class);
                            intent.putExtra("ma",list.get(pos).getCardNo());
                            intent.putExtra("time",public_use);
                            intent.putExtra("type",valid);
                            intent.putExtra("fw",use);
                            startActivity(intent);
                        }

                    }
                });
                fragmentFreeDetailBinding.freeRecy.setAdapter(freeDetailAdapter);
            }else{
                freeDetailAdapter.notifyDataSetChanged();
            }
        }else{
            fragmentFreeDetailBinding.no.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the refresh indicator stops whether or not cards came back.
        fragmentFreeDetailBinding.freeSmart.finishRefresh();

    }
}
