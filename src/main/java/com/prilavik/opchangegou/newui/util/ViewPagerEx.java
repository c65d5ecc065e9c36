/*
 * Wraps ViewPager with one flag that both touch entry points check before passing the event on, so
 * turning it off makes the pager ignore drags while its children still get their touches.
 */
package com.prilavik.opchangegou.newui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class ViewPagerEx extends ViewPager {
    /**
     * Starts true, so the view acts as a plain ViewPager until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off this returns false without calling super, so the pager never takes
        // over a gesture from its children.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also declines touches that reach the pager itself, so a drag on an
        // empty area does not move pages.
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
