/*
 * Ties three parts to one ViewPager. An inner adapter makes one image page per URL, a page
 * listener repaints the dot row, and a runnable that reposts itself advances the page. Each part
 * first checks that the pager still holds this instance's adapter. When a different adapter is
 * set, the listeners remove themselves and the runnable stops reposting. An old instance therefore
 * goes quiet without any stop call. In the constructor the dots are built before the adapter is
 * set, so there are dots to color from the first page onward.
 */
package com.prilavik.opchangegou.utils.bannerUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Turns a ViewPager into a picture carousel: one page per image URL, one dot per page in the
 * given LinearLayout (the current page's dot highlighted), and a move to the next page every
 * DELAY milliseconds, from the last back to the first, when there is more than one picture. The
 * carousel stops when another AdViewpagerUtil takes the same ViewPager. A tap on a page reports
 * the page's view, index and URL to the OnAdItemClickListener.
 */
public class AdViewpagerUtil {
    /**
     * Milliseconds between automatic moves, and also the wait before the first one.
     */
    private static final long DELAY = 3000;

    private final Context context;
    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    private final String[] imageUrls;
    private final AdAdapter adapter = new AdAdapter();
    private OnAdItemClickListener onAdItemClickListener;

    /**
     * Reposts itself after every move, so the loop lasts until the adapter check below fails.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop for good once another adapter is on the
            // pager.
            if (viewPager.getAdapter() != adapter) {
                return;
            }
            // Wraps to page 0 after the last one. With 3 URLs, page 2 goes to (2 + 1) % 3 = 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.length);
            viewPager.postDelayed(this, DELAY);
        }
    };

    public AdViewpagerUtil(Context context, ViewPager viewPager, LinearLayout dotLayout, String[] imageUrls) {
        this.context = context;
        this.viewPager = viewPager;
        this.dotLayout = dotLayout;
        this.imageUrls = imageUrls;
        initDots();
        viewPager.setAdapter(adapter);
        final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A listener from an earlier instance can still be attached until its posted
                // removal runs, so it ignores pages of any other adapter.
                if (viewPager.getAdapter() == adapter) {
                    selectDot(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                // Reacts only when this instance's adapter is replaced by a different one.
                if (oldAdapter == adapter && newAdapter != adapter) {
                    final ViewPager.OnAdapterChangeListener self = this;
                    // The removal is posted to run after the current adapter-change dispatch, so
                    // the pager's listener lists are not changed while they are being iterated.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.removeOnPageChangeListener(pageListener);
                            viewPager.removeOnAdapterChangeListener(self);
                        }
                    });
                }
            }
        });
        // With zero or one picture nothing moves. This also keeps the modulo in autoPlay from
        // running with a length of 0.
        if (imageUrls.length > 1) {
            viewPager.postDelayed(autoPlay, DELAY);
        }
    }

    private void initDots() {
        dotLayout.removeAllViews();
        // 6 dp in pixels. At density 3 a dot is 18 px with 9 px margins on each side.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageUrls.length; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dotLayout.addView(dot, lp);
        }
        selectDot(0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white and the others are white at about half alpha (0x80
            // of 0xFF).
            circle.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dotLayout.getChildAt(i).setBackground(circle);
        }
    }

    public void setOnAdItemClickListener(OnAdItemClickListener onAdItemClickListener) {
        this.onAdItemClickListener = onAdItemClickListener;
    }

    private class AdAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads the image asynchronously, so the page stays blank until the image
            // arrives.
            Glide.with(context).load(imageUrls[position]).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after the pages were built
                    // still gets taps.
                    if (onAdItemClickListener != null) {
                        onAdItemClickListener.onItemClick(v, position, imageUrls[position]);
                    }
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the ImageView itself, and isViewFromObject relies on that,
            // so the object can be removed as a view.
            container.removeView((View) object);
        }
    }

    /**
     * Receives a tap on a page: the page's view, its index and its image URL.
     */
    public interface OnAdItemClickListener {
        void onItemClick(View view, int position, String itemData);
    }
}
