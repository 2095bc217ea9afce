/*
 * Screen that shows a caller-supplied title in the title bar and renders a rich-text content
 * string into a TextView. Callers start it through newInstance, which packs both strings as intent
 * extras. initView reads them back under the same keys and wires the title bar's left button to
 * close the screen.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class ConfigActivity extends BaseActivity {

    /**
     * Extra key for the content string; despite the value "url", the extra carries the full rich
     * text that initView renders.
     */
    private static final String CONTENT = "url";
    private static final String TITLE = "title";
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.textView)
    TextView mTextView;

    public static void newInstance(Context ctx,String title,String content) {
        Intent intent = new Intent(ctx, ConfigActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(CONTENT,content);
        PageSwitchUtil.start(ctx, intent);
    }
    @Override
    public void initView() {
        // Title and content are read back with the same keys newInstance wrote; a missing extra
        // yields null.
        String titleStrting = getIntent().getStringExtra(TITLE);
        mTitleBar.setTitleTxt(titleStrting);
        String content = getIntent().getStringExtra(CONTENT);
        RichText.from(content)
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        // Links with the "code://" scheme are consumed here
                        if (url.startsWith("code://")) {
                            return true;
                        }
                        return false;
                    }
                })
                .into(mTextView);

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_config;
    }

}
