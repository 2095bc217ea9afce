/*
 * Renders each order as a card. convert first fills a nested, non-scrolling list with the order's
 * goods. It then switches on the order status string to set the status label and the single action
 * button's text and handler. For statuses "2", "3", "4" and "6" it also shows the after-sale
 * button through GetAfterName. Every tap goes to the one OnOrderOperationClickListener stored by
 * setOnOrderOperationListener, and nothing is sent while it is unset. Order ids go out as longs,
 * while pay, evaluate and after-sale receive the whole OrderDetailBean.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;

import java.util.List;

/**
 * 订单adapter
 */
public class OrderAdapter extends BaseQuickAdapter<OrderDetailBean,CustomerViewHolder>{

    /**
     * Shared by every row's click handlers and read only when a tap happens, so a listener set
     * after rows were bound still receives their taps.
     */
    private OnOrderOperationClickListener listener;

    public OrderAdapter(@Nullable List<OrderDetailBean> data) {
        super(R.layout.item_rv_order, data);
    }

    @Override
    protected void convert(final CustomerViewHolder helper, final OrderDetailBean item) {
        NoScrollRecyclerView nsRecyclerView=helper.getView(R.id.nsRecyclerView);
        Button btn_action = helper.getView(R.id.btn_action);
        Button btn_aftersale=helper.getView(R.id.btn_aftersale);
        // The goods list gets a fresh vertical layout manager and adapter on each bind, so a
        // recycled card never keeps the previous order's goods.
        nsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        OrderGoodsItemAdapter orderGoodsItemAdapter=new OrderGoodsItemAdapter(item.getGoodsList());
        nsRecyclerView.setAdapter(orderGoodsItemAdapter);
        // A tap on any goods line opens the whole order: the goods position is ignored and only
        // this order's id is reported.
        orderGoodsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(null!=listener){
                    listener.onOrderDetail(item.getOrderId());
                }
            }
        });
        // Both buttons are reset before the switch because holders are recycled. A card last bound
        // as status "6" had its action button hidden, and one bound as "2" to "4" or "6" showed
        // the after-sale button.
        btn_aftersale.setVisibility(View.GONE);
        btn_action.setVisibility(View.VISIBLE);
        // Codes "0" to "6" label the card pending payment, pending shipment, pending receipt,
        // completed, reviewed, closed and after-sale. The action button pays for "0", sends a
        // shipping reminder for "1", confirms receipt for "2", evaluates for "3" and deletes for
        // "4" and "5".
        switch (item.getOrderStatus()) {
            case "0":
                //待付款
                btn_action.setText("立即付款");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                            listener.onPay(item);
                        }
                    }
                });
                helper.setText(R.id.tv_status_name,"待付款");
                break;
            case "1":
                btn_action.setText("提醒发货");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                            listener.onRemainSend(item.getOrderId());
                        }
                    }
                });
                helper.setText(R.id.tv_status_name,"待发货");
                break;
            case "2":
                GetAfterName(helper,item,btn_aftersale);
                btn_action.setText("确认收货");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                            listener.onConfirmReceive(item.getOrderId());
                        }
                    }
                });
                helper.setText(R.id.tv_status_name,"待收货");
                break;
            case "3":
                GetAfterName(helper,item,btn_aftersale);
                btn_action.setText("去评价");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                            listener.onEvaluate(item);
                        }
                    }
                });
                helper.setText(R.id.tv_status_name,"交易成功");
                break;
            case "4":
                GetAfterName(helper,item,btn_aftersale);
                btn_action.setText("删除订单");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                    // The position is read at tap time with getLayoutPosition, not captured at
                    // bind time, so it reflects where the row sits when the user deletes it.
                    listener.onDeleteOrder(item.getOrderId(),helper.getLayoutPosition());
                }
                    }
                });
                helper.setText(R.id.tv_status_name,"已评价");
                break;
            case "5":
                btn_action.setText("删除订单");
                btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=listener){
                            listener.onDeleteOrder(item.getOrderId(),helper.getLayoutPosition());
                        }
                    }
                });
                helper.setText(R.id.tv_status_name,"交易关闭");
                break;
            // After-sale orders keep only the after-sale button; the action button is hidden here
            // and shown again by the reset on the next bind.
            case "6":
                GetAfterName(helper,item,btn_aftersale);
                btn_action.setVisibility(View.GONE);
                helper.setText(R.id.tv_status_name,"售后");
                break;
        }
    }


    /**
     * 售后按钮状态
     */
    private void GetAfterName(CustomerViewHolder helper,final OrderDetailBean item, Button btn_aftersale){
        // Return-exchange codes -1, 0, 1 and 2 label the button pending application, pending
        // handling, handled and refused. A tap on it passes the whole bean to onAfterSaleOrder.
        btn_aftersale.setVisibility(View.VISIBLE);
        if(item.getReturnExchangeStatus()==-1){
            helper.setText(R.id.btn_aftersale,"售后待申请");
        }else if(item.getReturnExchangeStatus()==0){
            helper.setText(R.id.btn_aftersale,"售后待处理");
        }else if(item.getReturnExchangeStatus()==1){
            helper.setText(R.id.btn_aftersale,"售后已处理");
        }else if(item.getReturnExchangeStatus()==2){
            helper.setText(R.id.btn_aftersale,"售后已拒绝");
        }
        btn_aftersale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=listener){
                    listener.onAfterSaleOrder(item);
                }
            }
        });

    }

    public void setOnOrderOperationListener(OnOrderOperationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks carry either the order id or the full bean. onDeleteOrder also gets the row's
     * layout position so the caller can remove that row from the list.
     */
    public interface OnOrderOperationClickListener {
        void onOrderDetail(long order_id);
        void onRemainSend(long order_id);
        void onConfirmReceive(long order_id);
        void onEvaluate(OrderDetailBean bean);
        void onDeleteOrder(long order_id,int position);
        void onPay(OrderDetailBean bean);
        void onAfterSaleOrder(OrderDetailBean bean);
    }
}
