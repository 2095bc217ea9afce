package com.welvovan.ccommunity.mine.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.FeedBackTypeAdapter;
import com.welvovan.ccommunity.adapter.GridImageAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.FeedbackBean;
import com.welvovan.ccommunity.mine.contract.FeedBackContract;
import com.welvovan.ccommunity.mine.presenter.FeedBackPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.FullyGridLayoutManager;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/****
 * desc: 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedBackContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.rv_feedback_type)
    RecyclerView mRvType;
    @BindView(R.id.tv_feedback_type)
    TextView mTvType;
    @BindView(R.id.et_feedback_content)
    EditText mEtContent;
    @BindView(R.id.mRecyclerView_Img)
    RecyclerView mRecyclerView;

    private FeedBackPresenter mPresenter;
    private FeedBackTypeAdapter mTypeAdapter;
    private List<FeedbackBean> mTypeList = new ArrayList<>();
    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int mType = -1;//反馈类别
    private String mImages = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("意见反馈");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(FeedbackActivity.this);
            }
        });
        mPresenter = new FeedBackPresenter(this);

        mRvType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new FeedBackTypeAdapter(mTypeList);
        mRvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                mType = mTypeList.get(position).getId();
                mTvType.setText(mTypeList.get(position).getName());
            }
        });

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                    PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectList);
                }
            }
        });

        mLoadingDialog.show();
        mPresenter.getFeedBackTypes();
    }

    //添加图片回调接口
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedbackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .selectionMedia(selectList)
                    .minSelectNum(0)
                    .maxSelectNum(9)
                    .glideOverride(160, 160)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @OnClick(R.id.btn_submit)
    public void onclick(View view) {
        if (mType == -1) {
            ToastUtil.showToast(this, "请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入反馈内容");
            return;
        }
        mLoadingDialog.show();
        if (selectList.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                files.add(new File(selectList.get(i).getPath()));
            }
            mPresenter.uploadImages(files);
        } else {
            mImages = "";
            submitFeedBack();
        }
    }

    /****
     * 提交意见反馈
     */
    private void submitFeedBack() {
        mPresenter.addFeedBack(UserHelper.getToken(this), mType, mEtContent.getText().toString().trim(), mImages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFeedBackTypes(List<FeedbackBean> result) {
        mLoadingDialog.dismiss();
        mTypeList.clear();
        mTypeList.addAll(result);
        mTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void uploadImagesSuccess(String images) {
        mImages = images;
        submitFeedBack();
    }

    @Override
    public void addFeedBackSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "提交成功");
        finishCurrentAty(this);
    }
}
