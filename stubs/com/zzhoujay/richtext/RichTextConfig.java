// Replacement for RichText (com.zzhoujay.richtext): only the members this app calls.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

public final class RichTextConfig {

    final String source;
    final OnUrlClickListener onUrlClickListener;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        onUrlClickListener = build.onUrlClickListener;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private OnUrlClickListener onUrlClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener onUrlClickListener) {
            this.onUrlClickListener = onUrlClickListener;
            return this;
        }

        /** renders the HTML into the TextView */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this));
            richText.show(textView);
            return richText;
        }
    }
}
