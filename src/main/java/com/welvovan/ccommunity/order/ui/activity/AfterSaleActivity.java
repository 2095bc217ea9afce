package com.welvovan.ccommunity.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.order.contract.AfterSaleContract;
import com.welvovan.ccommunity.order.presenter.AfterSalePresenter;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.io.File;
import java.util.List;

/**
 * 申请售后（退货/换货）
 */
public class AfterSaleActivity extends BaseActivity implements AfterSaleContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.et_alipay_account)
    EditText mEtAlipayAccount;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private static final String ORDER_DETAIL_BEAN = "OrderDetailBean";
    //售后类型 1:退货 2:换货
    private static final String TYPE_RETURN = "1";
    private static final String TYPE_EXCHANGE = "2";

    private OrderDetailBean mOrderDetailBean;
    private AfterSalePresenter mPresenter;
    private String mType = TYPE_RETURN;
    private String mImagePath;

    public static void newInstance(Context context, OrderDetailBean bean) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        intent.putExtra(ORDER_DETAIL_BEAN, bean);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_after_sale;
    }

    @Override
    public void initView() {
        mPresenter = new AfterSalePresenter(this);
        mTitleBar.setTitleTxt("申请售后");
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(AfterSaleActivity.this);
            }
        });
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra(ORDER_DETAIL_BEAN);
        mTvOrderNo.setText("订单号：" + mOrderDetailBean.getOrderId());
        switch (mOrderDetailBean.getReturnExchangeStatus()) {
            case 0:
                mTvStatus.setText("售后待处理");
                break;
            case 1:
                mTvStatus.setText("售后已处理");
                break;
            case 2:
                mTvStatus.setText("售后已拒绝");
                break;
            default:
                mTvStatus.setText("售后待申请");
                break;
        }
        //已申请过售后的订单不能再提交
        mBtnSubmit.setVisibility(mOrderDetailBean.getReturnExchangeStatus() == -1 ? View.VISIBLE : View.GONE);

        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_return:
                        mType = TYPE_RETURN;
                        break;
                    case R.id.rb_exchange:
                        mType = TYPE_EXCHANGE;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_image, R.id.btn_submit})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String reason = mEtReason.getText().toString().trim();
        String alipayAccount = mEtAlipayAccount.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast(this, "请输入售后原因");
            return;
        }
        if (TYPE_RETURN.equals(mType) && TextUtils.isEmpty(alipayAccount)) {
            ToastUtil.showToast(this, "请输入退款支付宝账号");
            return;
        }
        mLoadingDialog.show();
        if (TextUtils.isEmpty(mImagePath)) {
            aftersaleOrder("");
        } else {
            mPresenter.uploadImage(new File(mImagePath));
        }
    }

    private void aftersaleOrder(String image) {
        mPresenter.afterSaleOrder(UserHelper.getToken(this), mOrderDetailBean.getOrderId() + "", mType,
                mEtReason.getText().toString().trim(), mEtAlipayAccount.getText().toString().trim(), image);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void uploadImageSuccess(String image) {
        aftersaleOrder(image);
    }

    @Override
    public void afterSaleOrderSuccess(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, TextUtils.isEmpty(msg) ? "提交成功" : msg);
        finishCurrentAty(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                mImagePath = selectList.get(0).getPath();
                ImageLoaderUtils.displayLocalImage(this, mIvImage, mImagePath);
            }
        }
    }
}
