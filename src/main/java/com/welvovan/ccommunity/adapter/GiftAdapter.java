package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.VipBean;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

    private Context mContext;
    private List<VipBean> mData;
    private LayoutInflater inflater;
    private setVipClickListener listener;

    public GiftAdapter(Context context, List<VipBean> data) {
        this.mContext = context;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public GiftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_gift, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.TvRemark.setText(mData.get(position).getRemark());
        holder.TvPrice.setText(mData.get(position).getPrice());
        holder.TvName.setText(mData.get(position).getName());

        if (mData.get(position).isSelect()) {
            holder.mReLayout.setBackgroundResource(R.drawable.bg_layout_vip);
            holder.IvSelect.setImageResource(R.mipmap.member_btn_selected);
            holder.TvRemark.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.TvPrice.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.TvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mReLayout.setBackgroundResource(R.drawable.bg_layout_unvip);
            holder.IvSelect.setImageResource(R.mipmap.member_ico_not);
            holder.TvRemark.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.TvPrice.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.TvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView TvRemark;
        private TextView TvPrice;
        private TextView TvName;
        private ImageView IvSelect;
        private RelativeLayout mReLayout;

        private ViewHolder(View view) {
            super(view);

            TvRemark = (TextView) view.findViewById(R.id.tv_remark);
            TvPrice = (TextView) view.findViewById(R.id.tv_price);
            TvName = (TextView) view.findViewById(R.id.tv_name);
            IvSelect = (ImageView) view.findViewById(R.id.iv_select);
            mReLayout = (RelativeLayout) view.findViewById(R.id.re_Layout);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public interface setVipClickListener {
        void onItemClick(int i);
    }

    public void setVipClickListener(setVipClickListener listener) {
        this.listener = listener;
    }
}
