/*
 * Renders video list entries in a RecyclerView: a duration shown as clock text, the member name,
 * the title, and a thumbnail loaded with Glide from a fixed host plus the entry's image path. Row
 * taps are forwarded by layout position to the listener registered through
 * VideoClicklistener(...). That listener must be set before the first tap, because the click
 * handler calls it without a null check.
 */
package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.VideoListResultBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class VideoFragmentAdapter extends RecyclerView.Adapter<VideoFragmentAdapter.ViewHolder> {

    public interface VideoClicklistener {
        void onItemClick(int position);
    }

    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<VideoListResultBean> mData;
    private  VideoClicklistener listener;

    public VideoFragmentAdapter(Context context, ArrayList<VideoListResultBean> list) {
        mContext = context;
        mData = list;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public VideoFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideoFragmentAdapter.ViewHolder holder, final int position) {
        // Duration arrives as text holding whole seconds and is converted to milliseconds so it
        // can be formatted as an epoch offset. Example: 125 gives "02:05", and 3725 gives
        // "01:02:05".
        int duration = Integer.valueOf(mData.get(position).getDuration());
        long millis = duration * 1000;
        // Durations under an hour omit the hour field.
        SimpleDateFormat formatter = new SimpleDateFormat(duration < 3600 ? "mm:ss" : "HH:mm:ss");
        // Formatting in GMT keeps the device's time zone offset from being added to the elapsed
        // time.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String result = formatter.format(millis);
        holder.mTvTime.setText(result);
        holder.mTvName.setText(mData.get(position).getMemberName());
        holder.mTvTitle.setText(mData.get(position).getTitle());
        String pic = "http://api.videohost.example" + mData.get(position).getImage();
        // Entries whose image value is the literal "image" skip the Glide load.
        if(!mData.get(position).getImage().equals("image")){
            RequestOptions options = new RequestOptions();
            // The same drawable is used while loading, when loading fails, and when the model is
            // null.
            options.placeholder(R.mipmap.online_ico_top)
                    .error(R.mipmap.online_ico_top)
                    .fallback(R.mipmap.online_ico_top);
            Glide.with(mContext).load(pic).apply(options).into(holder.mRivPoc);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView mRivPoc;
        private TextView mTvName,mTvTitle,mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the layout position so the index matches the row as currently laid out.
                    listener.onItemClick(getLayoutPosition());
                }
            });
            mTvTime=(TextView) itemView.findViewById(R.id.tv_time);
            mTvTitle=(TextView) itemView.findViewById(R.id.tv_title);
            mTvName=(TextView) itemView.findViewById(R.id.tv_name);
            mRivPoc=(RoundedImageView) itemView.findViewById(R.id.riv_pic);
        }
    }

    /**
     * Registers the receiver of row taps.
     */
    public void VideoClicklistener(VideoClicklistener listener){
        this.listener=listener;
    }
}
