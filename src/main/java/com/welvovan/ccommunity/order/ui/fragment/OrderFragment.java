/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status string from the fragment
 * arguments. It requests pages through OrderPresenter and gets the results back through the
 * OrderContract.View callbacks. Each request first sets isRefresh, and getOrderListSuccess uses
 * that flag to either replace the list or append to it. mPageNo moves forward only when the
 * response reports another page, so load-more always asks for the next unfetched page. Row actions
 * from the adapter either go to the presenter (pay, confirm receipt, delete) or open other
 * activities, and a successful pay result is passed on to AlipayUtil.
 */
package com.welvovan.ccommunity.order.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.canyinghao.canrecyclerview.CanRecyclerViewHeaderFooter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.OrderAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.bean.OrderListBean;
import com.welvovan.ccommunity.order.contract.OrderContract;
import com.welvovan.ccommunity.order.presenter.OrderPresenter;
import com.welvovan.ccommunity.order.ui.activity.AfterSaleActivity;
import com.welvovan.ccommunity.order.ui.activity.EvaluatePublishActivity;
import com.welvovan.ccommunity.order.ui.activity.OrderDetailActivity;
import com.welvovan.ccommunity.pay.AlipayUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.dialog.PaymentDialog;

import java.util.ArrayList;

/**
 *
 * Description 订单Fragment
 */
public class OrderFragment extends BaseFragment implements CanRefreshLayout.OnRefreshListener, CanRecyclerViewHeaderFooter.OnLoadMoreListener, OrderContract.View {
    /**
     * Argument key that newInstance writes the status under and onCreate reads it back from.
     */
    private static final String ORDER_STATUS = "order_status";
    @BindView(R.id.refresh)
    CanRefreshLayout mRefreshLayout;
    @BindView(R.id.can_content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.canrecyclerview_footer)
    CanRecyclerViewHeaderFooter mRefreshFooter;
    @BindView(R.id.linearlayout_empty_data)
    LinearLayout mLlEmptyData;  //数据为空布局
    /**
     * Status filter sent unchanged with every list request. It stays null if the fragment has no
     * arguments, and becomes "" if the arguments lack the key.
     */
    private String mStatus;
    private OrderPresenter mPresenter;
    private OrderAdapter mAdapter;
    private ArrayList<OrderDetailBean> mOrderList = new ArrayList<>();
    /**
     * Page index for the next request. It is reset to 0 on refresh and increased by one after each
     * response with hasNext. For example, a refresh loads page 0 with hasNext, mPageNo becomes 1,
     * and the next load-more asks for page 1.
     */
    private int mPageNo = 0;
    private int mPageSize = 15;
    private PaymentDialog mPaymentDialog;
    /**
     * True when the latest list request came from onRefresh and false when it came from
     * onLoadMore. getOrderListSuccess reads it to decide between replacing and appending rows.
     */
    private boolean isRefresh = true;

    /**
     * Adapter position of the row whose delete request is pending. deleteOrderSuccess reads it
     * because the success callback carries no row information.
     */
    private int mPosition;

    /**
     * Puts the status in the arguments bundle so the fragment can be recreated with the same
     * filter.
     */
    public static OrderFragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString(ORDER_STATUS, "");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // The presenter gets this fragment as its view, so every callback below arrives here.
        mPresenter = new OrderPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mPaymentDialog = new PaymentDialog(getActivity());
        // The adapter is built on mOrderList, so each change to that list is followed by
        // notifyDataSetChanged.
        mAdapter = new OrderAdapter(mOrderList);
        mRecyclerView.setAdapter(mAdapter);

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshFooter.attachTo(mRecyclerView, false);
        mRefreshFooter.setLoadMoreListener(this);
        // Load-more stays off until a first-page response reports hasNext.
        mRefreshFooter.setLoadEnable(false);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.newInstance(getActivity(), mOrderList.get(position).getOrderId());
            }
        });
        mAdapter.setOnOrderOperationListener(new OrderAdapter.OnOrderOperationClickListener() {
            @Override
            public void onPay(final OrderDetailBean bean) {
                mPaymentDialog.show();
                mPaymentDialog.setPayTotalMoney(bean.getOrderTotal() + "");
                mPaymentDialog.setOnPayListener(new PaymentDialog.OnPayListener() {
                    @Override
                    public void onPayOrder(int paymentType) {
                        // The order id is turned into a String because payOrder takes the id as
                        // text here.
                        mPresenter.payOrder(UserHelper.getToken(getActivity()), bean.getOrderId() + "", paymentType);
                    }
                });
            }

            @Override
            public void onRemainSend(long orderId) {
                ToastUtil.showToast(getActivity(), getString(R.string.remain_sendgoods));
            }

            @Override
            public void onConfirmReceive(long orderId) {
                mPresenter.receivedOrder(UserHelper.getToken(getActivity()), orderId);
            }

            @Override
            public void onEvaluate(OrderDetailBean orderBean) {
                EvaluatePublishActivity.newInstance(getActivity(), orderBean);
            }

            @Override
            public void onDeleteOrder(long orderId, int position) {
                // Stored before the request because the matching success callback has no position
                // argument.
                mPosition = position;
                mPresenter.deleteOrder(UserHelper.getToken(getActivity()), orderId);
            }

            @Override
            public void onOrderDetail(long orderId) {
                OrderDetailActivity.newInstance(getActivity(), orderId);
            }

            /**售后*/
            @Override
            public void onAfterSaleOrder(OrderDetailBean bean) {
                AfterSaleActivity.newInstance(getActivity(), bean);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment reloads from the first page, so orders changed in the
        // detail, evaluate or after-sale screens are fetched again.
        onRefresh();
    }

    /**
     * Sends the current token, page, page size and status. The reply comes to getOrderListSuccess
     * or onFailed.
     */
    private void getOrderList() {
        mPresenter.getOrderList(UserHelper.getToken(getActivity()), mPageNo, mPageSize, mStatus);
    }

    @Override
    public void onRefresh() {
        // The flag and page are reset before the request so that its response replaces the list
        // instead of extending it.
        isRefresh = true;
        mPageNo = 0;
        getOrderList();
    }

    @Override
    public void onLoadMore() {
        // Keeps mPageNo, which the previous response already advanced to the next page.
        isRefresh = false;
        getOrderList();
    }

    @Override
    public void getOrderListSuccess(OrderListBean bean) {
        // The refresh branch toggles the empty view, enables load-more only when another page
        // exists, clears the old rows and ends the pull animation. The load-more branch only
        // updates paging and ends the footer. Both branches then append the result.
        if(isRefresh) {
            if (bean.getResult().size() > 0) {
                mLlEmptyData.setVisibility(View.GONE);
                if(bean.isHasNext()){
                    mPageNo += 1;
                    mRefreshFooter.setLoadEnable(true);
                }else{
                    mRefreshFooter.setLoadEnable(false);
                }
            } else {
                mLlEmptyData.setVisibility(View.VISIBLE);
            }

            // Clearing here, after the response arrives rather than when the request is sent,
            // keeps the old rows on screen while loading.
            mOrderList.clear();
            mRefreshLayout.refreshComplete();
        }else{
            if(bean.isHasNext()){
                mPageNo += 1;
                mRefreshFooter.setLoadEnable(true);
            }else{
                mRefreshFooter.setLoadEnable(false);
            }
            mRefreshFooter.loadMoreComplete();
        }

        // After a refresh this refills the cleared list. After a load-more it adds the next page
        // below the existing rows.
        mOrderList.addAll(bean.getResult());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showToast(getActivity(), "取消订单成功");
        // Reloads from page 0 so the order's new state appears.
        onRefresh();
    }

    @Override
    public void deleteOrderSuccess() {
        ToastUtil.showToast(getActivity(), "删除订单成功");
        // Removes the row locally at the position saved by onDeleteOrder instead of reloading the
        // list.
        mOrderList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void receivedOrderSuccess() {
        ToastUtil.showToast(getActivity(), "确认收货成功");
        onRefresh();
    }

    @Override
    public void payOrderSuccess(String result) {
        // Closes both dialogs before handing the server's order string to AlipayUtil. Status 0
        // makes a successful payment open the orders screen.
        mLoadingDialog.dismiss();
        mPaymentDialog.dismiss();
        AlipayUtil.getInstance(getActivity()).alipay(result, 0);
    }

    @Override
    public void onFailed(String message) {
        // Ends both the refresh and the load-more indicators, because the failed call may have
        // been either kind of list request or another action.
        ToastUtil.showToast(getActivity(), message);
        mRefreshLayout.refreshComplete();
        mRefreshFooter.loadMoreComplete();

    }

}
