/*
 * Builds a pinned-section list of withdrawal records. inflaterItems groups the records in a
 * TreeMap keyed by "month,income,pay" text, then flattens the groups, in descending key order,
 * into Item entries, each group being one SECTION header followed by its ITEM rows.
 * notifyDataSetChanged is overridden to rebuild this list before refreshing, so it must be called
 * after construction and after the bills list changes; until then getCount is 0. getView inflates
 * a header or content layout depending on the item's type, and the list pins SECTION rows.
 */
package com.welvovan.ccommunity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.WithdrawaRecordbean;
import com.welvovan.ccommunity.widget.PinnedSectionListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class WithdrawaRecordAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Activity activity;
    private ArrayList<Item> items;
    private ArrayList<WithdrawaRecordbean> bills;
    /**
     * Each value keeps its records in the order they appear in bills.
     */
    private TreeMap<String, ArrayList<WithdrawaRecordbean>> groupBills;
    private SimpleDateFormat sdf;

    public WithdrawaRecordAdapter(Activity activity, ArrayList<WithdrawaRecordbean> bills) {
        this.activity = activity;
        this.bills = bills;
        items = new ArrayList<Item>();
        groupBills = new TreeMap<String, ArrayList<WithdrawaRecordbean>>();
        // A year-month pattern used only for group keys and header text.
        sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    }

    public void inflaterItems() {
        items.clear();
        groupBills.clear();
        for (WithdrawaRecordbean bill : bills) {
            // The income and pay totals are part of the key, so records from the same month whose
            // totals differ fall into separate groups.
            String key = sdf.format(new Date(bill.getDate())) + "," + bill.getIncome() + "," + bill.getPay();
            if (groupBills.containsKey(key)) {
                groupBills.get(key).add(bill);
            } else {
                ArrayList<WithdrawaRecordbean> list = new ArrayList<WithdrawaRecordbean>();
                list.add(bill);
                groupBills.put(key, list);
            }
        }

        // The key begins with a zero-padded year and then the month, so a descending string order
        // puts later months first; keys for the same month are then ordered by income text.
        for (Map.Entry<String, ArrayList<WithdrawaRecordbean>> entries : groupBills.descendingMap().entrySet()) {
            items.add(new Item(Item.SECTION, entries.getKey()));
            for (WithdrawaRecordbean item : entries.getValue()) {
                items.add(new Item(Item.ITEM, item));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        Item item = (Item) getItem(position);
        if (item.type == Item.SECTION) {
            // A new view is inflated on every call with no parent, and convertView is never
            // reused.
            v = LayoutInflater.from(activity).inflate(R.layout.line_group_layout, null);
            TextView tv_group_time = (TextView) v.findViewById(R.id.tv_group_time);
            TextView tv_income = (TextView) v.findViewById(R.id.tv_income);
            TextView tv_pay = (TextView) v.findViewById(R.id.tv_pay);
            // Splits the key back into month, income and pay; this relies on none of the three
            // parts containing a comma.
            String[] gs = item.getGroupName().split(",");
            tv_group_time.setText(gs[0]);
            tv_income.setText("收入：￥" + gs[1]);
            tv_pay.setText("支出：￥" + gs[2]);
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.line_content_layout, null);
            TextView tv_title = (TextView) v.findViewById(R.id.tvTitle);
            TextView tv_sum = (TextView) v.findViewById(R.id.tvSum);
            TextView tv_time = (TextView) v.findViewById(R.id.tvDateTime);
            tv_title.setText(item.getTitle());
            tv_sum.setText(item.getSum());
            // The record's date is treated as epoch milliseconds and formatted with minute
            // precision.
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format
                    (new Date(item.getDate())));
        }
        return v;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching ITEM 0 and SECTION 1; getItemViewType must return values below
        // this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is rebuilt before the base refresh so that getCount and getView see the new
        // grouping.
        inflaterItems();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == Item.SECTION;
    }

    /**
     * A header Item passes null to the bean constructor and carries only groupName. A row Item
     * passes its record to the bean constructor, and getView reads the title, sum and date from
     * the Item itself.
     */
    public class Item extends WithdrawaRecordbean {
        private String groupName;
        /**
         * These constants double as the adapter's view type values.
         */
        public static final int SECTION = 1;
        public static final int ITEM = 0;
        public int type;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Item(int type, String groupName) {
            super(null);
            this.type = type;
            this.groupName = groupName;
        }

        public Item(int type, WithdrawaRecordbean item) {
            super(item);
            this.type = type;
        }
    }

}
