/*
 * Slides one text view up by its own height and back down on alternate taps of another text view,
 * and shows a short toast when the sliding view itself is tapped. A TranslateAnimation plays each
 * move. Its end callback fixes the view at the new place with setTranslationY, then flips the
 * direction and offset fields for the next tap.
 */
package com.prilavik.opchangegou.test.anim;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;

public class AnimationActivity extends BaseActivitys {

    @Override
    public int getLayoutId() {
        return R.layout.activity_animation;
    }

    @Override
    public int getStatusBar() {
        return Color.YELLOW;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @BindView(R.id.zzzz)
    AppCompatTextView extraText;

    @BindView(R.id.tttttt)
    AppCompatTextView animatedText;

    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.view)
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private TranslateAnimation translateAnimation;
    /**
     * Distance of the next slide, negative for up; it stays 0 until a tap finds a measured height.
     */
    private int heigh;
    private int lastValue;
    private int translationOffset;

    @OnClick({R.id.tttttt, R.id.txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tttttt:
                Toast.makeText(AnimationActivity.this, "萨达萨达萨达萨达萨达", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt:
                // A view not yet laid out has height 0, so that tap moves nothing and the height
                // is read again on the next tap.
                if (heigh == 0) {
                    heigh = -animatedText.getHeight();
                    translationOffset = heigh;
                }
                // The move is measured from the view's current drawn place, so with a height of 40
                // the first tap goes 0 to -40, and the second goes 0 to 40, back to rest.
                translateAnimation = new TranslateAnimation(0,
                        0,
                        0,
                        heigh);

                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        System.out.println("输出"+translationOffset);
                        // The animation does not move the view itself, so translationY fixes the
                        // end place. With a height of 40, the first end sets it to -40, flips
                        // heigh to 40 and sets the offset to 0 for the next end.
                        animatedText.clearAnimation();
                        animatedText.setTranslationY(translationOffset);
                        heigh = -heigh;
                        translationOffset += heigh;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                translateAnimation.setDuration(500);
                animatedText.startAnimation(translateAnimation);
                break;
        }
    }
}
