/*
 * Lists shipping addresses with name, phone and street text. The default address is prefixed with
 * a coloured [默认地址] label. A tap on the edit link is forwarded to OnEditAddressListener with that
 * row's AddressBean, and nothing happens while no listener is set.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.AddressBean;

import java.util.List;

/**
 * 收货地址adapter
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<AddressBean,CustomerViewHolder> {

    private OnEditAddressListener listener;

    public ShippingAddressAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_rv_shippingaddress, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, final AddressBean item) {
        helper.setText(R.id.tv_nickname,item.getUserName());
        helper.setText(R.id.tv_mobile,item.getTel());
        // Every "$" is removed from the stored street name, so "A区$B路" shows as "A区B路".
        String address = item.getStreetName().replace("$", "");
        if(item.isDefault()) {
            String text = "[默认地址]"+address;
            Spannable span = new SpannableString(text);
            // The label [默认地址] is six characters long, so the range 0 to 6 colours exactly the
            // label and none of the address after it.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark)), 0, 6,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_address,span);
        }else{
            helper.setText(R.id.tv_address,address);
        }
        TextView tv_edit = helper.getView(R.id.tv_edit);
        // The bean is captured per bind, so each row's edit link reports its own address even
        // after recycling.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=listener){
                    listener.onEditAddress(item);
                }
            }
        });
    }


    public void setOnEditAddressListener(OnEditAddressListener listener) {

            this.listener = listener;
    }

    public interface OnEditAddressListener {
        void onEditAddress(AddressBean item);
    }

}
