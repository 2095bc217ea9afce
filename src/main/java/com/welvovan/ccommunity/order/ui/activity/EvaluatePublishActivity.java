package com.welvovan.ccommunity.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.EvaluatePublishAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.GoodsBean;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.order.contract.EvaluatePublishContract;
import com.welvovan.ccommunity.order.presenter.EvaluatePublishPresenter;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发表评价
 */
public class EvaluatePublishActivity extends BaseActivity implements EvaluatePublishContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private static final String ORDER_DETAIL_BEAN = "OrderDetailBean";

    private OrderDetailBean mOrderDetailBean;
    private ArrayList<GoodsBean> mGoodsList;
    private EvaluatePublishAdapter mAdapter;
    private EvaluatePublishPresenter mPresenter;

    public static void newInstance(Context context, OrderDetailBean bean) {
        Intent intent = new Intent(context, EvaluatePublishActivity.class);
        intent.putExtra(ORDER_DETAIL_BEAN, bean);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_evaluate_publish;
    }

    @Override
    public void initView() {
        mPresenter = new EvaluatePublishPresenter(this);
        mTitleBar.setTitleTxt("发表评价");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(EvaluatePublishActivity.this);
            }
        });
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra(ORDER_DETAIL_BEAN);
        mGoodsList = new ArrayList<>();
        if (null != mOrderDetailBean.getGoodsList()) {
            mGoodsList.addAll(mOrderDetailBean.getGoodsList());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new EvaluatePublishAdapter(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_submit)
    public void onClickListener(View v) {
        //每件商品一条评价：[{"productId":..,"score":..,"content":".."}]
        List<Map<String, Object>> comments = new ArrayList<>();
        for (GoodsBean goods : mGoodsList) {
            if (goods.getEvaluateStar() <= 0) {
                ToastUtil.showToast(this, "请给商品评分");
                return;
            }
            if (TextUtils.isEmpty(goods.getEvaluate()) || TextUtils.isEmpty(goods.getEvaluate().trim())) {
                ToastUtil.showToast(this, "请输入评价内容");
                return;
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("productId", goods.getProductId());
            comment.put("score", goods.getEvaluateStar());
            comment.put("content", goods.getEvaluate().trim());
            comments.add(comment);
        }
        mLoadingDialog.show();
        mPresenter.addComment(UserHelper.getToken(this), mOrderDetailBean.getOrderId(), new Gson().toJson(comments));
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void addCommentSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "评价成功");
        finishCurrentAty(this);
    }
}
