/*
 * Shows the user's address list for picking one. Tapping an item returns that address to the
 * calling activity as a result and closes this screen. Adding is still offered from the title bar,
 * and the list reloads on each resume, so a newly added address can be picked right after
 * returning.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ShippingAddressChooseAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.mine.contract.ShippingAddressContract;
import com.welvovan.ccommunity.mine.presenter.ShippingAddressPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;

/**
 * 选择收货地址
 */
public class ShippingAddressChooseActivity extends BaseActivity implements ShippingAddressContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Extra key under which the chosen AddressBean is returned; callers read the result intent
     * with this key.
     */
    public static final String SHIPPING_ADDRESS = "shippingAddress";

    private ShippingAddressPresenter mPresenter;

    private ArrayList<AddressBean> mAddressList;
    private ShippingAddressChooseAdapter mAdapter;

    @Override
    public void initView() {
        mPresenter = new ShippingAddressPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ShippingAddressChooseActivity.this);
            }
        });
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After adding, this screen stays in place, and the reload in onResume brings in
                // the new address.
                ShippingAddressEditActivity.newInstance(ShippingAddressChooseActivity.this, ShippingAddressEditActivity.TYPE_ADD, null);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAddressList = new ArrayList<>();
        mAdapter = new ShippingAddressChooseAdapter(mAddressList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAddressList, the list the adapter was built with, so both
                // must keep the same order.
                AddressBean bean = mAddressList.get(position);
                Intent data = new Intent();
                data.putExtra(SHIPPING_ADDRESS,bean);
                // RESULT_OK with data is set only here; the other ways this class closes the
                // screen set no result.
                setResult(RESULT_OK,data);
                // The caller receives the address only if it started this screen for a result.
                finish();
            }
        });
        mLoadingDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The single point of list loading, covering both first display and return from adding.
        mPresenter.getShippingAddressList(UserHelper.getToken(this));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address_choose;
    }

    @Override
    public void getShippingAddressListSuccess(ArrayList<AddressBean> list) {
        mLoadingDialog.dismiss();
        // Refilled in place to keep the instance the adapter and the click handler both read.
        mAddressList.clear();
        mAddressList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this,msg);
    }
}
