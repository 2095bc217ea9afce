/*
 * Binds a list of InterlocutionBean entries into RecyclerView rows. Each row shows an avatar, the
 * author name, a title, the content, an answer count and an optional nine-grid of images. Each
 * ViewHolder owns its own NineGridImageViewAdapter, so tapping a grid image builds a preview list
 * from that row's images and opens PictureSelector's external preview. A row tap goes to the
 * listener stored through the ResourceFragmentClicklistener method, so that method must be called
 * before rows can be tapped. The tap is forwarded only when UserHelper.getTourist returns true.
 */
package com.welvovan.ccommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.InterlocutionBean;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.UserHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class InterlocutionFragmentAdapter extends RecyclerView.Adapter<InterlocutionFragmentAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list is held by reference, and getItemCount and every bind read it directly, so
     * changes to it appear after the caller notifies the adapter.
     */
    private List<InterlocutionBean> mInterlocutionBean;
    private ResourceFragmentClicklistener listener;

    public InterlocutionFragmentAdapter(Context context,ArrayList<InterlocutionBean> interlocutionBean){
        this.mContext = context;
        this.mInterlocutionBean = interlocutionBean;
        this.inflater = LayoutInflater.from(mContext);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent is passed so the layout params of the root are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interlocution,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The default avatar is used both when the URL is null and when it contains the text
        // "null" anywhere. For example, "/upload/null" shows the default image, and only other
        // strings reach the image loader.
        if(mInterlocutionBean.get(position).getMemberAvatar()!=null){
            if(mInterlocutionBean.get(position).getMemberAvatar().indexOf("null") != -1){
                holder.iv_head.setImageResource(R.mipmap.default_avatar);
            }else {
                ImageLoaderUtils.displayAvatarImage(mContext,holder.iv_head, mInterlocutionBean.get(position).getMemberAvatar());
            }

        }else {
            holder.iv_head.setImageResource(R.mipmap.default_avatar);
        }

        holder.tv_name.setText(mInterlocutionBean.get(position).getMemberName());
        holder.tv_title.setText(mInterlocutionBean.get(position).getTitle());
        holder.tv_content.setText(mInterlocutionBean.get(position).getContent());
        // The count is concatenated with a fixed suffix, so a count of 3 displays as "3个回答".
        holder.tv_comment.setText(mInterlocutionBean.get(position).getCommentCount()+"个回答");
        // Visibility is set in both branches because holders are recycled. A row without images
        // would otherwise keep the previous row's grid visible.
        if (!mInterlocutionBean.get(position).getImage().equals("")){
            // 图片地址以逗号分隔
            String[] str = mInterlocutionBean.get(position).getImage().split(",");
            // Each comma-separated piece becomes one grid cell, so "a.jpg,b.jpg" gives two images.
            // The pieces are not trimmed, and String.split drops trailing empty pieces.
            List<String> imgsList =  new ArrayList<>();
            for (int i = 0;i<str.length;i++){
                imgsList.add(str[i]);
            }
            holder.mNglContent.setVisibility(View.VISIBLE);
            // The grid hands each string in this list to the holder adapter's onDisplayImage to
            // load into a cell.
            holder.mNglContent.setImagesData(imgsList);
        }else {
            holder.mNglContent.setVisibility(View.GONE);
        }

        holder.mNglContent.setItemImageClickListener(new ItemImageClickListener<String>() {

            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mInterlocutionBean.size();
    }

    /**
     * This is a non-static inner class, so the holder and its grid adapter can read the outer
     * adapter's mContext and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_comment;
        private ImageView iv_head;
        /**
         * One grid adapter exists per holder. It loads each cell with
         * ImageLoaderUtils.displayImage and turns a tap into a full preview.
         */
        private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                ImageLoaderUtils.displayImage(context,imageView, s);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(final Context context, final ImageView imageView, int index, List<String> list) {
                // The whole row's image list is rebuilt as LocalMedia so the preview can page
                // through all of them, starting at the tapped index.
                List<LocalMedia> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    // Any path not starting with "http" is treated as server-relative and prefixed
                    // with the fixed base host. Full URLs pass through unchanged.
                    if (list.get(i).indexOf("http") != 0) {
                        media.setPath("http://api.community.example" + list.get(i));
                    } else {
                        media.setPath(list.get(i));
                    }
                    data.add(media);
                }
                // Only the tapped item's type decides the outcome. The preview opens only when
                // pictureToVideo returns 1, otherwise the tap does nothing. The cast requires
                // mContext to be an Activity.
                int mimeType = PictureMimeType.pictureToVideo(data.get(index).getPictureType());
                if (mimeType == 1) {
                    // 预览图片
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(index, data);
                }
            }
        };
        private NineGridImageView<String> mNglContent;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_head = itemView.findViewById(R.id.iv_head);
            mNglContent = itemView.findViewById(R.id.ngl_images);
            // The grid adapter is attached once, when the holder is created, so recycled holders
            // keep using it for every row they bind.
            mNglContent.setAdapter(mAdapter);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called only when UserHelper.getTourist(mContext) is true.
                    // getLayoutPosition supplies the row's current position at click time.
                    if (UserHelper.getTourist(mContext)) {
                        listener.onItemClick(getLayoutPosition());
                    }

                }
            });
        }
    }


    /**
     * Callback for row taps; p is the tapped row's layout position.
     */
    public interface ResourceFragmentClicklistener{
        void onItemClick(int p);
    }

    /**
     * This setter is named like the interface. It stores a single listener and replaces any
     * earlier one.
     */
    public void ResourceFragmentClicklistener(ResourceFragmentClicklistener listener){
        this.listener = listener;
    }



}
