/*
 * Connects a TestAudio screen's player view and episode tab strip to their layout views by id,
 * looking them up under the screen's window decor view or under a given root view. unbind() nulls
 * both fields and can run only once.
 */
package com.prilavik.opchangegou.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.netutils.CustomMedia.AGVideo;
import com.google.android.material.tabs.TabLayout;

public class TestAudio_ViewBinding implements Unbinder {
  private TestAudio target;

  public TestAudio_ViewBinding(TestAudio target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestAudio_ViewBinding(TestAudio target, View source) {
    this.target = target;

    target.agPlayer = Utils.findRequiredViewAsType(source, R.id.ag_player, "field 'agPlayer'", AGVideo.class);
    target.videoEpisodes = Utils.findRequiredViewAsType(source, R.id.video_episodes, "field 'videoEpisodes'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TestAudio target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agPlayer = null;
    target.videoEpisodes = null;
  }
}
