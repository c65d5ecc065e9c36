/*
 * Builds its content in onCreate. It inflates the layout and wires both buttons to this object's
 * onClick. It then turns the two link phrases in the content string into clickable spans and sizes
 * the window to 85% of the screen width and half the given height. The dialog's type is used only
 * to decide whether the dialog can be cancelled. The page type a link opens comes from which
 * phrase was tapped. onClick reads the listeners at tap time, so they can be set before or after
 * show.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.PrivacyInforActivity;

/**
 * The user agreement and privacy policy notice. The text links 《用户协议》 and 《隐私政策》 open
 * PrivacyInforActivity (type 1 and 2). With type 2 (the first-run notice of the login screen) the
 * user has to answer with 不同意 or 同意; the listeners decide what happens and close the dialog.
 * Without a listener a button just closes the dialog.
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Screen height in px; the dialog takes half of it.
     */
    private final int screenHeight;
    /**
     * The two-argument constructor sets this to 1. Only the value 2 changes behaviour.
     */
    private final int type;
    private OnYesListener onYesListener;
    private OnNoListener onNoListener;

    public AgreementDialog(Context context, int screenHeight) {
        this(context, screenHeight, 1);
    }

    public AgreementDialog(Context context, int screenHeight, int type) {
        super(context, R.style.DialogCenterStyle);
        this.context = context;
        this.screenHeight = screenHeight;
        this.type = type;
    }

    public void setOnYesListener(OnYesListener onYesListener) {
        this.onYesListener = onYesListener;
    }

    public void setOnNoListener(OnNoListener onNoListener) {
        this.onNoListener = onNoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        TextView tvContent = (TextView) findViewById(R.id.agreement_content);
        TextView tvNo = (TextView) findViewById(R.id.agreement_no);
        TextView tvYes = (TextView) findViewById(R.id.agreement_yes);
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);

        // Each link phrase is found by plain text search, so it must appear word for word in the
        // content string. A phrase that is not found stays plain text.
        String content = context.getString(R.string.dialog_agreement_content);
        SpannableString spannable = new SpannableString(content);
        setLink(spannable, content, context.getString(R.string.dialog_agreement_user), 1);
        setLink(spannable, content, context.getString(R.string.dialog_agreement_privacy), 2);
        tvContent.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing the default highlight
        // background.
        tvContent.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));

        // The first-run notice must be answered with one of the two buttons.
        if (type == 2) {
            // Blocks both the back key and taps outside the dialog, so only the buttons' listeners
            // can close it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px wide screen gives a width of 918 px, and a screenHeight of 1920
        // gives a height of 960 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = screenHeight / 2;
        window.setAttributes(lp);
    }

    /**
     * Makes the first occurrence of link in content open PrivacyInforActivity with the given type.
     */
    private void setLink(SpannableString spannable, String content, String link, final int privacyType) {
        // Only the first occurrence gets a span. indexOf gives -1 when the phrase is absent, and
        // then nothing is set.
        int start = content.indexOf(link);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(widget.getContext(), PrivacyInforActivity.class);
                // The extra is privacyType, 1 for the user-agreement phrase and 2 for the privacy
                // phrase. It is not the dialog's own type.
                intent.putExtra("type", privacyType);
                widget.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colors the link and turns off the underline that ClickableSpan draws by default.
                ds.setColor(ContextCompat.getColor(context, R.color.dialog_link));
                ds.setUnderlineText(false);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_yes:
                // When a listener is set the dialog stays open unless the listener dismisses it.
                if (onYesListener != null) {
                    onYesListener.onYesListener();
                } else {
                    dismiss();
                }
                break;
            case R.id.agreement_no:
                if (onNoListener != null) {
                    onNoListener.onNoListener();
                } else {
                    dismiss();
                }
                break;
        }
    }

    public interface OnYesListener {
        void onYesListener();
    }

    public interface OnNoListener {
        void onNoListener();
    }
}
