/*
 * Shows each SelectClassifyBean as a checkbox labelled with its name. Taps are reported by row
 * position to the listener stored through SelectClassifyClickListener(...), a method that shares
 * its name with the nested interface.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.SelectClassifyBean;

import java.util.List;

/**
 * 选品网络Adapter
 */
public class SelectClassifyAdapter extends BaseQuickAdapter<SelectClassifyBean,CustomerViewHolder>{

    private SelectClassifyClickListener listener;

    public SelectClassifyAdapter(@Nullable List<SelectClassifyBean> data) {
        super(R.layout.item_select_classify, data);
    }

    @Override
    protected void convert(final CustomerViewHolder helper, SelectClassifyBean item) {

        CheckBox checkBox=helper.getView(R.id.cb_classify_name);

        checkBox.setText(item.getName());

        // The position is read at tap time via getLayoutPosition. The checkbox's own checked state
        // is neither read nor stored by the adapter.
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
