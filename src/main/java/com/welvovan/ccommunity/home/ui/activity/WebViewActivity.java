package com.welvovan.ccommunity.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

/**
 * 网页
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.webView)
    WebView mWebView;

    private static final String TITLE = "title";
    private static final String URL = "url";

    private String mTitle;

    public static void newInstance(Context ctx, String title, String url) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        PageSwitchUtil.start(ctx, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(WebViewActivity.this);
            }
        });
        mTitle = getIntent().getStringExtra(TITLE);
        mTitleBar.setTitleTxt(mTitle);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //没有传标题时显示网页的标题
                if (TextUtils.isEmpty(mTitle) && mTitleBar != null) {
                    mTitleBar.setTitleTxt(title);
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }
}
