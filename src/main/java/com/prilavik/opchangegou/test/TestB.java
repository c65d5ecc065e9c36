/*
 * Runs a screen with a collapsing app bar over two tabbed pages. As the bar collapses, the scroll
 * offset is turned into a fraction of the total scroll range, and the white header fades out while
 * the black header fades in. The fade happens in three bands: up to 0.7, then 0.7 to 0.8, then
 * above 0.8. The views are bound in onCreate before any alpha is set, and the bar's offset
 * listener drives every later change.
 */
package com.prilavik.opchangegou.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.fragment.PeopleInforFragment;
import com.prilavik.opchangegou.newui.util.TabLayoutAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class TestB extends BaseActivitys {
    @BindView(R.id.black_name)
    TextView blackName;
    @BindView(R.id.white_name)
    TextView whiteName;
    @BindView(R.id.black_img)
    ImageView blackImg;
    @BindView(R.id.white_img)
    ImageView whiteImg;
    @BindView(R.id.black_top)
    RelativeLayout blackTop;
    @BindView(R.id.white_top)
    RelativeLayout whiteTop;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_testb;
    }

    //是否完全显示
    private boolean full = false;
    /**
     * Read lazily from the app bar on the first offset callback and kept afterwards, so the layout
     * has been measured before the value is taken.
     */
    private double totalScrollRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The black header starts fully transparent, so only the white header shows until the bar
        // is scrolled.
        blackTop.setAlpha(0.0f);
        blackImg.setAlpha(0.0f);
        blackName.setAlpha(0.0f);//隐藏
        appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                //offset范围:[-布局总高,0]
                //Math.abs(offset):从0到布局总高
                //totalScrollRange:滚动布局高度
                double distance = Math.abs(offset);
                System.out.println("偏移距离" + distance);
                // The range is read again on each callback for as long as it stays 0, so a 0
                // reported early does not stick.
                if (totalScrollRange == 0d) {
                    totalScrollRange = (double) appBarLayout.getTotalScrollRange();
                }
                System.out.println("总距离" + totalScrollRange);
                // Example: an offset of -210 with a range of 300 gives a distance of 210 and a
                // percentage of 0.7, the top of the first band.
                double percentage = distance / totalScrollRange;
                System.out.println("百分比" + percentage);
                //大于0.7时显示黑色图标+黑色背景
                if (percentage <= 0.70d) {
                    //完全显示后的一次隐藏处理
                    if (blackImg.getAlpha() != 0.0f) {
                        // Clearing full here makes the top band set its alphas again the next time
                        // the bar collapses past 0.8.
                        full = false;
                        blackImg.setAlpha(0.0f);
                        blackName.setAlpha(0.0f);
                    }
                    //显示白色图标与背景
                    float alpha = (float) (1 - 1.25 * percentage);
                    // At p=0.4 the white alpha is 0.5, and at p=0.7 it has dropped to 0.125. At
                    // the same time blackTop reaches 1.42*0.7≈0.994, just under fully opaque.
                    whiteName.setAlpha(alpha);
                    whiteImg.setAlpha(alpha);
                    whiteTop.setAlpha(alpha);
                    //逐渐显示黑色背景
                    blackTop.setAlpha((float) (1.42 * percentage));
                } else if (percentage > 0.70d && percentage <= 0.80d) {
                    //显示黑色背景,隐藏白色图标,显示黑色图标
                    if (blackTop.getAlpha() != 1.0f) {
                        blackTop.setAlpha(1.0f);
                        whiteName.setAlpha(0.0f);
                        whiteImg.setAlpha(0.0f);
                    }
                    // Maps 0.7 to 0.8 onto a black icon and name alpha of 0 to 1; for example,
                    // p=0.75 gives 0.5.
                    float alpha = (float) (percentage - 0.70d) * 10;
                    blackImg.setAlpha(alpha);
                    blackName.setAlpha(alpha);
                    full = false;
                } else {
                    // The full flag makes the opaque black state apply once, not on every callback
                    // above 0.8; the lower two bands reset it.
                    if (!full) {
                        blackTop.setAlpha(1.0f);
                        blackImg.setAlpha(1.0f);
                        blackName.setAlpha(1.0f);
                        full = true;
                    }

                }
            }
        });
        //初始化Adapter
        final String[] titles = {"产品", "助销品"};
        // Each page is paired by index with titles, so the two lists must stay the same length.
        List<Fragment> list = new ArrayList<>();
        list.add(new PeopleInforFragment());
        list.add(new PeopleInforFragment());
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, list);
        viewPager.setAdapter(adapter);
        //附着ViewPager
        tab.setupWithViewPager(viewPager, true);
        //设置模式
        tab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getTextColor() {
        // Asks for dark status bar icons, which suit a light background.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public int getStatusBar() {
        return 0xFFFFFF00;
    }


    @OnClick({R.id.black_top, R.id.white_top})
    public void onViewClicked(View view) {
        // Each header row shows its own toast.
        switch (view.getId()) {
            case R.id.black_top:
                ToastUitl.showShort("l拉啊拉啦拉拉拉啊");
                break;
            case R.id.white_top:
                ToastUitl.showShort("你好的一笔哈哈哈哈哈");
                break;
        }
    }
}
