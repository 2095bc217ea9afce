/*
 * Search screen whose results pane changes with each keystroke. newInstance passes a status int as
 * an extra, and initView reads it (default 0) and hooks the back icon. Every text change routed
 * from the edit box picks a results fragment by that status and swaps it into the same container,
 * with a heading that quotes the query.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.find.ui.fragment.InterlocutionFragment;
import com.welvovan.ccommunity.find.ui.fragment.ResourceFragment;
import com.welvovan.ccommunity.find.ui.fragment.VideoDetailFragment;
import com.welvovan.ccommunity.util.PageSwitchUtil;

public class FindSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    private static final String STATUS = "status";
    private int status;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resource_search;
    }

    public static void newInstance(Context ctx, int status) {
        Intent intent = new Intent(ctx, FindSearchActivity.class);
        intent.putExtra(STATUS,status);
        PageSwitchUtil.start(ctx, intent);
    }
    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCurrentAty(FindSearchActivity.this);
            }
        });
        status = getIntent().getIntExtra(STATUS,0);
    }

    @OnTextChanged(R.id.et_search)
    public void onEditTextContentTextChange(CharSequence text) {
        // Empty text only hides the heading; the last results fragment stays in the container.
        if (text.length()>0){
            tv_search_title.setVisibility(View.VISIBLE);
            tv_search_title.setText("以下是关于“"+et_search.getText().toString()+"”的内容");
            // Example: status 1 and query "abc" builds ResourceFragment.newInstance("", "abc");
            // status 0 selects InterlocutionFragment and any other value selects
            // VideoDetailFragment, each given the query as its last argument.
            if (status==0){
                setFragment(InterlocutionFragment.newInstance("","",et_search.getText().toString()),R.id.ResourceCenterFragment);
            }else if (status==1){
                setFragment(ResourceFragment.newInstance("",et_search.getText().toString()),R.id.ResourceCenterFragment);
            }else {
                setFragment(VideoDetailFragment.newInstance("","",et_search.getText().toString()),R.id.ResourceCenterFragment);
            }
        }else {
            tv_search_title.setVisibility(View.GONE);
        }
    }
    void setFragment(Fragment fragment,  int containerId) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, fragment);
        // commitAllowingStateLoss lets a keystroke that arrives after the activity saved its state
        // still commit instead of throwing, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss();
    }
}
