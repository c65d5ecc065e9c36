/*
 * Shows a two-column grid of goods whose ids arrive as JSON in the "list" extra. onCreate turns
 * that JSON into id/sort pairs and asks PageMorePresenter for the full records, using the supplier
 * store and user held in MainActivity's static fields; setGoodsIdList then fills the shared goods
 * list and builds the adapter. A tap opens the goods detail screen, while a long press stores the
 * row in indexRight and opens a label popup. Picking a different label sends a request through
 * ClientPresenter, and setClientSign writes that label into goods at indexRight only when the
 * reply is "true", so indexRight and indexLabel must be set before that callback arrives.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.PageMoreAdapter;
import com.prilavik.opchangegou.newui.bean.GoodIdBackBean;
import com.prilavik.opchangegou.newui.bean.GoodIdBean;
import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.caontract.PageMoreContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.ClientPresenter;
import com.prilavik.opchangegou.newui.presenter.PageMorePresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PageMoreActivity extends BaseActivitys implements PageMoreContract.View, NewPageContract.clientView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerViewitem)
    RecyclerView recyclerViewitem;
    /**
     * The adapter is given this same list instance, so changes made here followed by
     * notifyItemChanged show up in the grid without rebuilding the adapter.
     */
    private final List<GoodIdBackBean.GoodsTemplateListBean> goods = new ArrayList<>();
    private PageMorePresenter pageMorePresenter;
    private PageMoreAdapter goodAdapter;
    private ClientPresenter clientPresenter;
    private LabelPopow labelPopow;
    /**
     * String form of the stored "userEntry" value, sent with every label request.
     */
    private String userEntryBean;

    /**
     * Adapter position of the last long-pressed row; set before the popup opens and read again in
     * the popup listener and in setClientSign.
     */
    private int indexRight;
    /**
     * Zero-based index of the label chosen in the popup; the request sends it as ids + 1, so index
     * 0 is tag 1.
     */
    private int indexLabel;

    @Override
    public int getLayoutId() {
        return R.layout.layout_classmore;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("商品列表");
        tvTitle.setTextSize(18);
        clientPresenter = new ClientPresenter(this, this);
        pageMorePresenter = new PageMorePresenter(this, this);
        // Appending "" turns whatever SPUtilsUser returns into a String; a null value would become
        // the text "null".
        userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";

        Gson gson = new Gson();
        String list = getIntent().getStringExtra("list");
        List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean> goodsInfoEntities = gson.fromJson(list, new TypeToken<List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean>>() {
        }.getType());
        // Only goodsId and sort are kept, both as strings, and the list is serialised again for
        // the presenter.
        List<GoodIdBean> goodIdBeans = new ArrayList<>();
        for (NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean.WechatAppletBlockGoodsInfoEntityBean goodsInfoEntity : goodsInfoEntities) {
            GoodIdBean goodIdBean = new GoodIdBean();
            goodIdBean.setGoodsId(goodsInfoEntity.getGoodsId() + "");
            goodIdBean.setSort(goodsInfoEntity.getSort() + "");
            goodIdBeans.add(goodIdBean);
        }

        // Relies on MainActivity's static supplier and user being loaded and on the user having at
        // least one store, since get(0) throws on an empty store list.
        pageMorePresenter.getGoodsIdList(MainActivity.supplierStoreListBean.getId() + "", "2", GsonUtils.toJson(goodIdBeans), MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getStoreList().get(0).getId() + "", MainActivity.userBeanBean.getCompanyId() + "", MainActivity.userBeanBean.getCompanyName(), MainActivity.userBeanBean.getStoreList().get(0).getStoreName() + "", "");


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void setShow(String bean) {
        Toast.makeText(this, bean, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setClientSign(VletAddShopBean goodIdBackBean) {
        // Only the exact string "true" counts as success; a null bean or any other result shows
        // the failure toast and leaves the row unchanged.
        if (goodIdBackBean != null && "true".equals(goodIdBackBean.getResult())) {
            // Marks the chosen label in the popup, then copies its tag code and description into
            // the long-pressed item and redraws only that row.
            labelPopow.update(indexLabel);
            goods.get(indexRight).setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            goods.get(indexRight).setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            goodAdapter.notifyItemChanged(indexRight);
            // Sets both entries of the shared update-status array to 1.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }
    }

    @Override
    public void setGoodsIdList(List<GoodIdBackBean.GoodsTemplateListBean> goodIdBackBean) {
        // An empty result shows a toast and never attaches an adapter, so the grid stays blank.
        if (goodIdBackBean.size() >= 1) {
            goods.addAll(goodIdBackBean);
            goodAdapter = new PageMoreAdapter(this, 2, goods);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // The cast assumes the RecyclerView still has its default animator; switching off
            // change animations lets notifyItemChanged redraw a relabelled cell without the
            // cross-fade.
            DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerViewitem.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            recyclerViewitem.setLayoutManager(gridLayoutManager);
            recyclerViewitem.setHasFixedSize(true);
            goodAdapter.setOnItemClickListener(new PageMoreAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int res, int last) {
                    Intent intent = new Intent(PageMoreActivity.this, NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", goods.get(res).getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", MainActivity.supplierStoreListBean.getId() + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
            goodAdapter.setOnLongListener(new PageMoreAdapter.OnLongListener() {
                @Override
                public void onLongItemClick(View view, int position) {
                    int[] locations = new int[2];
                    view.getLocationInWindow(locations);
                    // Stored before showLabelPopup because the popup reads goods at indexRight to
                    // preselect the current tag.
                    indexRight = position;
                    showLabelPopup(view, locations, goods.get(position).getCommodityId() + "");
                }
            });
            recyclerViewitem.setAdapter(goodAdapter);
        } else {
            setShow("当前暂时商品信息");
        }
    }

    //显示标签的弹出窗
    private void showLabelPopup(View v, int[] loc, String commodityId) {
        // The popup is built once, sized to the real screen width, and reused for every later long
        // press.
        if (labelPopow == null) {
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(size);
            labelPopow = new LabelPopow(this, size.x);
        }
        // The listener is replaced on every long press so the captured commodityId belongs to the
        // row just pressed.
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view, int ids) {
                // Tags are one-based and ids is zero-based: a stored tag of 2 with ids 1 means the
                // same label was picked, so the popup closes without a request.
                if (goods.get(indexRight).getClientCommodityTag() == ids + 1) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = ids;
                    clientPresenter.getClientSign(commodityId, MainActivity.supplierStoreListBean.getId() + "", userEntryBean, (ids + 1) + "");
                }
            }
        });
        // Skips the setup when the popup is already open, so a second long press can't stack a
        // second dim or a second show.
        if (!labelPopow.isShowing()) {
            labelPopow.updateS(goods.get(indexRight).getClientCommodityTag());
            addBackground(labelPopow);
            // With a screen height of 1800 the cutoff is 600: a row at y 400 puts the popup top at
            // 400 plus the row height; a row at y 1200 uses BOTTOM with offset 600, so the popup
            // ends where the row begins.
            if (loc[1] < AppInfo.getInstance().getHeight() / 3) {//条目靠近顶部，弹窗显示在条目下方
                int futureHeight = loc[1] + v.getHeight();
                labelPopow.showAtLocation(v, Gravity.TOP, 0, futureHeight);
            } else {//否则弹窗显示在条目上方
                int overHeight = AppInfo.getInstance().getHeight() - loc[1];
                labelPopow.showAtLocation(v, Gravity.BOTTOM, 0, overHeight);
            }
        }
    }

    /**
     * Dims the whole activity window to 70% opacity while the popup is open and restores full
     * opacity when it is dismissed; any earlier dismiss listener on the popup is replaced.
     */
    private void addBackground(PopupWindow popupWindow) {
        //backgroundAlpha
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
