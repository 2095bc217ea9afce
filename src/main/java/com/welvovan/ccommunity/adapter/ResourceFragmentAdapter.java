/*
 * Binds a feed of posts into item_resource_context rows: avatar, name, time, location,
 * certification icon, collapsible text and an image grid, plus share, dial and avatar-tap actions.
 * Each ResourceBean's select flag holds the text's expansion state, and ExpandTextView's callbacks
 * drive the 全文/收起 toggle from it. Each ViewHolder owns a grid adapter that loads images and
 * previews the tapped one. The three actions run only when UserHelper.getTourist returns true.
 * Share and preview cast the context to Activity, so the adapter must be built with an Activity.
 */
package com.welvovan.ccommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.ResourceBean;
import com.welvovan.ccommunity.util.ExpandTextView;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.Invite;
import com.welvovan.ccommunity.util.UserHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ResourceFragmentAdapter extends RecyclerView.Adapter<ResourceFragmentAdapter.ViewHolder> {

    private Context mContext;
    private List<ResourceBean> mResourceBean;
    private LayoutInflater inflater;
    private boolean isExpanded = false;

    /**
     * Receives a member id when an avatar is tapped; it is set through the method named
     * getUserByIdClickListener.
     */
    private getUserByIdClickListener listener;

    public ResourceFragmentAdapter(Context context, List<ResourceBean> resourceBean) {
        this.mContext = context;
        this.mResourceBean = resourceBean;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_context, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A null avatar, or one whose text contains "null" anywhere (for example a path ending in
        // /null), falls back to the default image instead of being loaded.
        if (mResourceBean.get(position).getMemberAvatar() != null) {

            if (mResourceBean.get(position).getMemberAvatar().indexOf("null") != -1) {

                holder.iv_head.setImageResource(R.mipmap.default_avatar);

            } else {

                ImageLoaderUtils.displayAvatarImage(mContext, holder.iv_head, mResourceBean.get(position).getMemberAvatar());
            }

        } else {

            holder.iv_head.setImageResource(R.mipmap.default_avatar);
        }

        holder.tv_name.setText(mResourceBean.get(position).getMemberName());

        holder.tv_time.setText(mResourceBean.get(position).getCreateDate());

        holder.tv_location.setText(mResourceBean.get(position).getMemberLocation());

        // A certify value of 0 picks center_ico_real; any other value picks center_btn_real.
        if (mResourceBean.get(position).getMemberCertify() == 0) {

            holder.iv_certify.setImageResource(R.mipmap.center_ico_real);
        } else {

            holder.iv_certify.setImageResource(R.mipmap.center_btn_real);
        }

        // The stored select flag tells ExpandTextView which state to start in. Its callbacks then
        // set the toggle to 收起 when expanded and 全文 when collapsed, and hide the toggle when
        // onLoss is called.
        holder.tv_context.setText(mResourceBean.get(position).getContent(), mResourceBean.get(position).isSelect(), new ExpandTextView.Callback() {
            @Override
            public void onExpand() {

                holder.tv_full_text.setText("收起");
                holder.tv_full_text.setVisibility(View.VISIBLE);

            }

            @Override
            public void onCollapse() {

                holder.tv_full_text.setText("全文");
                holder.tv_full_text.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoss() {
                holder.tv_full_text.setVisibility(View.GONE);
            }
        });

        holder.tv_full_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped on the bean first and then pushed to the view, so a later
                // rebind of this row restores the same expanded or collapsed state.
                mResourceBean.get(position).setSelect(!mResourceBean.get(position).isSelect());
                holder.tv_context.setChanged(mResourceBean.get(position).isSelect());
            }
        });

        // The image field is a comma-separated list: "a.jpg,b.jpg" gives two grid cells, while
        // "a.jpg," gives one because split drops trailing empty strings. An empty string hides the
        // grid.
        if (!mResourceBean.get(position).getImage().equals("")) {

            String images[] = mResourceBean.get(position).getImage().split(",");
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {

                mList.add(images[i]);
            }
            holder.mNglContent.setVisibility(View.VISIBLE);
            holder.mNglContent.setImagesData(mList);
        } else {

            holder.mNglContent.setVisibility(View.GONE);
        }

        holder.mNglContent.setItemImageClickListener(new ItemImageClickListener<String>() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {

            }
        });

        holder.rl_resource_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (UserHelper.getTourist(mContext)) {


                    // The bean's url is relative, so the fixed host prefix is prepended. The share
                    // title and text come from the poster's name and the post content.
                    String url = "http://api.example" + mResourceBean.get(position).getUrl();
                    String title = mResourceBean.get(position).getMemberName();
                    String contet = mResourceBean.get(position).getContent();

                    Invite.showPopwindow((Activity) mContext, 1, title, contet, url);

                }

            }
        });
        holder.rl_resource_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (UserHelper.getTourist(mContext)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mResourceBean.get(position).getMemberPhone());
                    intent.setData(data);
                    mContext.startActivity(intent);

                }
            }
        });

        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (UserHelper.getTourist(mContext)) {

                    // Reports the poster's member id to the listener registered through
                    // getUserByIdClickListener.
                    listener.onItemClick(mResourceBean.get(position).getMemberId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is kept by reference, so
        // changes to it show after a notify call.
        return mResourceBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_resource_share;
        private RelativeLayout rl_resource_phone;
        private TextView tv_name;
        private ExpandTextView tv_context;
        private TextView tv_location;
        private TextView tv_time;
        private TextView tv_full_text;
        private ImageView iv_certify;
        private ImageView iv_head;
        private NineGridImageView<String> mNglContent;

        private boolean flag = true;

        /**
         * There is one grid adapter per holder, attached in the constructor; each bind only swaps
         * the image list via setImagesData.
         */
        private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                ImageLoaderUtils.displayImage(context, imageView, s);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            // Each path gets the same host prefix used for share links and is wrapped in a
            // LocalMedia. The preview opens at the tapped index only when pictureToVideo returns 1
            // for that entry's picture type.
            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {

                List<LocalMedia> photos=new ArrayList<>();

                for (int i = 0; i <list.size() ; i++) {

                    LocalMedia local=new LocalMedia();
                    local.setPath("http://api.example"+list.get(i));
                    photos.add(local);
                }

                int type=PictureMimeType.pictureToVideo(photos.get(index).getPictureType());

                if(type==1){
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(index, photos);
                }
            }

        };


        ViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            tv_context = view.findViewById(R.id.tv_context);
            tv_location = view.findViewById(R.id.tv_location);
            tv_time = view.findViewById(R.id.tv_time);
            iv_certify = view.findViewById(R.id.iv_certify);
            iv_head = view.findViewById(R.id.iv_head);
            tv_full_text = view.findViewById(R.id.tv_full_text);
            rl_resource_share = view.findViewById(R.id.rl_resource_share);
            rl_resource_phone = view.findViewById(R.id.rl_resource_phone);

            mNglContent = view.findViewById(R.id.ngl_images);
            // The adapter is attached once here, so every later setImagesData call renders through
            // mAdapter.
            mNglContent.setAdapter(mAdapter);


        }
    }


    public interface getUserByIdClickListener {
        void onItemClick(int id);

    }

    /**
     * This is a setter despite its name: it stores the avatar-tap listener used in
     * onBindViewHolder.
     */
    public void getUserByIdClickListener(getUserByIdClickListener listener) {

        this.listener = listener;
    }
}
