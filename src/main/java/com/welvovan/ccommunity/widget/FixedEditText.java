package com.welvovan.ccommunity.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * 带固定前缀（如"￥"）的输入框：前缀是文字的一部分，删不掉，光标不能移到前缀之前
 */
public class FixedEditText extends AppCompatEditText {
    private String mFixText;
    private ForegroundColorSpan mFixSpan;

    public FixedEditText(Context context) {
        this(context, null);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixText(String fixText, int colorResId) {
        boolean first = mFixText == null;
        String oldFixText = mFixText;
        mFixText = fixText;
        mFixSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorResId));
        if (first) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().startsWith(mFixText)) {
                        // 输入类型的过滤器（如 numberDecimal）会滤掉前缀，插入时先撤下
                        InputFilter[] filters = s.getFilters();
                        s.setFilters(new InputFilter[0]);
                        s.insert(0, mFixText);
                        s.setFilters(filters);
                        return;
                    }
                    s.removeSpan(mFixSpan);
                    s.setSpan(mFixSpan, 0, mFixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
        String text = getText() == null ? "" : getText().toString();
        if (!first && text.startsWith(oldFixText)) {
            text = text.substring(oldFixText.length());
        }
        if (!text.startsWith(fixText)) {
            setText(fixText + text);
        } else {
            setText(text);
        }
        setSelection(length());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mFixText != null && length() >= mFixText.length()
                && (selStart < mFixText.length() || selEnd < mFixText.length())) {
            setSelection(Math.max(selStart, mFixText.length()), Math.max(selEnd, mFixText.length()));
        }
    }
}
