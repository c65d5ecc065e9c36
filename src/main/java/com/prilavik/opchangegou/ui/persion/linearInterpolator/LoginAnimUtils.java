package com.prilavik.opchangegou.ui.persion.linearInterpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;

/**
 * Login button animation: the input block shrinks towards the middle and gives way to the
 * progress view. When the shrink ends the entered values go to the OnCheckedListener, which sends
 * the login; recovery() puts both views back once the reply is in.
 */
public class LoginAnimUtils {

    private static final int DURATION = 1000;

    private OnCheckedListener onCheckedListener;

    public interface OnCheckedListener {
        void onCheckedListener(String number, String psw, String id, String smsCode, String imgCode,
                               String appId, String mobile, String vendor, String version);
    }

    /**
     * Must be set before the shrink ends (it lasts one second); the values are read from the
     * fields at that moment.
     */
    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    /**
     * Shrinks view by growing its side margins up to w / 2 while its width halves, then hides it
     * and pops up progress. w and h are the size of the button that was pressed. Fields that are
     * null give empty strings to the listener.
     */
    public void inputAnimator(final View view, float w, float h, final View progress,
                              final EditText etNumber, final EditText etId, final EditText etPsw,
                              final EditText etSmsCode, final EditText etImgCode,
                              final String appId, final String mobile, final String vendor, final String version) {
        ValueAnimator marginAnimator = ValueAnimator.ofFloat(0, w / 2);
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.leftMargin = (int) value;
                params.rightMargin = (int) value;
                view.setLayoutParams(params);
            }
        });
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(DURATION);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(marginAnimator, scaleAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.VISIBLE);
                progressAnimator(progress, h);
                if (onCheckedListener != null) {
                    onCheckedListener.onCheckedListener(text(etNumber), text(etPsw), text(etId), text(etSmsCode),
                            text(etImgCode), appId, mobile, vendor, version);
                }
            }
        });
        set.start();
    }

    /**
     * Grows the progress view from half size, pivoting on the middle of a button of height h.
     */
    private void progressAnimator(View progress, float h) {
        progress.setPivotY(h / 2);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(progress, scaleX, scaleY);
        animator.setDuration(DURATION);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    /**
     * Hides the progress view and shows the input block again at full width with no side margins.
     */
    public static void recovery(View progress, View inputLayout) {
        progress.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        inputLayout.setScaleX(1f);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inputLayout.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        inputLayout.setLayoutParams(params);
    }

    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }
}
