/*
 * Shows one shop order: it receives an order id through the launching intent, asks
 * OrderDetailPresenter for the order, and fills the address, goods, times and total once
 * getOrderDetailSuccess returns. The order's status string then decides the label and click action
 * of the single action button. Each action sends a presenter request whose success callback
 * reloads the order, closes the screen or starts the Alipay flow. The loading dialog is shown
 * before most requests and dismissed in their success callbacks or in getFailed. The goods and
 * trace lists belong to this activity and are refilled in place before their adapters are told to
 * redraw.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.LogisticsListAdapter;
import com.welvovan.ccommunity.adapter.OrderGoodsItemAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.bean.GoodsBean;
import com.welvovan.ccommunity.bean.LogisticsBean;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.bean.TraceBean;
import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;
import com.welvovan.ccommunity.order.contract.OrderDetailContract;
import com.welvovan.ccommunity.order.presenter.OrderDetailPresenter;
import com.welvovan.ccommunity.pay.AlipayUtil;
import com.welvovan.ccommunity.util.DateUtil;
import com.welvovan.ccommunity.util.LogUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.NoScrollListView;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.welvovan.ccommunity.widget.dialog.PaymentDialog;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;


    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_enter_arrow)
    ImageView mIvEnterArrow;

    @BindView(R.id.nsRecyclerView)
    NoScrollRecyclerView mRecyclerViewGoods;

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout mLlPayTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.ll_send_time)
    LinearLayout mLlSendTime;
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.ll_finish_time)
    LinearLayout mLlFinishTime;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;

    @BindView(R.id.ll_express_info)
    LinearLayout mLlExpressInfo;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_express_info)
    TextView mTvExpressInfo;
    @BindView(R.id.nsListview_logistics)
    NoScrollListView mListLogistics;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.btn_action)
    Button mBtnAction;


    /**
     * Intent extra key used by both newInstance and initView; the id only arrives if both use the
     * same key.
     */
    private static final String ORDER_ID = "orderId";
    /**
     * Both the goods adapter and the item click handler in initView index this list, so it is
     * cleared and refilled rather than reassigned.
     */
    private ArrayList<GoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Logistics traces shown by mTraceAdapter, refilled only by getOrderExpressSuccess.
     */
    private ArrayList<TraceBean> mTraceList = new ArrayList<>();

    private OrderGoodsItemAdapter mGoodsItemAdapter;
    private LogisticsListAdapter mTraceAdapter;
    private OrderDetailPresenter mPresenter;

    /**
     * Read once in initView and used by every presenter call here, payment included, instead of
     * the id inside the loaded bean.
     */
    private long mOrderId;
    private PaymentDialog mPaymentDialog;

    /**
     * Entry point for opening this screen; the id travels as a long extra under ORDER_ID.
     */
    public static void newInstance(Context context, long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // Created first because the detail request at the end of this method goes through it.
        mPresenter = new OrderDetailPresenter(this);

        mLlAddress.setVisibility(View.VISIBLE);
        mIvEnterArrow.setVisibility(View.GONE);

        mPaymentDialog = new PaymentDialog(this);

        mTitleBar.setOnLeftClickListener(v -> finishCurrentAty(OrderDetailActivity.this));

        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mGoodsItemAdapter = new OrderGoodsItemAdapter(mGoodsList);
        mRecyclerViewGoods.setAdapter(mGoodsItemAdapter);
        // The position indexes mGoodsList, which matches the adapter rows because the list only
        // changes together with notifyDataSetChanged.
        mGoodsItemAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailActivity.newInstance(this, mGoodsList.get(position).getProductId()));

        mTraceAdapter = new LogisticsListAdapter(this, mTraceList);
        mListLogistics.setAdapter(mTraceAdapter);

        // A missing extra gives 0, and that 0 is still sent to the presenter.
        mOrderId = getIntent().getLongExtra(ORDER_ID, 0);
        // Dismissed later by getOrderDetailSuccess or getFailed.
        mLoadingDialog.show();
        mPresenter.getOrderDetail(UserHelper.getToken(this), mOrderId);

    }

    /**
     * Fills every section from a loaded order and rebinds the action button. It runs again after
     * each reload (cancel, receive), so each status branch sets its own button text and listener.
     * The express block is hidden first, so only statuses that call InitStatus show it.
     */
    private void setOrderDetailInfo(OrderDetailBean data) {
        mLlExpressInfo.setVisibility(View.GONE);
        AddressBean addressInfo = data.getAddressInfo();
        mTvUsername.setText("收货人：" + addressInfo.getUserName());
        mTvMobile.setText(addressInfo.getTel());
        // Removes every "$" in the street name; for example "Road 5$Unit 2" becomes "Road 5Unit
        // 2".
        mTvAddress.setText("收货地址：" + addressInfo.getStreetName().replace("$", ""));

        // Carrier name and code are joined with no separator.
        mTvExpressInfo.setText(data.getShippingName() + data.getShippingCode());

        mGoodsList.clear();
        mGoodsList.addAll(data.getGoodsList());
        mGoodsItemAdapter.notifyDataSetChanged();

        mTvTotalPrice.setText("订单总价：￥" + data.getOrderTotal());
        mTvOrderNo.setText(data.getOrderId() + "");
        mTvCreateTime.setText(DateUtil.getTimeByLongTime("yyyy-MM-dd HH:mm", data.getCreateDate()));
        // Known codes are "0" to "5". Any other value falls to default, which leaves the button
        // with the label and listener it already had.
        switch (data.getOrderStatus()) {
            case "0":
                mBtnAction.setText("立即付款");
                // Each click shows the payment dialog, sets the total and attaches a fresh pay
                // listener. The chosen payType goes to payOrder, and payOrderSuccess closes the
                // dialog.
                mBtnAction.setOnClickListener(v -> {
                    mPaymentDialog.show();
                    mPaymentDialog.setPayTotalMoney(data.getOrderTotal() + "");
                    mPaymentDialog.setOnPayListener(new PaymentDialog.OnPayListener() {
                        @Override
                        public void onPayOrder(int payType) {
                            mLoadingDialog.show();
                            mPresenter.payOrder(UserHelper.getToken(OrderDetailActivity.this), mOrderId + "", payType);
                        }
                    });
                });
                break;
            case "1":
                // InitStatus shows the express block, but status "1" hides it again on the next
                // line, so only the time fields change.
                InitStatus(data);
                mLlExpressInfo.setVisibility(View.GONE);
                mBtnAction.setText("提醒发货");
                mBtnAction.setOnClickListener(v -> {
                    ToastUtil.showToast(OrderDetailActivity.this, getString(R.string.remain_sendgoods));
                });
                break;
            case "2":
                InitStatus(data);
                // Traces are fetched without the loading dialog; the result arrives in
                // getOrderExpressSuccess.
                mPresenter.getOrderExpress(UserHelper.getToken(OrderDetailActivity.this), mOrderId);
                mBtnAction.setText("确认收货");
                mBtnAction.setOnClickListener(v -> {
                    mLoadingDialog.show();
                    // On success the order is reloaded, so the button is rebound for the new
                    // status.
                    mPresenter.receivedOrder(UserHelper.getToken(OrderDetailActivity.this), mOrderId);
                });
                break;
            case "3":
                InitStatus(data);
                mBtnAction.setText("去评价");
                mBtnAction.setOnClickListener(v -> {
                    // The whole loaded bean is handed to the evaluation screen.
                    EvaluatePublishActivity.newInstance(OrderDetailActivity.this, data);
                });
                break;
            case "4":
                InitStatus(data);
                mBtnAction.setText("删除订单");
                mBtnAction.setOnClickListener(v -> {
                    mLoadingDialog.show();
                    mPresenter.deleteOrder(UserHelper.getToken(OrderDetailActivity.this), mOrderId);
                });
                break;
            // Status "5" skips InitStatus, so the time views are not updated and the express block
            // stays hidden.
            case "5":
                mBtnAction.setText("删除订单");
                mBtnAction.setOnClickListener(v -> {
                    mLoadingDialog.show();
                    mPresenter.deleteOrder(UserHelper.getToken(OrderDetailActivity.this), mOrderId);
                });
                break;
            default:
                break;
        }

    }

    /**
     * Fills the time views from the bean's long timestamps. Finish and consign times treat 0 as
     * "not set" and show empty text, while the pay time is always formatted, even when it is 0.
     */
    private void InitStatus(OrderDetailBean bean) {
        mLlExpressInfo.setVisibility(View.VISIBLE);
        if (bean.getFinishDate() == 0) {
            mTvFinishTime.setText("");
        } else {
            mTvFinishTime.setText(DateUtil.getTimeByLongTime("yyyy-MM-dd HH:mm", bean.getFinishDate()));
        }

        bean.getPayDate();
        bean.getConsignTime();
        mTvPayTime.setText(DateUtil.getTimeByLongTime("yyyy-MM-dd HH:mm", bean.getPayDate()));
        if(bean.getConsignTime() == 0){
            mTvSendTime.setText("");
        }else {
            mTvSendTime.setText(DateUtil.getTimeByLongTime("yyyy-MM-dd HH:mm", bean.getConsignTime()));
        }
    }

    /**
     * Only logs the reason under the "OkGo" tag; no view changes.
     */
    @Override
    public void getKDNiaoLogisticTracesSuccess(LogisticsBean bean) {
        LogUtils.i("OkGo", bean.getReason());

    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        mLoadingDialog.dismiss();
        setOrderDetailInfo(bean);
    }

    /**
     * Reloads the order so the screen and button reflect the new status.
     */
    @Override
    public void cancelOrderSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "取消订单成功");
        mPresenter.getOrderDetail(UserHelper.getToken(this), mOrderId);
    }

    /**
     * The deleted order can no longer be shown, so the screen closes.
     */
    @Override
    public void deleteOrderSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "删除订单成功");
        finishCurrentAty(OrderDetailActivity.this);
    }

    @Override
    public void receivedOrderSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "确认收货成功");
        mPresenter.getOrderDetail(UserHelper.getToken(this), mOrderId);

    }

    /**
     * The list is cleared first, so a null bean or null trace list leaves it empty rather than
     * showing old traces.
     */
    @Override
    public void getOrderExpressSuccess(LogisticsBean bean) {
        mTraceList.clear();
        if (bean != null && bean.getTraces() != null) {
            mTraceList.addAll(bean.getTraces());
        }
        mTraceAdapter.notifyDataSetChanged();
    }

    /**
     * Both dialogs close before payResult is passed unchanged to AlipayUtil, with 0 as the second
     * argument.
     */
    @Override
    public void payOrderSuccess(String payResult) {
        mLoadingDialog.dismiss();
        mPaymentDialog.dismiss();
        AlipayUtil.getInstance(this).alipay(payResult, 0);
    }

    /**
     * Shared failure path for every presenter request. It also dismisses the loading dialog for
     * requests that never showed it, such as the express fetch.
     */
    @Override
    public void getFailed(String message) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, message);
    }


}
