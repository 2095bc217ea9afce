/*
 * Lets the user confirm an order passed in as a ConfirmOrderBean: it lists the goods, shows the
 * total, loads or lets the user pick a shipping address, and takes a remark and an express choice.
 * Network work goes through OrderConfirmPresenter, which reports back through the contract
 * callbacks below. Confirming creates either a cart order or a single-item order.
 * createOrderSuccess then opens a PaymentDialog, paying calls payOrder, and payOrderSuccess hands
 * the returned parameter string to AlipayUtil. mShippingAddressBean is the address sent with the
 * order; it is replaced by the list load, by the user's choice, or by a reload after an address is
 * added.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.GoodsItemAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.bean.ConfirmOrderBean;
import com.welvovan.ccommunity.bean.GoodsItemBean;
import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressChooseActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressEditActivity;
import com.welvovan.ccommunity.order.contract.OrderConfirmContract;
import com.welvovan.ccommunity.order.presenter.OrderConfirmPresenter;
import com.welvovan.ccommunity.pay.AlipayUtil;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.NoScrollRecyclerView;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.welvovan.ccommunity.widget.dialog.PaymentDialog;

import java.util.ArrayList;

public class OrderConfirmActivity extends BaseActivity implements OrderConfirmContract.View{
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_empty_address)
    LinearLayout mLlEmptyAddress;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_enter_arrow)
    ImageView mIvEnterArrow;
    @BindView(R.id.nsRecyclerView)
    NoScrollRecyclerView mRecyclerViewGoods;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.rg_express)
    RadioGroup mRgChooseExpress;

    private GoodsItemAdapter mGoodsItemAdapter;
    private ConfirmOrderBean mConfirmOrderBean;
    private OrderConfirmPresenter mPresenter;


    /**
     * Address whose id is sent when creating the order; setShippingAddressData copies it onto the
     * screen.
     */
    private AddressBean mShippingAddressBean;
    private ArrayList<GoodsItemBean> mGoodsList;
    private PaymentDialog mPaymentDialog;

    /**
     * These request codes tell onActivityResult whether the address chooser or the address editor
     * returned.
     */
    public static final int REQUEST_CHOOSE_ADDRESS_CODE = 0x01;
    public static final int REQUEST_ADD_ADDRESS_CODE = 0x02;
    private static final String CONFIRM_ORDER_BEAN = "ConfirmOrderBean";

    public static void newInstance(Context context, ConfirmOrderBean confirmOrderBean) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(CONFIRM_ORDER_BEAN, confirmOrderBean);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Express option sent with the order: 1 after picking rb_normal_express, 0 after
     * rb_sf_express, and 0 until the user picks either one.
     */
    private int mExpressType = 0;

    @Override
    public void initView() {
        mPresenter = new OrderConfirmPresenter(this);
        // The address list is requested first; the first address returned becomes the default in
        // getShippingAddressListSuccess.
        mPresenter.getShippingAddressList(UserHelper.getToken(this));
        mPaymentDialog = new PaymentDialog(this);
        mIvEnterArrow.setVisibility(View.VISIBLE);


        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderConfirmActivity.this.finishCurrentAty(OrderConfirmActivity.this);
            }
        });
        mShippingAddressBean = new AddressBean();
        mGoodsList = new ArrayList<>();
        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mGoodsItemAdapter = new GoodsItemAdapter(mGoodsList);
        mRecyclerViewGoods.setAdapter(mGoodsItemAdapter);
        mGoodsItemAdapter.setOnClickListener(new GoodsItemAdapter.OnClickListener() {
            @Override
            public void onGoodsDetail(long id) {
                GoodsDetailActivity.newInstance(OrderConfirmActivity.this, id);

            }
        });

        // The bean is needed right away: the goods list and the total below read from it, and
        // confirming reads it again.
        mConfirmOrderBean = (ConfirmOrderBean) getIntent().getSerializableExtra(CONFIRM_ORDER_BEAN);
        // The adapter was built around mGoodsList, so the list is refilled in place and the
        // adapter notified, rather than being replaced.
        mGoodsList.clear();
        mGoodsList.addAll(mConfirmOrderBean.getGoodsList());
        mGoodsItemAdapter.notifyDataSetChanged();
        mTvTotalPrice.setText("需付：￥" + mConfirmOrderBean.getTotalPrice());

        mRgChooseExpress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_normal_express:
                        mExpressType = 1;
                        break;
                    case R.id.rb_sf_express:
                        mExpressType = 0;
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Both address rows open a screen for a result; the confirm button checks the address and
     * creates the order.
     */
    @OnClick({R.id.ll_address,R.id.ll_empty_address, R.id.btn_confirm})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivityForResult(new Intent(this, ShippingAddressChooseActivity.class), REQUEST_CHOOSE_ADDRESS_CODE);
                break;
            case R.id.ll_empty_address:
                startActivityForResult(new Intent(this, ShippingAddressEditActivity.class), REQUEST_ADD_ADDRESS_CODE);
                break;
            case R.id.btn_confirm:
                String remark = mEtRemark.getText().toString();
                // mTvAddress is filled by setShippingAddressData, so empty text means no address
                // has been loaded or chosen yet.
                if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
                    ToastUtil.showToast(this, "请选择收货地址");
                    return;
                }
                // When isCart() is true, every item id is sent as one comma-separated string. For
                // ids 12 and 15, the loop builds "12,15," and the substring drops the final comma,
                // giving "12,15". The list must hold at least one item for that trim.
                if (mConfirmOrderBean.isCart()) {
                    ArrayList<GoodsItemBean> goodsList = mConfirmOrderBean.getGoodsList();
                    String itemIdList = "";
                    for (int i = 0; i < goodsList.size(); i++) {
                        itemIdList = itemIdList + goodsList.get(i).getId() + ",";
                    }
                    // The loading dialog stays up until createOrderSuccess or onFailed, both of
                    // which dismiss it.
                    mLoadingDialog.show();
                    mPresenter.createShoppingCartOrder(UserHelper.getToken(this), mShippingAddressBean.getAddressId(), itemIdList.substring(0, itemIdList.length() - 1), remark, mExpressType);
                } else {
                    if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
                        ToastUtil.showToast(this, "请选择收货地址");
                        return;
                    }
                    // Otherwise only the first goods item is ordered, with its own id and count.
                    GoodsItemBean goodsItemBean = mConfirmOrderBean.getGoodsList().get(0);
                    mLoadingDialog.show();
                    mPresenter.createSingleOrder(UserHelper.getToken(this), mShippingAddressBean.getAddressId(), goodsItemBean.getId(), goodsItemBean.getCount(), remark, mExpressType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_ADDRESS_CODE:
                    // The chooser returns the picked address in the shippingAddress extra.
                    mShippingAddressBean = (AddressBean) data.getSerializableExtra("shippingAddress");
                    setShippingAddressData();
                    break;
                case REQUEST_ADD_ADDRESS_CODE:
                    // After a new address is added, the list is reloaded and its first entry
                    // becomes the selected address.
                    mPresenter.getShippingAddressList(UserHelper.getToken(this));
                    break;
                default:
                    break;
            }
        }
    }

    private void setShippingAddressData() {
        mTvUsername.setText("收货人:" + mShippingAddressBean.getUserName());
        mTvMobile.setText(mShippingAddressBean.getTel());
        // Every $ in the street name is removed before display.
        mTvAddress.setText("收货地址：" + mShippingAddressBean.getStreetName().replace("$", ""));
    }

    @Override
    public void getShippingAddressListSuccess(ArrayList<AddressBean> addressList) {
        mLoadingDialog.dismiss();
        // An empty list shows the empty-address row instead; clicking that row opens the address
        // editor.
        if (addressList.size() > 0) {
            mShippingAddressBean = addressList.get(0);
            setShippingAddressData();
            mLlAddress.setVisibility(View.VISIBLE);
            mLlEmptyAddress.setVisibility(View.GONE);
        } else {
            mLlAddress.setVisibility(View.GONE);
            mLlEmptyAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createOrderSuccess(final String orderId) {
        mLoadingDialog.dismiss();
        mPaymentDialog.show();
        mPaymentDialog.setPayTotalMoney(mConfirmOrderBean.getTotalPrice()+"");
        mPaymentDialog.setOnPayListener(new PaymentDialog.OnPayListener() {
            @Override
            public void onPayOrder(int payType) {
                mLoadingDialog.show();
                mPresenter.payOrder(UserHelper.getToken(OrderConfirmActivity.this), orderId, payType);
            }
        });
    }

    @Override
    public void payOrderSuccess(String orderParam) {
        mLoadingDialog.dismiss();
        mPaymentDialog.dismiss();
        AlipayUtil.getInstance(this).alipay(orderParam, 0);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }
}
