/*
 * Shows a list in a bottom sheet that starts hidden and opens or closes when a text view is
 * tapped, while an overlay view fades in as it opens and out as it closes. onClick and the back
 * key run the same state check on the sheet behavior. Both call Anim just before changing the
 * sheet state, so the fade and the slide start together. The back key closes an open sheet first,
 * and finishes the activity only when the sheet is not expanded.
 */
package com.prilavik.opchangegou.test.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class AnimBottonActivity extends BaseActivitys {

    @Override
    public int getLayoutId() {
        return R.layout.activity_anim_bottom;
    }

    @Override
    public int getStatusBar() {
        return Color.YELLOW;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * Behavior of the sheet with id scoll; every open and close in this activity goes through its
     * state.
     */
    private BottomSheetBehavior behavior;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    private final List<String> stringList = new ArrayList<>();
    private OneClickOrderAdapter oneClickOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        behavior = BottomSheetBehavior.from(findViewById(R.id.scoll));
        // Collapsed with a peek height of 0 leaves no part of the sheet on screen, so the list
        // starts hidden until the first tap.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.setPeekHeight(0);

        stringList.add("1啦啦啦啦啦啊");
        stringList.add("2啦啦啦啦啦啊");
        stringList.add("3啦啦啦啦啦啊");
        stringList.add("4啦啦啦啦啦啊");
        stringList.add("5啦啦啦啦啦啊");
        stringList.add("6啦啦啦啦啦啊");
        stringList.add("7啦啦啦啦啦啊");
        stringList.add("8啦啦啦啦啦啊");
        stringList.add("4啦啦啦啦啦啊");
        stringList.add("5啦啦啦啦啦啊");
        stringList.add("6啦啦啦啦啦啊");
        // The adapter holds this same list, so these 11 entries are the rows shown.
        oneClickOrderAdapter = new OneClickOrderAdapter(this, stringList);

        CustomLinearLayoutManager layoutmanager = new CustomLinearLayoutManager(this);
        layoutmanager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutmanager);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout when items change.
        recy.setHasFixedSize(true);
        recy.setAdapter(oneClickOrderAdapter);
    }

    @OnClick(R.id.txt)
    public void onClick() {
        System.out.println("大大实打实"+behavior.getState());
        // Any state other than expanded, such as collapsed or dragging, counts as closed, so a tap
        // then fades the overlay in and opens the sheet.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            Anim(1);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Peek height goes back to 0 so the collapsed sheet stays fully off screen.
            behavior.setPeekHeight(0);
        } else {
            Anim(0);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key press is handled here, and returning true stops the system's own back
        // handling; every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && KeyEvent.KEYCODE_BACK == keyCode) {//点击返回键
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Anim(1);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setPeekHeight(0);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fades the overlay view: 0 runs alpha from 0 to 1 over 500 ms, and any other value runs it
     * from 1 to 0; a repeat count of 0 plays it once.
     */
    private void Anim(int i) {
        ObjectAnimator objectAnimator;
        if (i == 0) {
            objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        }
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(0);
        objectAnimator.start();
    }

    /**
     * Animates the overlay's background color rather than its alpha, blending the two color
     * resources with ArgbEvaluator over 500 ms; 0 goes from transparent to transparent_tr, and any
     * other value goes back.
     */
    private void AnimA(int i) {
        ObjectAnimator objectAnimator;
        if (i == 0) {
            objectAnimator = ObjectAnimator.ofObject(view, "backgroundColor",
                    new ArgbEvaluator(), getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent_tr));
        } else {
            objectAnimator = ObjectAnimator.ofObject(view, "backgroundColor",
                    new ArgbEvaluator(), getResources().getColor(R.color.transparent_tr), getResources().getColor(R.color.transparent));
        }
        objectAnimator.setDuration(500);
        //设置动画播放次数  -1表示无限循环
        objectAnimator.setRepeatCount(0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        objectAnimator.start();
    }
}
