/*
 * Supplies a ListView with a timeline of TraceBean entries, each showing a station text and a time
 * beside a dot. getView reuses recycled rows through a LogisticsHolder kept in the view's tag. It
 * then colours the entry at position 0 green and every other entry gray. The list is held by
 * reference and read on each call.
 */
package com.welvovan.ccommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.TraceBean;

import java.util.ArrayList;

public class LogisticsListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TraceBean> mExpressList;

    public LogisticsListAdapter(Context context, ArrayList<TraceBean> traceBeanArrayList){
        this.context = context;
        mExpressList = traceBeanArrayList;
    }
    @Override
    public int getCount() {
        return mExpressList.size();
    }

    @Override
    public Object getItem(int position) {
        return mExpressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the id, so ids shift whenever entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsHolder holder;
        // Child views are inflated and looked up only for a new row. A recycled convertView
        // already carries its holder in the tag, which avoids repeating findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_logistics, parent, false);
            holder = new LogisticsHolder();
            holder.tvInformation = convertView.findViewById(R.id.textview_information);
            holder.tvDateTime = convertView.findViewById(R.id.textview_datetime);
            holder.ivDot = convertView.findViewById(R.id.imageview_dot);
            holder.vVerticalLine = convertView.findViewById(R.id.view_vertical_line);
            convertView.setTag(holder);
        }else {
            holder = (LogisticsHolder) convertView.getTag();
        }

        TraceBean expressEntity = mExpressList.get(position);
        holder.tvInformation.setText(expressEntity.getAcceptStation());
        holder.tvDateTime.setText(expressEntity.getAcceptTime());
        // Both branches set the dot and both text colours because rows are recycled. For example,
        // the green view built for position 0 may be reused at position 5 and must be reset to
        // gray.
        if (position==0){
            holder.ivDot.setImageResource(R.drawable.dot_logistics_green);
            holder.tvDateTime.setTextColor(context.getResources().getColor(R.color.green_5EAD27));
            holder.tvInformation.setTextColor(context.getResources().getColor(R.color.green_5EAD27));
        }else {
            holder.ivDot.setImageResource(R.drawable.dot_logistics_gray);
            holder.tvDateTime.setTextColor(context.getResources().getColor(R.color.gray_999999));
            holder.tvInformation.setTextColor(context.getResources().getColor(R.color.gray_999999));
        }

        return convertView;
    }

    /**
     * Static holder that caches the row's child views so getView can reach them through the tag.
     */
    static class LogisticsHolder{
        private TextView tvInformation;
        private TextView tvDateTime;
        private ImageView ivDot;
        private View vVerticalLine;
    }
}
