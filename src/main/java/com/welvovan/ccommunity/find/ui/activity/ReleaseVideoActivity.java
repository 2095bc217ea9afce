/*
 * Lets a user pick a video from the device, fill in a title, description, category and optional
 * price, and publish it. On start it asks the presenters for categories, temporary storage
 * credentials and config text, and the credentials callback builds the storage client. The submit
 * button is usable only when title, content, category, a picked video path and the client all
 * exist, and isButtonEnable rechecks this after each of those changes. Publishing is a chain: the
 * video file is uploaded to the bucket and its address stored in video, then the cover frame goes
 * through the OSS presenter, and its Success callback sends every field to addVideo. A failed
 * video upload ends in onFailed, which closes the loading dialog and shows a toast.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.SelectClassifyVideoAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.ConfigBean;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.OssBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.find.contract.OssContract;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.find.presenter.OssPresenter;
import com.welvovan.ccommunity.find.presenter.VideoPresenter;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.FixedEditText;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 发布视频
 */
public class ReleaseVideoActivity extends BaseActivity implements VideoContract.View, OssContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleView)
    TitleBarLayout mTitleView;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    /**
     * Category rows shown by the adapter; onClassifySuccess refills this instance and each tap
     * rewrites the select flags.
     */
    private ArrayList<SelectClassifyBean> mClassifyList = new ArrayList<>();
    private SelectClassifyVideoAdapter adapter;
    private VideoPresenter mPresenter;
    private OssPresenter mOssPresenter;
    private OssBean mOssBean;
    private ConfigBean mConfigBean;
    @BindView(R.id.et_money)
    FixedEditText mEtMoney;
    @BindView(R.id.cl_add_video)
    ConstraintLayout mClAddVideo;
    @BindView(R.id.cl_free)
    ConstraintLayout mClFree;
    @BindView(R.id.cl_charge)
    ConstraintLayout mClCharge;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_munber)
    TextView mTvMunber;
    @BindView(R.id.tv_title_munber)
    TextView mTvTitleMunber;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    /**
     * Filesystem path of the picked video, read from the media provider; null until a pick
     * succeeds and one of the submit conditions.
     */
    private String VIDEOPATH;
    /**
     * Name of the selected category, used as the first segment of the uploaded object key.
     */
    private String objectName;
    /**
     * Address of the uploaded video, set in the upload success callback and later sent with
     * addVideo.
     */
    private String video;
    private int category;
    /**
     * Video length in milliseconds as the text from the metadata retriever; stays null when it
     * cannot be read.
     */
    private String duration;
    /**
     * Storage client; null until onOssSuccess runs.
     */
    private OSS oss;
    /**
     * Readiness flags for isButtonEnable, each updated only by its own listener.
     */
    private boolean mIsTitleFilled = false;
    private boolean mIsContentFilled = false;
    private boolean mIsClassifyFilled = false;
    /**
     * JPEG of the video's frame written by getFile; only set when a frame could be read.
     */
    private File ImageFile;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_release_video;
    }

    @Override
    public void initView() {
        // The three requests answer in onClassifySuccess, onOssSuccess and onConfigSuccess in no
        // fixed order, so the title bar and agreement handlers skip while mConfigBean is null, and
        // submit stays disabled until oss exists.
        mPresenter = new VideoPresenter(this);
        mOssPresenter = new OssPresenter(this);
        mPresenter.getClassify();
        mOssPresenter.getOss(UserHelper.getToken(ReleaseVideoActivity.this), 1);
        mOssPresenter.getConfig();
        // Fixed ￥ prefix in the price field; the money watcher looks for text containing it and
        // Success drops the first character before parsing.
        mEtMoney.setFixText("￥", R.color.black_333333);
        mTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitchUtil.finish(ReleaseVideoActivity.this);
            }
        });
        mTitleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules screen only opens once config has arrived; a tap before that does
                // nothing.
                if (mConfigBean != null) {
                    ConfigActivity.newInstance(ReleaseVideoActivity.this, "视频规则", mConfigBean.getSpec());
                }
            }
        });
//        设置分类列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new SelectClassifyVideoAdapter(mClassifyList);
        mRecyclerView.setAdapter(adapter);
        adapter.SelectClassifyClickListener(new SelectClassifyVideoAdapter.SelectClassifyClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: the tapped row's id and name become the category and key
                // prefix, and every other row is cleared before the list is redrawn.
                category = mClassifyList.get(position).getId();
                objectName = mClassifyList.get(position).getName();
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i == position) {
                        mClassifyList.get(i).setSelect(true);
                    } else {
                        mClassifyList.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Nothing resets this flag, so one pick satisfies the category condition for the
                // rest of the screen's life.
                mIsClassifyFilled = true;
                isButtonEnable();
            }
        });
    }

    @OnClick(R.id.tv_agreement)
    public void onclick(View view) {
        if (mConfigBean != null) {
            ConfigActivity.newInstance(ReleaseVideoActivity.this, "上传协议", mConfigBean.getProtocol());
        }
    }

    //    监听内容输入
    @OnTextChanged(R.id.et_content)
    public void onEditTextContentTextChange(CharSequence s) {
        // Counter shows the current length over 200, e.g. five characters give 5/200; any
        // character, whitespace included, counts as filled.
        mTvMunber.setText(s.length() + "/200");
        if (s.length() > 0) {
            mIsContentFilled = true;
        } else {
            mIsContentFilled = false;
        }
        isButtonEnable();
    }

    //    监听标题输入
    @OnTextChanged(R.id.et_title)
    public void onEditTextTitleTextChange(CharSequence s) {
        // Same rule as the content field, counted against 30.
        mTvTitleMunber.setText(s.length() + "/30");
        if (s.length() > 0) {
            mIsTitleFilled = true;
        } else {
            mIsTitleFilled = false;
        }
        isButtonEnable();
    }

    // 判断按钮是否可用
    private void isButtonEnable() {
        // All five must hold; e.g. with text typed and a category chosen but credentials not yet
        // returned, the button stays off until onOssSuccess calls this again.
        if (mIsTitleFilled && mIsContentFilled && mIsClassifyFilled && VIDEOPATH != null && oss != null) {
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
        }
    }

    //    监听金额输入
    @OnTextChanged(R.id.et_money)
    public void onEditTextMoneyTextChange(CharSequence s) {
        //小数点后只能输入两位小数
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            // For ￥12.345 the point is at index 3 with three digits after it, so the text is cut
            // at index 6 to ￥12.34 and the cursor moves to the end. Each setText here fires this
            // handler again with the corrected text, which then passes the checks unchanged.
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            mEtMoney.setText(s);
            mEtMoney.setSelection(s.length());
        }
        //以0开头时后面只能输入小数点
        if (s.toString().indexOf("￥0") != -1 && s.toString().trim().length() > 2
                && !s.toString().substring(2, 3).equals(".")) {
            // Tests s, which may already be the cut text from above; e.g. ￥05 contains ￥0 and its
            // third character is not a point, so it becomes ￥0 with the cursor after the zero.
            mEtMoney.setText(s.subSequence(0, 2));
            mEtMoney.setSelection(2);
        }
        //第一个字符如果是小数点，则自动填0
        if (s.toString().indexOf("￥.") != -1) {
            // E.g. ￥. becomes ￥0. with the cursor after the point.
            mEtMoney.setText("￥0.");
            mEtMoney.setSelection(3);
        }
    }

    @OnClick({R.id.cl_add_video, R.id.tv_free, R.id.tv_charge, R.id.btn_submit})
    public void onclik(View view) {
        switch (view.getId()) {
            // Opens the system picker for videos; request code 66 is matched in onActivityResult.
            case R.id.cl_add_video:
//调用系统视频资源
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 66);
                break;
            // Free and charge are exclusive, and the visible panel is the only record of the
            // choice; Success reads it to decide price and charge flag.
            case R.id.tv_free:
                mTvFree.setTextColor(getResources().getColor(R.color.white));
                mTvCharge.setTextColor(getResources().getColor(R.color.black_333333));
                mTvFree.setBackgroundResource(R.drawable.btn_video_bg);
                mTvCharge.setBackgroundResource(R.drawable.btn_unvideo_bg);
                mClFree.setVisibility(View.VISIBLE);
                mClCharge.setVisibility(View.GONE);
                break;
            case R.id.tv_charge:
                mTvFree.setTextColor(getResources().getColor(R.color.black_333333));
                mTvCharge.setTextColor(getResources().getColor(R.color.white));
                mTvFree.setBackgroundResource(R.drawable.btn_unvideo_bg);
                mTvCharge.setBackgroundResource(R.drawable.btn_video_bg);
                mClFree.setVisibility(View.GONE);
                mClCharge.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_submit:
                // The dialog stays up through both uploads and addVideo and is closed by
                // onAddVideo or onFailed.
                mLoadingDialog.show();
                mLoadingDialog.setData("上传中...");
                setData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker launched with code 66, and only when the user actually chose an
        // item.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                // Queries the file path column for the returned content address and reads its
                // first row.
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                VIDEOPATH = c.getString(columnIndex);
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(VIDEOPATH);
                // The frame becomes the preview and is saved as the JPEG uploaded as cover; if
                // none can be read the placeholder text stays and ImageFile keeps its earlier
                // value.
                Bitmap bitmap = media.getFrameAtTime();
                if (bitmap != null) {
                    mIvVideo.setImageBitmap(bitmap);
                    mTvVideo.setVisibility(View.GONE);
                    ImageFile = getFile(bitmap);
                }

                // Kept as text; Success converts it to seconds.
                duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长(毫秒)

                c.close();
                // Rechecks readiness now that VIDEOPATH is set.
                isButtonEnable();
            }
        }
        if (resultCode == RESULT_OK) {
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Key is category name, slash, current time in ms, underscore, title; e.g. category News,
        // time 1000 and title Trip give News/1000_Trip, so repeated uploads of one title get
        // distinct keys.
        PutObjectRequest put = new PutObjectRequest(mOssBean.getBucketName(), objectName + "/" + System.currentTimeMillis() + "_" + mEtTitle.getText().toString(), VIDEOPATH);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Asynchronous upload; the success path builds the address from the bucket name and object
        // key, then starts the cover upload.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                video = "https://" + mOssBean.getBucketName() + ".oss-cn-shenzhen.aliyuncs.com/" + request.getObjectKey();
                InitSubmitVideo();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 客户端异常，如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务端异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // Sent through runOnUiThread because onFailed closes the dialog and shows a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFailed("视频未上传成功，请重新上传");
                    }
                });
            }
        });
    }

    private void InitSubmitVideo() {
        // Second stage: the cover image goes through the presenter, whose result comes back in
        // Success.
        mOssPresenter.uploadImages(ImageFile);
    }

    // 将bitmap转换成文件
    public File getFile(Bitmap bitmap) {
        // Encodes the frame at full JPEG quality in memory, then copies it to temp.jpg at the
        // external storage root in 100 KB chunks; each pick overwrites that file. On an I/O error
        // the trace is printed and the File is still returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        File myCaptureFile = new File(Environment.getExternalStorageDirectory()
                + "/temp.jpg");
        try {
            myCaptureFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            InputStream in = new ByteArrayInputStream(baos.toByteArray());
            byte buffer[] = new byte[100 * 1024];
            int nbytesRead;
            while ((nbytesRead = in.read(buffer)) != -1) {
                fos.write(buffer, 0, nbytesRead);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myCaptureFile;
    }

    @Override
    public void onFailed(String msg) {
        // Shared failure path for the video upload and presenter errors.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onOssSuccess(OssBean bean) {
        mOssBean = bean;
        // Client credentials are the temporary key id, secret and security token returned by the
        // server.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Client is created only here, so a later credential response replaces it; readiness is
        // rechecked after.
        oss = new OSSClient(getApplicationContext(), "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider, conf);
        isButtonEnable();
    }

    @Override
    public void Success(String url) {
        boolean charge = mClCharge.getVisibility() == View.VISIBLE;
        // Duration goes in whole seconds, e.g. 65432 ms gives 65, or 0 when unknown. Price drops
        // the first character and prefixes 0: ￥12.5 gives 012.5, parsed as 12.5, and a bare ￥
        // gives 0. Free videos send price 0 and flag 0, charged ones flag 1; url is the cover's
        // address and video the file's.
        mPresenter.addVideo(UserHelper.getToken(this), mEtTitle.getText().toString()
                , String.valueOf(duration == null ? 0 : Integer.parseInt(duration) / 1000), mEtContent.getText().toString(), category, url, video, charge ? Double.parseDouble("0" + mEtMoney.getText().toString().substring(1)) : 0, charge ? 1 : 0);
    }

    @Override
    public void onConfigSuccess(ConfigBean bean) {
        mConfigBean = bean;
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> list) {
        // Clears and refills the same list instance handed to the adapter's constructor, then
        // redraws.
        mClassifyList.clear();
        mClassifyList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoList(VideoListBean bean) {

    }

    @Override
    public void onVideoDetail(VideoDetailBean bean) {

    }

    @Override
    public void onAddVideo() {
        // Opens the result page, closes the dialog and finishes, so back does not return to the
        // filled form.
        PageSwitchUtil.start(ReleaseVideoActivity.this, VideoResultActivity.class);
        mLoadingDialog.dismiss();
        finish();
    }

    @Override
    public void onVideoComment(FindCommentListBean bean) {

    }

    @Override
    public void onAddVideoComment() {

    }
}
