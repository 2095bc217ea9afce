package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.ContactBean;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ContactAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ContactBean> mContactList;

    public ContactAdapter(Context context, ArrayList<ContactBean> contactList) {
        mContext = context;
        mContactList = contactList;
    }

    @Override
    public int getCount() {
        return mContactList.size();
    }

    @Override
    public Object getItem(int position) {
        return mContactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_contact, null);
            holder.rivAvatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
            holder.tvUsername = (TextView) convertView.findViewById(R.id.tv_username);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactBean bean = mContactList.get(position);
        holder.tvUsername.setText(bean.getFriendName());
        ImageLoaderUtils.displayAvatarImage(mContext, holder.rivAvatar, bean.getFriendHeader());
        return convertView;
    }

    public class ViewHolder {
        RoundedImageView rivAvatar;
        TextView tvUsername;
    }
}
