/*
 * Lists FriendRequestBean items in item_rv_new_friend rows with the friend's name and avatar, then
 * switches on the request status. Status 0 shows agree and reject buttons, while 1 and 2 hide the
 * buttons and show a fixed status text. Button taps are forwarded to an optional OnClickListener
 * with the request id and the row's layout position, and they are dropped while no listener is
 * set.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.FriendRequestBean;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<FriendRequestBean, CustomerViewHolder> {

    /**
     * Public field that can be assigned directly or through setOnClickListener; each click checks
     * it at click time.
     */
    public OnClickListener listener;

    public NewFriendAdapter(@Nullable List<FriendRequestBean> data) {
        super(R.layout.item_rv_new_friend, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, FriendRequestBean item) {
        helper.setText(R.id.tv_username, item.getFriendName());
        helper.setImageResourceAvatar(R.id.riv_avatar, mContext, item.getFriendHeader());

        TextView tvStatusName = helper.getView(R.id.tv_status_name);
        LinearLayout llButtonContainer = helper.getView(R.id.ll_button_container);
        Button btnAgreen = helper.getView(R.id.btn_agreen);
        Button btnReject = helper.getView(R.id.btn_reject);

        // Every case sets the visibility of both the button container and the label because rows
        // are recycled. A status outside 0 to 2 keeps whatever the previous binding left.
        switch (item.getStatus()) {
            case 0:
                llButtonContainer.setVisibility(View.VISIBLE);
                tvStatusName.setVisibility(View.GONE);
                // Handlers are recreated on every bind so they capture this row's item.
                // getLayoutPosition is read at click time, so it reflects the row's current
                // position.
                btnAgreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAgreenClick(item.getId(), helper.getLayoutPosition());
                        }
                    }
                });
                btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRejectClick(item.getId(), helper.getLayoutPosition());
                        }
                    }
                });
                break;
            case 1:
                llButtonContainer.setVisibility(View.GONE);
                tvStatusName.setVisibility(View.VISIBLE);
                tvStatusName.setText("已添加");
                break;
            case 2:
                llButtonContainer.setVisibility(View.GONE);
                tvStatusName.setVisibility(View.VISIBLE);
                tvStatusName.setText("已拒绝");
                break;
        }
    }

    public interface OnClickListener {
        /**
         * friendRequestId is the item's getId value; pos is the row's layout position when the
         * button was tapped.
         */
        void onAgreenClick(long friendRequestId, int pos);

        void onRejectClick(long friendRequestId, int pos);
    }

    /**
     * Stores a single listener and replaces any earlier one; passing null makes later button taps
     * do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
