/*
 * Shows a product's detail HTML in a WebView: the host passes the markup to setProductDetail,
 * which runs it through HtmlFormat before loading.
 */
package com.welvovan.ccommunity.mall.ui.fragment;

import android.view.LayoutInflater;
import android.webkit.WebView;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.widget.HtmlFormat;

/**
 * desc:商品详情界面
 */
public class GoodsDetailFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
    }

    /**
     * 设置商品详情
     */
    public void setProductDetail(String productDetail) {
        // Must run only after the view is bound, because mWebView is null before then; a null base
        // URL makes the content load as about:blank.
        mWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(productDetail), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_detail;
    }
}
