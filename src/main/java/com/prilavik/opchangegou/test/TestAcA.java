/*
 * Cross-fades two images and a top bar as the collapsing app bar scrolls, and shows a title once
 * the bar is far enough collapsed. A single offset listener does all the work: it turns the offset
 * into a progress value that reaches 1 at 40% of the scroll range. In that first part it blends
 * the views, and it only snaps to the fully collapsed look when the bar is completely collapsed. A
 * flag keeps that final state from being reapplied on every callback.
 */
package com.prilavik.opchangegou.test;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.google.android.material.appbar.AppBarLayout;

public class TestAcA extends BaseActivitys {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.txt_top)
    TextView txtTop;
    @BindView(R.id.imgB)
    ImageView imgB;
    @BindView(R.id.imgA)
    ImageView imgA;
    /**
     * Read lazily on the first callback; 0 means it has not been read yet.
     */
    private double totalScrollRange;//设置滑动总长度不会变化
    /**
     * True once the fully collapsed state has been applied; reset when progress drops back to 1 or
     * below.
     */
    private boolean full = false;

    @Override
    public int getLayoutId() {
        return R.layout.layout_testa;
    }

    @Override
    public int getStatusBar() {
        return Color.YELLOW;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
                                              @Override
                                              public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                                  // Absolute value, since the offset grows negative as
                                                  // the bar collapses.
                                                  double offset = Math.abs(i);
                                                  System.out.println("偏移距离" + offset);
                                                  if (totalScrollRange == 0)
                                                      totalScrollRange = appBarLayout.getTotalScrollRange();
                                                  System.out.println("总距离" + totalScrollRange);
                                                  // Reaches 1 when the offset is 40% of the range:
                                                  // with a range of 500, an offset of 160 gives 0.8.
                                                  double percentabs = offset * 2.5 / totalScrollRange;//百分比例
                                                  System.out.println("百分比" + (percentabs));
                                                  // The title shows above 0.75 (30% of the range) and
                                                  // hides at or below it; visibility changes only when
                                                  // it differs from the current state.
                                                  if (percentabs > 0.75 && txtTop.getVisibility() == View.INVISIBLE) {
                                                      txtTop.setVisibility(View.VISIBLE);
                                                  } else if (percentabs <= 0.75 && txtTop.getVisibility() == View.VISIBLE)
                                                      txtTop.setVisibility(View.INVISIBLE);
                                                  if (percentabs <= 1) {//当ab小于100%的放大时
                                                      if (full) {
                                                          full = false;
                                                      }
                                                      // From 0.4 the images start to blend: at 0.5, imgB
                                                      // has alpha 0.5 and imgA and the top bar have alpha
                                                      // 0.4.
                                                      if (percentabs >= 0.4) {//开始
                                                          imgB.setAlpha((float) (1 - percentabs));
                                                          imgA.setAlpha((float) ((percentabs - 0.4) * 4));
                                                          top.setAlpha((float) ((percentabs - 0.4) * 4));
                                                      } else {//未开始
                                                          imgB.setAlpha(1);
                                                          imgA.setAlpha(0);
                                                          top.setAlpha(0);
                                                      }
                                                  } else {//放大完成状态
                                                      // Between 40% and 100% of the range nothing changes;
                                                      // the final alphas are set only when the bar is
                                                      // fully collapsed, and only once until full is
                                                      // reset.
                                                      if (offset == totalScrollRange && !full) {
                                                          imgB.setAlpha(0);
                                                          imgA.setAlpha(1);
                                                          top.setAlpha(1);
                                                          full = true;
                                                      }

                                                  }
                                              }
                                          }

        );
    }

}
