/*
 * Detail screen for one question, passed in as a serialized InterlocutionBean. newInstance starts
 * it for a result with request code 1000. initView fills the title, author, text, time, avatar and
 * a vertical stack of images from the bean, then loads a CommentFragment for the question. It
 * reloads that fragment whenever the CommentDialog callback fires. Leaving through the title bar's
 * left button returns RESULT_OK with the current CommentFragment.commentCount.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.InterlocutionBean;
import com.welvovan.ccommunity.find.ui.CommentDialog;
import com.welvovan.ccommunity.find.ui.fragment.CommentFragment;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.Invite;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class InterlocutionDetailActivity extends BaseActivity {

    private static final String INTERLOCUTION = "mInterlocutionBean";
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.ll_Image)
    LinearLayout ll_Image;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_time)
    TextView mTime;
    private InterlocutionBean mInterlocutionBean;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    private CommentDialog dialog;

    public static void newInstance(Context ctx, InterlocutionBean bean) {
        Intent intent = new Intent(ctx, InterlocutionDetailActivity.class);
        intent.putExtra(INTERLOCUTION,bean);
        PageSwitchUtil.startForResult(ctx, intent,1000);
    }
    @Override
    public void initView() {
        // Back returns the static CommentFragment.commentCount under the "munber" extra as
        // RESULT_OK before closing.
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("munber",CommentFragment.commentCount);
                setResult(FragmentActivity.RESULT_OK,intent);
                finishCurrentAty(InterlocutionDetailActivity.this);
            }
        });
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read at click time, after the assignment further down in initView
                // has run; the share url is a fixed host prefix plus the bean's relative url.
                String url = "http://api.community.example" + mInterlocutionBean.getUrl();
                String title = mInterlocutionBean.getTitle();
                String content = mInterlocutionBean.getContent();
                Invite.showPopwindow(InterlocutionDetailActivity.this,1,title, content, url);
            }
        });
        // The bean must be set before any of the lines below, since each of them dereferences it.
        mInterlocutionBean = (InterlocutionBean) getIntent().getSerializableExtra(INTERLOCUTION);
        dialog = new CommentDialog(this, mInterlocutionBean.getQuestionId());
        mTitle.setText(mInterlocutionBean.getTitle());
        mName.setText(mInterlocutionBean.getMemberName());
        mContent.setText(mInterlocutionBean.getContent());
        mTime.setText(mInterlocutionBean.getCreateDate());
        // Without an avatar, the head image view is left as inflated.
        if (mInterlocutionBean.getMemberAvatar() != null) {
            ImageLoaderUtils.displayAvatarImage(this, iv_head, mInterlocutionBean.getMemberAvatar());
        }
        // The image field holds comma-separated addresses, and an empty string adds no views.
        // Example: "a.jpg,b.jpg" yields two full-width ImageViews stacked in ll_Image.
        if (!mInterlocutionBean.getImage().equals("")) {
            String[] split = mInterlocutionBean.getImage().split(",");
            for (int i = 0; i < split.length; i++) {
                ImageView item_iv_imag = new ImageView(this);
                ImageLoaderUtils.displayImageFull(this, item_iv_imag, split[i]);
                item_iv_imag.setScaleType(ImageView.ScaleType.FIT_XY);
                item_iv_imag.setAdjustViewBounds(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is in pixels, so the gap between images varies with screen density.
                layoutParams.bottomMargin = 20;
                ll_Image.addView(item_iv_imag,layoutParams);
            }
        }
        // The comment list is loaded once here and replaced with a fresh instance each time the
        // dialog callback fires.
        setFragment(CommentFragment.newInstance(mInterlocutionBean.getQuestionId()),R.id.fl_comment);

        dialog.CommentClickListener(new CommentDialog.CommentClickListener() {
            @Override
            public void onItemClick() {
                setFragment(CommentFragment.newInstance(mInterlocutionBean.getQuestionId()),R.id.fl_comment);
            }
        });
    }

    @OnClick({R.id.tv_comment})
    public void onclick(View view){
        // Only tv_comment is bound to this method, so the switch has a single case, which opens
        // the comment dialog.
        switch (view.getId()){
            case R.id.tv_comment:
                dialog.show();
                break;
        }
    }

    void setFragment(Fragment fragment,  int containerId) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, fragment);
        // commitAllowingStateLoss lets the reload from the dialog callback commit even if the
        // activity has already saved its state.
        transaction.commitAllowingStateLoss();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_interlocution_detail;
    }

}
