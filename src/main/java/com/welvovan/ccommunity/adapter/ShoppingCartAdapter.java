/*
 * Binds each shopping cart entry to a row, works out its discounted final price from the entry's
 * preferential rules, and handles taps on the picture, the plus and minus buttons, the quantity
 * text and the select checkbox. Quantity and selection changes update the bean in place and then
 * call notifyDataSetChanged. That rebinds every row, so prices are recalculated and the select-all
 * state is reported again through the listener. The registered listener receives the navigation,
 * quantity-edit, manual-input and select-all callbacks; with no listener set, taps only change
 * local state.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.PreferentialBean;
import com.welvovan.ccommunity.bean.ShoppingCartBean;
import com.welvovan.ccommunity.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean,CustomerViewHolder> {

    private OnShoppingCartClickListener listener;
    /**
     * Holds the same list reference that was passed to the base class; the select-all scan at the
     * end of convert reads this field, not the base class's data.
     */
    private  List<ShoppingCartBean> mShoppingCartList;

    public ShoppingCartAdapter(@Nullable List<ShoppingCartBean> mShoppingCartList) {
        super(R.layout.item_rv_shoppingcart, mShoppingCartList);
        this.mShoppingCartList=mShoppingCartList;
    }

    @Override
    protected void convert(final CustomerViewHolder helper, final ShoppingCartBean item) {
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_number, item.getProductNum() + "");
        helper.setText(R.id.tv_price, "￥" + item.getSalePrice());
        helper.setImageResource(R.id.riv_picture, mContext, item.getProductImg());

        TextView tv_activity = helper.getView(R.id.tv_activity);
        TextView tv_price = helper.getView(R.id.tv_price);

        //初始化最终价格
        item.setFinalPrice(item.getSalePrice());
        // The label is built from the content of every rule. Only rules with a positive threshold
        // that the quantity reaches subtract their price. Example: sale price 20, quantity 3,
        // rules (num 2, price 3) and (num 5, price 4): only the first applies, so the final price
        // is 17.
        if (item.getPreferentials()!=null&&item.getPreferentials().size()>0){
           tv_activity.setVisibility(View.GONE);
            int productNum = item.getProductNum();
            float price=item.getSalePrice();
            String pre="";
            for (int i=0;i<item.getPreferentials().size();i++){
                PreferentialBean pb=item.getPreferentials().get(i);
                pre+=pb.getContent()+"/";
                // A rule with a threshold of 0 or less never lowers the price, but its content
                // still appears in the label.
                if (pb.getNum()>0){
                    if (productNum>=pb.getNum()){
                        price-=pb.getPrice();
                    }
                }
            }
            // Drops the trailing "/"; the list is non-empty here, so pre always ends with at least
            // one "/".
            tv_activity.setText(pre.substring(0,pre.length()-1));
            // Stores the discounted price on the bean so code outside the adapter can read it; the
            // value is reset to the sale price at the start of each bind.
            item.setFinalPrice(price);
            tv_price.setText("￥" + price);
        }else {
            tv_activity.setVisibility(View.GONE);
        }

        RoundedImageView riv_picture = helper.getView(R.id.riv_picture);
        ImageView iv_select = helper.getView(R.id.iv_select);
        ImageView iv_plus = helper.getView(R.id.iv_plus);
        ImageView iv_minus = helper.getView(R.id.iv_minus);
        TextView tv_number = helper.getView(R.id.tv_number);

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.btn_check_sel);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.btn_check_nor);
        }

        riv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGoodsClick(item);
                }
            }
        });

        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stock (getNum) is checked before the per-person limit, and each failure shows
                // its own toast. Example: stock 5, limit 3, quantity 3 passes the stock check and
                // shows the per-person limit toast.
                if (item.getProductNum() < item.getNum()) {
                    if (item.getProductNum() < item.getLimitNum()) {
                        item.setProductNum(item.getProductNum() + 1);
                        // Rebinding all rows refreshes this row's quantity and discounted price
                        // and re-runs the select-all check.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onGoodsNumEdit(item.getProductId(), item.getProductNum());
                        }
                    } else {
                        ToastUtil.showToast(mContext, "每人只能选购" + item.getLimitNum() + "件商品");
                    }
                } else {
                    ToastUtil.showToast(mContext, "您订购的数量已经超过库存");
                }
            }
        });

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity cannot go below 1; at 1 a tap does nothing and shows no message.
                if (item.getProductNum() > 1) {
                    item.setProductNum(item.getProductNum() - 1);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onGoodsNumEdit(item.getProductId(), item.getProductNum());
                    }
                }
            }
        });

        tv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the current quantity, limit, row position and stock so the listener
                    // can validate typed input against the same bounds the plus button uses.
                    listener.onGoodsNumberInput(item.getProductId(), item.getProductNum(), item.getLimitNum(), helper.getLayoutPosition(),item.getNum());
                }
            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles selection; the rebind that follows refreshes the checkbox icon and
                // recomputes select-all.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }
        });

        // Runs on every row bind, so a single refresh can report onCheckBoxChange several times
        // with the same result.
        if (listener!=null){
            // an empty cart never counts as fully selected
            boolean selectAll=!mShoppingCartList.isEmpty();
            for (int i=0;i<mShoppingCartList.size();i++){
                if (!mShoppingCartList.get(i).isSelect()){
                    selectAll=false;
                    break;
                }
            }
            listener.onCheckBoxChange(selectAll);
        }
    }

    /**
     * Set this before the data is bound, otherwise the first binds fire no select-all callback.
     */
    public void setOnShoppingCartClickListener(OnShoppingCartClickListener listener) {
        this.listener = listener;
    }

    public interface OnShoppingCartClickListener {

        void onGoodsClick(ShoppingCartBean item);

        /**
         * Receives the product id and its new quantity after a plus or minus change has already
         * been applied to the bean.
         */
        void onGoodsNumEdit(long id, int num);

        void onGoodsNumberInput(long id, int num, int limitNum, int position,int stock);

        void onCheckBoxChange(boolean isSelectAll);

    }
}
