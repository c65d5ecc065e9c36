package com.prilavik.opchangegou.newnet.netutils.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player engine the test video screen asks for. Its IjkPlayer library is served by no
 * registry, so this engine hands on to the player's own MediaPlayer engine, JZMediaSystem.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
