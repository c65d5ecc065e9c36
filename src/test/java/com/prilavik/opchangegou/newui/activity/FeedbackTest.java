package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J39: feedback from the settings hub; it is checked on the phone and never sent. */
public class FeedbackTest extends ServerTest {

    private static final String TWENTY = "下单页面的优惠券选择入口希望能更明显一些";

    /** J39: a valid phone and at least 20 characters are accepted and the screen closes. */
    @Test
    public void sendFeedback() {
        OpinionActivity feedback = openFeedback();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tvTitle)).getText().toString());
        type(feedback, R.id.ed_opinion_phone, "13800000001");
        type(feedback, R.id.ed_opinion_data, TWENTY);
        click(feedback, R.id.submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** J39: the phone is checked first, then the length (19 characters are too few). */
    @Test
    public void wrongPhoneOrShortTextIsRefused() {
        OpinionActivity feedback = openFeedback();
        type(feedback, R.id.ed_opinion_phone, "12800000001");
        type(feedback, R.id.ed_opinion_data, "太短");
        click(feedback, R.id.submit);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.ed_opinion_phone, "13800000001");
        type(feedback, R.id.ed_opinion_data, TWENTY.substring(1));
        click(feedback, R.id.submit);
        assertEquals("请输入最少20个字", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    /** [Me] → settings → 意见反馈. */
    private OpinionActivity openFeedback() {
        MainActivity main = logIn();
        click(main, R.id.main_personal);
        click(main, R.id.sz);
        SzActivity settings = follow(main, SzActivity.class);
        click(settings, R.id.fk);
        return follow(settings, OpinionActivity.class);
    }
}
