package com.prilavik.opchangegou.utils.viewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

/**
 * The add-to-cart animation of the main screen: a copy of the goods picture flies in an arc from
 * the pressed add button to the cart and shrinks on the way.
 * setRelativeLayout gives the layer the picture is drawn in: a shown, transparent layer of the
 * main screen that covers it. setEndView gives where the picture lands; without one it lands in
 * the layer's bottom-right corner, where the cart count sits. startView gives where it takes off,
 * and startAnim starts the flight. endView ends a flight still under way.
 */
public class viewAnimUtils {
    private static final long DURATION = 600;

    private static RelativeLayout relativeLayout;
    private static View endView;
    private static View startView;
    // The picture of the flight under way, null when none is.
    private static ImageView flyView;

    public static void setRelativeLayout(RelativeLayout layout) {
        relativeLayout = layout;
    }

    public static void setEndView(View view) {
        endView = view;
    }

    public static void startView(View view) {
        startView = view;
    }

    /**
     * Takes the picture of a flight still under way off its layer.
     */
    public static void endView() {
        if (flyView != null) {
            flyView.clearAnimation();
            ((ViewGroup) flyView.getParent()).removeView(flyView);
            flyView = null;
        }
    }

    /**
     * Flies the picture at picUrl, at the size of the start view, from the start view to the end
     * view (or the layer's bottom-right corner).
     */
    public static void startAnim(Context context, String picUrl) {
        int[] layer = new int[2];
        relativeLayout.getLocationInWindow(layer);
        int[] from = new int[2];
        startView.getLocationInWindow(from);
        int size = startView.getWidth();
        float fromX = from[0] - layer[0];
        float fromY = from[1] - layer[1];
        float toX;
        float toY;
        if (endView != null) {
            int[] to = new int[2];
            endView.getLocationInWindow(to);
            toX = to[0] - layer[0] + (endView.getWidth() - size) / 2f;
            toY = to[1] - layer[1] + (endView.getHeight() - size) / 2f;
        } else {
            toX = relativeLayout.getWidth() - size;
            toY = relativeLayout.getHeight() - size;
        }

        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        relativeLayout.addView(image, new RelativeLayout.LayoutParams(size, size));
        Glide.with(context).load(picUrl).into(image);
        flyView = image;

        // x moves evenly while y speeds up, which bends the path into an arc.
        TranslateAnimation moveX = new TranslateAnimation(Animation.ABSOLUTE, fromX, Animation.ABSOLUTE, toX,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        moveX.setInterpolator(new LinearInterpolator());
        TranslateAnimation moveY = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, toY);
        moveY.setInterpolator(new AccelerateInterpolator());
        ScaleAnimation shrink = new ScaleAnimation(1f, 0.3f, 1f, 0.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(shrink);
        set.addAnimation(moveX);
        set.addAnimation(moveY);
        set.setDuration(DURATION);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removed after the current draw pass, as removing a view while it is being
                // drawn is not allowed.
                image.post(new Runnable() {
                    @Override
                    public void run() {
                        if (flyView == image) {
                            endView();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        image.startAnimation(set);
    }
}
