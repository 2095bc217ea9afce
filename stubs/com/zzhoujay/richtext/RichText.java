// Replacement for RichText (com.zzhoujay.richtext): only the members this app calls.
// The source is HTML shown through Html.fromHtml; link taps go to the urlClick listener first.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class RichText {

    private final RichTextConfig mConfig;

    RichText(RichTextConfig config) {
        mConfig = config;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    void show(TextView textView) {
        String source = mConfig.source == null ? "" : mConfig.source;
        Spanned html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(source);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new LinkSpan(span.getURL()), start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class LinkSpan extends URLSpan {

        LinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            if (mConfig.onUrlClickListener != null && mConfig.onUrlClickListener.urlClicked(getURL())) {
                return;
            }
            super.onClick(widget);
        }
    }
}
