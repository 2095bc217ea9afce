/*
 * Shows the result screen after a video and offers two actions. The title bar's left button closes
 * the screen, and the "see video" text opens MyVideoActivity.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class VideoResultActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TitleBarLayout mTitleView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_video_result;
    }

    @Override
    public void initView() {
        mTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through PageSwitchUtil, not finish directly.
                PageSwitchUtil.finish(VideoResultActivity.this);
            }
        });
        findViewById(R.id.tv_see_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MyVideoActivity is opened with the extra "fabu" set to 1.
                startActivity(new Intent(VideoResultActivity.this,MyVideoActivity.class).putExtra("fabu",1));
            }
        });
    }
}
