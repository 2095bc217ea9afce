/*
 * Binds each video entry to an item_rv_video row, loading only its cover image into iv_video
 * through the holder's context-based image setter.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.VideoBean;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean,CustomerViewHolder> {

    public VideoAdapter(@Nullable List<VideoBean> list) {
        super(R.layout.item_rv_video, list);
    }

    @Override
    protected void convert(CustomerViewHolder helper, VideoBean item) {
        helper.setImageResource(R.id.iv_video,mContext,item.getCover());
    }
}
