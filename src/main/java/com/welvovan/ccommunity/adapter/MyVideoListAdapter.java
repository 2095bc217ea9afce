/*
 * Shows TodayVideoBean items as rows with a thumbnail, title, creation date, an optional
 * review-status label and an optional check icon. The type passed at construction decides whether
 * the status label appears, and only 0 shows it. updateListEdit switches check-icon visibility for
 * all rows at once. Each item's isSelect flag picks which check icon is drawn, so selection lives
 * in the data list rather than in the adapter. Row taps go to the listener set through the
 * TodayClicklistener method, which must be set before rows are tapped.
 */
package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.TodayVideoBean;
import com.welvovan.ccommunity.util.ImageLoaderUtils;

import java.util.List;

public class MyVideoListAdapter extends RecyclerView.Adapter<MyVideoListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list is held by reference; binds and getItemCount read it directly.
     */
    private List<TodayVideoBean> mData;
    private TodayClicklistener listener;
    /**
     * Edit-mode flag. It defaults to false, so check icons stay hidden until updateListEdit(true)
     * is called.
     */
    private boolean mStutas;
    /**
     * Fixed for the adapter's lifetime; 0 shows the status label, any other value hides it.
     */
    private int mType;

    public MyVideoListAdapter(Context context,List<TodayVideoBean> todayVideoBeans,int type){
        this.mContext = context;
        this.mData = todayVideoBeans;
        this.mType = type;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Triggers a full rebind because every row's check visibility depends on this single flag.
     */
    public void updateListEdit(boolean stutas){
        this.mStutas = stutas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyVideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_video,parent,false);
        MyVideoListAdapter.ViewHolder viewHolder = new MyVideoListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyVideoListAdapter.ViewHolder holder, int position) {
        if(mStutas){
            holder.mIvCheck.setVisibility(View.VISIBLE);
        }else {
            holder.mIvCheck.setVisibility(View.GONE);
        }
        // With mType 0 the label is made visible for every row. A status outside 0, 1 and 2 leaves
        // the text and colour a recycled view previously held.
        if (mType == 0){
            // 0待审核  1已发布  2审核不通过
            if(mData.get(position).getStatus() == 0){
                holder.mTvState.setText("待审核");
                holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            }else if(mData.get(position).getStatus() == 1){
                holder.mTvState.setText("已发布");
                holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            }else if(mData.get(position).getStatus() == 2){
                holder.mTvState.setText("审核不通过");
                holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.colorEA3324));
            }
            holder.mTvState.setVisibility(View.VISIBLE);
        }else {
            holder.mTvState.setVisibility(View.GONE);
        }
        // Loads the thumbnail through ImageLoaderUtils.displayImageFull from the item's image URL.
        ImageLoaderUtils.displayImageFull(mContext, holder.mIvVideoImg,mData.get(position).getImage());
        // The icon is chosen from isSelect even when hidden, so switching edit mode on shows the
        // correct state right away.
        if(mData.get(position).isSelect()){
            holder.mIvCheck.setImageResource(R.mipmap.btn_check_sel);
        }else {
            holder.mIvCheck.setImageResource(R.mipmap.btn_check_nor);
        }
        holder.mTvTitle.setText(mData.get(position).getTitle());
        holder.mTvTime.setText(mData.get(position).getCreateDate());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mIvCheck;
        private ImageView mIvVideoImg;
        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvState;
        /**
         * Finds the row views once; a recycled holder keeps these references for later binds.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvCheck = itemView.findViewById(R.id.iv_check);
            mIvVideoImg = itemView.findViewById(R.id.iv_video_img);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvState = itemView.findViewById(R.id.tv_state);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the layout position at click time, not the position at bind time. A
                    // listener must already be registered through TodayClicklistener.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }
    }



    /**
     * Callback for row taps; p is the tapped row's layout position.
     */
    public interface TodayClicklistener{
        void onItemClick(int p);
    }

    /**
     * This setter is named like the interface. It stores a single listener and replaces any
     * earlier one.
     */
    public void TodayClicklistener(TodayClicklistener listener){
        this.listener = listener;
    }

}
