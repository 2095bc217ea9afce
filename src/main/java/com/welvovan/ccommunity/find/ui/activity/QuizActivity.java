/*
 * Collects a question with a title, a content text, a category and up to nine gallery images, then
 * sends it through InterlocutionPresenter, which reports back via the InterlocutionContract.View
 * callbacks. The submit button is enabled only when title, content and category are all set. With
 * images, submitting first uploads them, and addQuiz is called only from uploadImagesSuccess with
 * the returned string; without images, addQuiz is called at once. The category list is fetched on
 * start and handed to the picker screen, and the chosen position is returned to the caller on
 * success.
 */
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
import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.InterlocutionContract;
import com.welvovan.ccommunity.find.presenter.InterlocutionPresenter;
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
 * desc: 我要提问
 */
public class QuizActivity extends BaseActivity implements InterlocutionContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.mRecyclerView_Img)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_classify)
    LinearLayout ll_select_classify;
    @BindView(R.id.tv_quiz_classify)
    TextView tv_quiz_classify;
    @BindView(R.id.et_quiz_title)
    EditText et_quiz_title;
    @BindView(R.id.et_quiz_content)
    EditText et_quiz_content;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit; //提交按钮

    private InterlocutionPresenter mPresenter;
    private GridImageAdapter adapter;
    /**
     * Replaced rather than mutated when the gallery returns, and also passed back to the gallery
     * to preselect the current picks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<SelectClassifyBean> mClassifyList = new ArrayList<>();
    /**
     * Stays 0 until a category result arrives; POSITION is only echoed back in the result intent
     * built by addQuizSuccess.
     */
    private int mCategory = 0;//问题分类
    private int POSITION = 0; //分类
    /**
     * Null until an upload succeeds, so a question without images is sent with null images.
     */
    private String mImages;

    //是否输入标题
    private boolean mIsTitleFilled = false;
    //是否输入内容
    private boolean mIsContentFilled = false;
    //是否选择类别
    private boolean mIsTypeSelected = false;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quiz;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(QuizActivity.this);
            }
        });
        mPresenter = new InterlocutionPresenter(this);
        // The dialog shown here is dismissed by onClassifySuccess or onFailed.
        mLoadingDialog.show();
        mPresenter.getClassify();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Four columns and a cap of nine, matching maxSelectNum in the gallery request.
        adapter.setSelectMax(9);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Only items whose picture type maps to 1 through pictureToVideo open the preview;
                // taps on other items do nothing.
                if (PictureMimeType.pictureToVideo(selectList.get(position).getPictureType()) == 1) {
                    PictureSelector.create(QuizActivity.this)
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
            // Opens in multiple-selection mode with the current list preselected; the result comes
            // back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(QuizActivity.this)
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
            case R.id.ll_select_classify: //问题类别选择
                // Passes the list filled by onClassifySuccess; if that has not arrived yet, the
                // picker gets an empty list.
                SelectClassifyVideoActivity.newInstance(this, mClassifyList);
                break;
            case R.id.btn_submit: //提交
                // With images, the upload runs first and the question is posted from
                // uploadImagesSuccess; for example, two picks give two Files in selection order.
                if (selectList.size() > 0) {
                    mLoadingDialog.show();
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        files.add(new File(selectList.get(i).getPath()));
                    }
                    mPresenter.uploadImages(files);


                } else {
                    mLoadingDialog.show();
                    submitQuiz();
                }
                break;
            default:
                break;
        }
    }

    /****
     * 上传问题
     */
    private void submitQuiz() {
        // Text is read at send time, so edits made while an upload is running are included.
        String content = et_quiz_content.getText().toString();
        String title = et_quiz_title.getText().toString();
        mPresenter.addQuiz(UserHelper.getToken(this), mCategory, title, content, mImages);
    }

    @OnTextChanged(R.id.et_quiz_title)
    public void onEditTextTitleTextChange(CharSequence title) {
        // Only emptiness matters: a title of one space counts as filled, and clearing it disables
        // the button.
        if (title.length() > 0) {
            mIsTitleFilled = true;
        } else {
            mIsTitleFilled = false;
        }
        isButtonEnable();
    }

    @OnTextChanged(R.id.et_quiz_content)
    public void onEditTextContentTextChange(CharSequence content) {
        if (content.length() > 0) {
            mIsContentFilled = true;
        } else {
            mIsContentFilled = false;
        }
        isButtonEnable();
    }

    /****
     * 如果数据填写的
     * 不完整，按钮不可用。
     */
    private void isButtonEnable() {
        // For example, if title and content are typed but no category is chosen yet, the button
        // stays disabled until the category result sets mIsTypeSelected.
        if (mIsTitleFilled && mIsContentFilled && mIsTypeSelected) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous images and category are kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The adapter gets the new list object, so its items stay in step with the
                    // item click handler, which reads selectList.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1000: //问题分类
                    tv_quiz_classify.setText(data.getStringExtra("category_name"));
                    // Missing extras fall back to id 0 and position 0.
                    mCategory = data.getIntExtra("category_id", 0);
                    POSITION = data.getIntExtra("position", 0);
                    mIsTypeSelected = true;
                    isButtonEnable();
                    break;
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> classifyList) {
        mLoadingDialog.dismiss();
        // Clear and addAll keep the same list object that is handed to the picker.
        mClassifyList.clear();
        mClassifyList.addAll(classifyList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadImagesSuccess(String images) {
        mLoadingDialog.dismiss();
        mImages = images;
        submitQuiz();
    }

    @Override
    public void addQuizSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "提交成功");

        Intent intent = new Intent();
        // Hands the picker's position back to the calling screen.
        intent.putExtra("position", POSITION);
        setResult(RESULT_OK, intent);

        finishCurrentAty(this);
    }

    /**
     * Required by the contract; this screen does nothing with it.
     */
    @Override
    public void addInterlocutionSuccess(InterlocutionListBean bean) {

    }
}
