/*
 * Test activity that inflates the player layout, colours the status bar black and binds the player
 * and the episode tab row. It loads no media and adds no tabs itself.
 */
package com.prilavik.opchangegou.test;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.CustomMedia.AGVideo;

/**
 * Test screen for the audio/video player: the player above a tab row of episodes.
 */
public class TestAudio extends BaseActivitys {
    /**
     * Both fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ag_player)
    AGVideo agPlayer;
    @BindView(R.id.video_episodes)
    TabLayout videoEpisodes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_audio;
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the ids up in the current content view, so it has to come after
        // whatever sets that view.
        ButterKnife.bind(this);
    }
}
