/*
 * Lists cards that can be claimed, fetched through FreeGetPresenter, and lets the user claim one
 * by tapping it. Each tap starts a chain: a check call, then an add call if the check's flag is
 * true. Results return through the FreeGetContract.View callbacks. A failed check or any add
 * result triggers a fresh query, so the list shows the new state. The card list and the tapped
 * index are shared between the click handler and these callbacks. All request arguments come from
 * static user and store objects on MainActivity, which must be set before this screen opens.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.databinding.ActivityFreegetBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.adapter.FreeGetAdapter;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.FreeGetBean;
import com.prilavik.opchangegou.newui.caontract.FreeGetContract;
import com.prilavik.opchangegou.newui.presenter.FreeGetPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FreeGetActivity extends BaseBindingActivity implements FreeGetContract.View {
    private ActivityFreegetBinding activityFreegetBinding;
    private TopsBinding topsBinding;
    private FreeGetPresenter freeGetPresenter;

    /**
     * Backing list shared with the adapter; it is refilled in place rather than replaced, so the
     * adapter always sees the same instance.
     */
    private final List<FreeGetBean.ReturnListBean> list = new ArrayList<>();
    private FreeGetAdapter freeGetAdapter;
    /**
     * Position of the last tapped card; setCheckCard reads it to decide which card to add.
     */
    private int index = 0;
    /** True while a check sent from a click is waiting for its response. */
    private boolean checking = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFreegetBinding = ActivityFreegetBinding.inflate(getLayoutInflater());
        View view = activityFreegetBinding.getRoot();
        topsBinding = activityFreegetBinding.includeTops;
        setContentView(view);
        topsBinding.tvTitle.setText("领取卡卷");
        topsBinding.tvTitle.setTextSize(18);
        bindView();
        freeGetPresenter = new FreeGetPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        activityFreegetBinding.freeRecy.setLayoutManager(layoutManager);
        activityFreegetBinding.freeRecy.setHasFixedSize(true);
        // Initial load; the same query is repeated after each claim attempt.
        freeGetPresenter.getQueryCardList("0", MainActivity.userBeanBean.getUserId() + "", MainActivity.supplierStoreListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", "1");
    }

    private void onViewClicked() {
        finish();
    }

    @Override
    public void setShow(String show) {
        // Any message shown through this method also releases the tap lock.
        checking = false;
        Toast.makeText(this, show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setQueryCardList(FreeGetBean bean) {
        // A null return list leaves the current list and adapter untouched. The adapter is created
        // on the first response; later responses refill the list and only notify.
        if (bean.getReturnList() != null) {
            list.clear();
            list.addAll(bean.getReturnList());
            if (freeGetAdapter == null) {
                freeGetAdapter = new FreeGetAdapter(this, list);
                freeGetAdapter.setOnItemClickListener(new FreeGetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int posttion) {
                        // Ignores taps while a check is waiting for its answer, so only one check
                        // is in flight at a time.
                        if (checking) {
                            return;
                        }
                        checking = true;
                        index = posttion;
                        freeGetPresenter.getCheckCard(list.get(posttion).getCardId() + "");
                    }
                });
                activityFreegetBinding.freeRecy.setAdapter(freeGetAdapter);
            } else {
                freeGetAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setCheckCard(FreeCheckBean bean) {
        // The lock is released here, before the add call; setAddCard does not touch it.
        checking = false;
        // A null bean or a false flag is treated as the card being gone, so a message is shown and
        // the list is reloaded.
        if (bean != null && bean.isFlag()) {
            // Uses the index saved at tap time; list changes only when a query response arrives,
            // so that index still points at the tapped card.
            freeGetPresenter.getAddCard(list.get(index).getCardId() + "", MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getUserName());
        } else {
            setShow("卷已经抢光");
            freeGetPresenter.getQueryCardList("0", MainActivity.userBeanBean.getUserId() + "", MainActivity.supplierStoreListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", "1");
        }
    }

    @Override
    public void setAddCard(FreeCheckBean bean) {
        if (bean != null && bean.isFlag()) {
            setShow("领卷成功");
        } else {
            setShow("领卷失败");
        }
        // Reloads whatever the outcome, so the list reflects the card's new state.
        freeGetPresenter.getQueryCardList("0", MainActivity.userBeanBean.getUserId() + "", MainActivity.supplierStoreListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", "1");
    }

    private void bindView() {
        topsBinding.ivBack.setOnClickListener(view -> onViewClicked());

    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }
}
