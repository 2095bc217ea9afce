package com.welvovan.ccommunity.find.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.GridImageAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.ReleaseContract;
import com.welvovan.ccommunity.find.presenter.ReleasePresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.FullyGridLayoutManager;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/****
 * desc: 发布资源
 */
public class ReleaseActivity extends BaseActivity implements ReleaseContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.mRecyclerView_Img)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_classify)
    LinearLayout ll_select_classify;
    @BindView(R.id.tv_release_classify)
    TextView tv_release_classify;
    @BindView(R.id.et_release_content)
    EditText et_release_content;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit; //发布按钮

    private ReleasePresenter mPresenter;
    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<SelectClassifyBean> mClassifyList = new ArrayList<>();
    private int mCategory = 0;//资源分类
    private int POSITION = 0; //分类位置
    private String mImages = "";

    //是否输入内容
    private boolean mIsContentFilled = false;
    //是否选择类别
    private boolean mIsTypeSelected = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleTxt("发布资源");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ReleaseActivity.this);
            }
        });
        mPresenter = new ReleasePresenter(this);
        mLoadingDialog.show();
        mPresenter.getselectclassify();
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
                    PictureSelector.create(ReleaseActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, selectList);
                }
            }
        });
    }

    //添加图片回调接口
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReleaseActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .selectionMedia(selectList)
                    .minSelectNum(0)
                    .maxSelectNum(9)
                    .glideOverride(160, 160)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @OnClick({R.id.ll_select_classify, R.id.btn_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_classify: //资源类别选择
                SelectClassifyVideoActivity.newInstance(this, mClassifyList);
                break;
            case R.id.btn_submit: //发布
                mLoadingDialog.show();
                if (selectList.size() > 0) {
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        files.add(new File(selectList.get(i).getPath()));
                    }
                    mPresenter.uploadImages(files);
                } else {
                    submitRelease();
                }
                break;
            default:
                break;
        }
    }

    /****
     * 发布资源
     */
    private void submitRelease() {
        String content = et_release_content.getText().toString();
        mPresenter.addRelease(UserHelper.getToken(this), mCategory, content, mImages);
    }

    @OnTextChanged(R.id.et_release_content)
    public void onEditTextContentTextChange(CharSequence content) {
        mIsContentFilled = content.length() > 0;
        isButtonEnable();
    }

    /****
     * 如果数据填写的
     * 不完整，按钮不可用。
     */
    private void isButtonEnable() {
        mBtnSubmit.setEnabled(mIsContentFilled && mIsTypeSelected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1000: //资源分类
                    tv_release_classify.setText(data.getStringExtra("category_name"));
                    mCategory = data.getIntExtra("category_id", 0);
                    POSITION = data.getIntExtra("position", 0);
                    mIsTypeSelected = true;
                    isButtonEnable();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(ArrayList<SelectClassifyBean> classifyList) {
        mLoadingDialog.dismiss();
        mClassifyList.clear();
        mClassifyList.addAll(classifyList);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void uploadImagesSuccess(String images) {
        mImages = images;
        submitRelease();
    }

    @Override
    public void addReleaseSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "发布成功");

        Intent intent = new Intent();
        intent.putExtra("position", POSITION);
        setResult(RESULT_OK, intent);

        finishCurrentAty(this);
    }

    @Override
    public void onResourceSuccess(ResourceListBean bean) {

    }
}
