/*
 * Lists the user's shipping addresses. The edit screen opens in add mode from the title bar's
 * right button, or in edit mode for an address the adapter reports. The list is reloaded on every
 * resume, so changes made in the edit screen show when the user returns.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ShippingAddressAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.mine.contract.ShippingAddressContract;
import com.welvovan.ccommunity.mine.presenter.ShippingAddressPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends BaseActivity implements ShippingAddressContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ShippingAddressPresenter mPresenter;

    /**
     * The same instance is given to the adapter; later loads refill it instead of replacing it.
     */
    private ArrayList<AddressBean> mAddressList;
    private ShippingAddressAdapter mAdapter;

    @Override
    public void initView() {
        mPresenter = new ShippingAddressPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ShippingAddressActivity.this);
            }
        });
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a null bean, since add mode starts without an existing address.
                ShippingAddressEditActivity.newInstance(ShippingAddressActivity.this, ShippingAddressEditActivity.TYPE_ADD, null);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAddressList = new ArrayList<>();
        mAdapter = new ShippingAddressAdapter(mAddressList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnEditAddressListener(new ShippingAddressAdapter.OnEditAddressListener() {
            @Override
            public void onEditAddress(AddressBean bean) {
                ShippingAddressEditActivity.newInstance(ShippingAddressActivity.this, ShippingAddressEditActivity.TYPE_EDIT, bean);
            }
        });
        // Shown only once, here; reloads from later resumes run without it.
        mLoadingDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The only place the list is requested, covering both first display and return from the
        // edit screen.
        mPresenter.getShippingAddressList(UserHelper.getToken(this));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void getShippingAddressListSuccess(ArrayList<AddressBean> list) {
        mLoadingDialog.dismiss();
        // Clearing before addAll replaces the contents wholesale, so an empty response leaves an
        // empty list rather than stale rows.
        mAddressList.clear();
        mAddressList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this,msg);
        mLoadingDialog.dismiss();
    }
}
