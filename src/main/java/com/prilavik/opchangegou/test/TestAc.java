/*
 * Activity with a video player above a three-tab ViewPager. onCreate binds the views, registers
 * this activity as the player's listener and fills the pager with three fragments before setting
 * up the first video and its poster. While the activity is resumed, an accelerometer listener
 * supplied by the player library runs, and it is removed again in onPause. The player's next
 * callback updates the player and switches it to a second video source.
 */
package com.prilavik.opchangegou.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.CustomMedia.JZMediaIjk;
import com.prilavik.opchangegou.newnet.netutils.CustomMedia.bigAudio.Urls;
import com.prilavik.opchangegou.newnet.netutils.jzvideo.MyJzvdStd;
import com.prilavik.opchangegou.newui.fragment.PeopleInforFragment;
import com.prilavik.opchangegou.newui.util.TabLayoutAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TestAc extends BaseActivitys implements MyJzvdStd.JzVideoListener {
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tab)
    TabLayout tab;
    private int mMaskColor;
    private int state;
    /**
     * Tab titles in page order, one per fragment added to list in onCreate.
     */
    private String[] titles = new String[]{"产品", "助销品", "素材库"};
    private Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private SensorManager mSensorManager;
    /**
     * Player-library listener that reacts to accelerometer events; registered in onResume and
     * unregistered in onPause.
     */
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        jzVideo.setJzVideoListener(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        list.add(new PeopleInforFragment());
        list.add(new PeopleInforFragment());
        list.add(new PeopleInforFragment());
        // With three pages a limit of 2 keeps every page alive whichever tab is current, so no
        // fragment is recreated when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, list);
        viewPager.setAdapter(adapter);
        // The true flag makes the tabs rebuild when the adapter's data changes; the tab texts come
        // from the adapter's page titles.
        tab.setupWithViewPager(viewPager, true);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Runs after the player listener is set so the player is configured before any callbacks.
        getVideo();

    }


    /**
     * Sets up the first source with the IJK media engine in normal (non-fullscreen) mode and loads
     * the first poster image into the player's poster view.
     */
    private void getVideo() {
        JZDataSource jzDataSource = new JZDataSource("http://jzvd.nathen.cn/video/30ab99b5-170c2677ca8-0007-1823-c86-de200.mp4", "七龙珠88集");
        jzVideo.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        Glide.with(this)
                .load(Urls.videoPosterList[0])
                .into(jzVideo.posterImageView);
    }

    /**
     * Switches the already set-up player to a second source; called from nextClick.
     */
    private void playChangeUrl() {
        JZDataSource jzDataSource = new JZDataSource("http://jzvd.nathen.cn/video/51e8b629-170c25a8e61-0007-1823-c86-de200.mp4", "七龙珠1000000");
        jzVideo.changeUrl(jzDataSource, 1000 * 60);
    }

    /**
     * Loads a single video frame as an image: frameTimeMicros selects the time in microseconds,
     * and OPTION_CLOSEST picks the frame nearest that time rather than the nearest key frame.
     */
    public void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The transformation leaves the bitmap unchanged.
                return toTransform;

            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // Gives images produced with this transformation their own disk-cache key,
                    // built from the package name and a fixed suffix.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    @OnClick({R.id.appBar, R.id.tvTitle, R.id.view_pager})
    public void onViewClicked(View view) {
        // None of the three clicked views triggers any action.
        switch (view.getId()) {
            case R.id.appBar:
                break;
            case R.id.tvTitle:
                break;
            case R.id.view_pager:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Accelerometer events are only delivered between this call and the unregister in onPause,
        // so the sensor does not run while the activity is hidden.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Resumes playback that goOnPlayOnPause paused.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Clears saved playback progress before the player is paused.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();

    }

    @Override
    public void onBackPressed() {
        // The player returns true when it handled the back press, such as leaving fullscreen, and
        // the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void animateIn() {
    }

    @Override
    public void nextClick() {
        jzVideo.update();
        playChangeUrl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public int getStatusBar() {
        return Color.YELLOW;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    /**
     * Computes an overlay colour from the app bar's collapse offset, using the RGB channels of
     * mMaskColor.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            System.out.println("偏移距离" + verticalOffset);
            // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
            // collapses.
            int abs = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int rbgR = Color.red(mMaskColor);
            int rbgG = Color.green(mMaskColor);
            int rbgB = Color.blue(mMaskColor);

            int alpha = abs * 2;
            int color = Color.argb(alpha, rbgR, rbgG, rbgB);
            // The second alpha replaces the first: it falls as the bar collapses and is 0 from an
            // offset of 200 px on. For an offset of 120, (200 - 120) * 2 = 160.
            alpha = Math.max(200 - abs, 0) * 2;
            color = Color.argb(alpha, rbgR, rbgG, rbgB);
            int halfOffset = totalScrollRange / 2;


        }
    };
}
