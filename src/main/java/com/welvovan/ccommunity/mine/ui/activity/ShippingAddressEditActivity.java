package com.welvovan.ccommunity.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.bean.DistrictBean;
import com.welvovan.ccommunity.mine.contract.ShippingAddressEditContract;
import com.welvovan.ccommunity.mine.presenter.ShippingAddressEditPresenter;
import com.welvovan.ccommunity.util.FileUtils;
import com.welvovan.ccommunity.util.JsonUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 新增/编辑收货地址
 */
public class ShippingAddressEditActivity extends BaseActivity implements ShippingAddressEditContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.et_street)
    EditText mEtStreet;
    @BindView(R.id.switch_default)
    Switch mSwitchDefault;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    private static final String TYPE = "type";
    private static final String ADDRESS = "address";

    private ShippingAddressEditPresenter mPresenter;
    private int mType;
    private AddressBean mAddressBean;
    //所在地区，省市之间用"$"分隔
    private String mRegion = "";
    private OptionsPickerView pvOptions;
    private ArrayList<DistrictBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.CityBean>> options2Items = new ArrayList<>();

    public static void newInstance(Context context, int type, AddressBean bean) {
        Intent intent = new Intent(context, ShippingAddressEditActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ADDRESS, bean);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address_edit;
    }

    @Override
    public void initView() {
        mPresenter = new ShippingAddressEditPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ShippingAddressEditActivity.this);
            }
        });
        loadAddressData();

        mType = getIntent().getIntExtra(TYPE, TYPE_ADD);
        mAddressBean = (AddressBean) getIntent().getSerializableExtra(ADDRESS);
        if (mType == TYPE_EDIT && null != mAddressBean) {
            mTitleBar.setTitleTxt("编辑收货地址");
            mBtnDelete.setVisibility(View.VISIBLE);
            setAddressData(mAddressBean);
            mLoadingDialog.show();
            mPresenter.getAddressDetail(UserHelper.getToken(this), mAddressBean.getAddressId());
        } else {
            mType = TYPE_ADD;
            mTitleBar.setTitleTxt("新增收货地址");
            mBtnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_region, R.id.btn_save, R.id.btn_delete})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_region:
                if (null != pvOptions) {
                    pvOptions.show();
                }
                break;
            case R.id.btn_save:
                saveAddress();
                break;
            case R.id.btn_delete:
                mLoadingDialog.show();
                mPresenter.deleteAddress(UserHelper.getToken(this), mAddressBean.getAddressId());
                break;
            default:
                break;
        }
    }

    private void saveAddress() {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String street = mEtStreet.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(mRegion)) {
            ToastUtil.showToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtil.showToast(this, "请输入详细地址");
            return;
        }
        AddressBean bean = new AddressBean();
        bean.setUserName(name);
        bean.setTel(phone);
        bean.setDefault(mSwitchDefault.isChecked());
        bean.setStreetName(mRegion + "$" + street);
        mLoadingDialog.show();
        if (mType == TYPE_EDIT) {
            bean.setAddressId(mAddressBean.getAddressId());
            mPresenter.editAddress(UserHelper.getToken(this), bean);
        } else {
            mPresenter.addAddress(UserHelper.getToken(this), bean);
        }
    }

    /**
     * streetName: 省$市$详细地址
     */
    private void setAddressData(AddressBean bean) {
        mEtName.setText(bean.getUserName());
        mEtPhone.setText(bean.getTel());
        String streetName = null == bean.getStreetName() ? "" : bean.getStreetName();
        int index = streetName.lastIndexOf("$");
        mRegion = index < 0 ? "" : streetName.substring(0, index);
        mTvRegion.setText(mRegion.replace("$", ""));
        mEtStreet.setText(streetName.substring(index + 1));
        mSwitchDefault.setChecked(bean.isDefault());
    }

    /**
     * 将城市地址json读入显示
     */
    private void loadAddressData() {
        String data = FileUtils.getAssetContent(this, "province.json");
        data = JsonUtils.getResponseAddressData(data);
        options1Items = JsonUtils.deserializeToArrayList(data, DistrictBean.class);
        for (int i = 0; i < options1Items.size(); i++) {
            options2Items.add(new ArrayList<>(options1Items.get(i).getCities()));
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = options1Items.get(options1).getPickerViewText();
                String city = options2Items.get(options1).get(options2).getPickerViewText();
                mRegion = province + "$" + city;
                mTvRegion.setText(province + city);
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
    }

    @Override
    public void getAddressDetailSuccess(AddressBean result) {
        mLoadingDialog.dismiss();
        if (null != result) {
            mAddressBean = result;
            setAddressData(result);
        }
    }

    @Override
    public void addAddressSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "添加收货地址成功");
        setResult(RESULT_OK);
        finishCurrentAty(this);
    }

    @Override
    public void deleteAddressSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "删除收货地址成功");
        setResult(RESULT_OK);
        finishCurrentAty(this);
    }

    @Override
    public void editAddressSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "修改收货地址成功");
        setResult(RESULT_OK);
        finishCurrentAty(this);
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }
}
