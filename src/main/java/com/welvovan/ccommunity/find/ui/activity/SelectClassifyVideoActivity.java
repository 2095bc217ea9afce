/*
 * Lists the categories it is given and returns the tapped one to its caller. newInstance puts the
 * list in a Bundle under "Select" and starts this activity for a result. initView reads that list
 * back and shows it in a vertical RecyclerView. A tap returns the category's name, id and position
 * with RESULT_OK and closes the screen.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.SelectClassifyAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

public class SelectClassifyVideoActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private ArrayList<SelectClassifyBean> mClassifyList ;

    private SelectClassifyAdapter adapter;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_classify;
    }


    /**
     * The caller receives the answer for request code 1000, which is passed to
     * PageSwitchUtil.startForResult.
     */
    public static void newInstance(Context context, ArrayList<SelectClassifyBean> bean) {
        Intent intent = new Intent(context,SelectClassifyVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Select",bean);
        intent.putExtras(bundle);
        PageSwitchUtil.startForResult(context, intent,1000);
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the title bar sets no result data.
                finishCurrentAty(SelectClassifyVideoActivity.this);
            }
        });
        // The key must match the one newInstance uses. Starting this activity any other way leaves
        // the extras null.
        mClassifyList = (ArrayList<SelectClassifyBean>) getIntent().getExtras().getSerializable("Select");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SelectClassifyAdapter(mClassifyList);
        mRecyclerView.setAdapter(adapter);

        adapter.SelectClassifyClickListener(new SelectClassifyAdapter.SelectClassifyClickListener() {
            @Override public void onItemClick(int position) {

                Intent intent = new Intent();
                intent.putExtra("category_name", mClassifyList.get(position).getName());
                intent.putExtra("category_id", mClassifyList.get(position).getId());
                // Tapping the third row sends position 2, along with that row's name and id.
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent); // Data response
                finish();
            }
        });
    }

}
