/*
 * Shows each SelectClassifyBean twice, as a checkbox and as a tv_charge label, both carrying its
 * name, and styles the label from the bean's select flag. Taps on either view report the row's
 * layout position to the same listener. The adapter never changes the flag itself, so the label's
 * look changes only after the bean is updated and the row is rebound.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.SelectClassifyBean;

import java.util.List;

/**
 * 选品网络Adapter
 */
public class SelectClassifyVideoAdapter extends BaseQuickAdapter<SelectClassifyBean,CustomerViewHolder>{

    private SelectClassifyClickListener listener;

    public SelectClassifyVideoAdapter(@Nullable List<SelectClassifyBean> data) {
        super(R.layout.item_select_classify_video, data);
    }

    @Override
    protected void convert(final CustomerViewHolder helper, SelectClassifyBean item) {

        CheckBox checkBox=helper.getView(R.id.cb_classify_name);

        TextView tv_charge=helper.getView(R.id.tv_charge);

        checkBox.setText(item.getName());
        tv_charge.setText(item.getName());

        // A selected row gets btn_video_bg with white text; any other row gets btn_unvideo_bg with
        // black_333333 text. Both branches set the background and the colour, so a recycled row
        // never keeps the other state's look.
        if(item.isSelect()){

            tv_charge.setBackgroundResource(R.drawable.btn_video_bg);

            tv_charge.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {

            tv_charge.setBackgroundResource(R.drawable.btn_unvideo_bg);

            tv_charge.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }

        tv_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(null!=listener){
                    listener.onItemClick(helper.getLayoutPosition());
                }
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(helper.getLayoutPosition());
            }
        });
    }

    public void SelectClassifyClickListener(SelectClassifyClickListener listener){

        this.listener=listener;
    }

    public interface SelectClassifyClickListener {
        void onItemClick(int position);
    }
}
