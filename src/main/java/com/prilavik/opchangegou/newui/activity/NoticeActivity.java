/*
 * Shows a list of announcements that arrives as JSON text in the "shuju" intent extra. Gson turns
 * that text into a list for a vertical RecyclerView. Tapping an item turns that entry back into
 * JSON and passes it as "detail" to NoticeDetailsActivity.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.NoticeAdapter;
import com.prilavik.opchangegou.newui.testbean.AnnounctListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class NoticeActivity extends BaseActivitys {

    @Override
    public int getTextColor() {
        // Unlike the point screens, this returns the layout-stable flag rather than
        // light-status-bar icons, next to the opaque black bar colour below.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newhome_notice;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler_daohang)
    RecyclerView recyclerDaohang;

    /**
     * Parsed once in onCreate and read again by the item click listener.
     */
    private List<AnnounctListBean> announctListBean;
    private String shuju;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("公告");
        // A missing extra gives null; Gson returns null for null input, so the list is then null.
        shuju = getIntent().getStringExtra("shuju");
        // The anonymous TypeToken subclass keeps the generic type List<AnnounctListBean>, which
        // type erasure would otherwise lose, so Gson builds AnnounctListBean elements.
        announctListBean = new Gson().fromJson(shuju, new TypeToken<List<AnnounctListBean>>() {
        }.getType());
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setSmoothScrollbarEnabled(true);//指示RecyclerView是否应该平滑的滚动
        llm.setOrientation(LinearLayoutManager.VERTICAL);//值为垂直滚动或水平滚动
        //  设置layout管理器
        recyclerDaohang.setLayoutManager(llm);
        //  设置固定宽高
        recyclerDaohang.setHasFixedSize(true);
        NoticeAdapter noticeAdapter = new NoticeAdapter(this, announctListBean);
        //设置Item点击事件
        noticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NoticeActivity.this, NoticeDetailsActivity.class);
                // position indexes the same list given to the adapter, so the item sent is the one
                // tapped.
                intent.putExtra("detail", GsonUtils.toJson(announctListBean.get(position)));
                startActivity(intent);
            }
        });
        recyclerDaohang.setAdapter(noticeAdapter);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getStatusBar() {
        // Opaque black status-bar colour in ARGB form.
        return 0xff000000;
    }

}
