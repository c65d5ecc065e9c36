package com.prilavik.opchangegou.newnet.netutils.CustomMedia.bigAudio;

/**
 * Addresses of the test video screen: the posters shown before playback starts (a video's own
 * address gives its first frame).
 */
public class Urls {

    public static final String[] videoPosterList = {
            "http://jzvd.nathen.cn/video/30ab99b5-170c2677ca8-0007-1823-c86-de200.mp4"
    };
}
