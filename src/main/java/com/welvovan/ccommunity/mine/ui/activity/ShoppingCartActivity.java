/*
 * Shows the signed-in user's shopping cart and lets them select items, change quantities, delete
 * items or go to checkout. The cart list is loaded through the presenter. The adapter, the
 * select-all toggle and the quantity dialog all report changes through one listener, whose
 * onCheckBoxChange rebuilds mGoPayList and mTotalPrice from each item's select flag. Checkout and
 * delete then read that shared state, so every change to selection or quantity has to end with a
 * call to onCheckBoxChange. The title bar's right button switches between checkout mode and delete
 * mode by swapping which bottom button is visible.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ShoppingCartAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.ConfirmOrderBean;
import com.welvovan.ccommunity.bean.GoodsItemBean;
import com.welvovan.ccommunity.bean.PreferentialBean;
import com.welvovan.ccommunity.bean.ShoppingCartBean;
import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;
import com.welvovan.ccommunity.mine.contract.ShoppingCartContract;
import com.welvovan.ccommunity.mine.presenter.ShoppingCartPresenter;
import com.welvovan.ccommunity.order.ui.activity.OrderConfirmActivity;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.welvovan.ccommunity.widget.dialog.GoodsNumberDialog;

import java.util.ArrayList;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity implements ShoppingCartContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.btn_orders)
    Button mBtnOrders;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    /**
     * Receives the cart list at construction and gets the shared listener later, at the end of
     * initView.
     */
    private ShoppingCartAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is always changed in place (clear,
     * addAll, remove) and followed by notifyDataSetChanged, never reassigned.
     */
    private ArrayList<ShoppingCartBean> mCartList;
    /**
     * Lets the user type a quantity for the row at a given position; the result comes back through
     * onNumberChanged.
     */
    private GoodsNumberDialog mGoodsNumberDialog;
    /**
     * Created first in initView because the quantity callbacks and the initial load both call it.
     */
    private ShoppingCartPresenter mPresenter;
    /**
     * Assigned near the end of initView, but the dialog and select-all callbacks that use it run
     * only after user input, by which time it is set.
     */
    private ShoppingCartAdapter.OnShoppingCartClickListener mCartClickListener;
    /**
     * True while the title bar is in delete mode; flipped on each tap of the right button.
     */
    private boolean isDelete = false;
    /**
     * Select-all state: flipped by the select-all view and overwritten by whatever
     * onCheckBoxChange receives.
     */
    private boolean mSelect;
    /**
     * Sum of price times quantity over the selected items, set by onCheckBoxChange; checkout then
     * subtracts discounts from it.
     */
    private float mTotalPrice;
    /**
     * The selected items, rebuilt by onCheckBoxChange and read by checkout.
     */
    private ArrayList<ShoppingCartBean> mGoPayList;

    @Override
    public void initView() {
        mPresenter = new ShoppingCartPresenter(this);
        //返回
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(ShoppingCartActivity.this);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCartList = new ArrayList<>();
        //选中的商品
        mGoPayList = new ArrayList<>();

        mGoodsNumberDialog = new GoodsNumberDialog(this);
        mGoodsNumberDialog.setOnNumberChangedListener(new GoodsNumberDialog.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(long id, int number, int position) {
                //修改商品数量
                mPresenter.editCart(UserHelper.getToken(ShoppingCartActivity.this), id, number);
                // The new quantity is applied to the local row right away, without waiting for the
                // edit request; onEditCartSuccess does nothing.
                mCartList.get(position).setProductNum(number);
                mAdapter.notifyDataSetChanged();
                // Recomputes the total with the new quantity and keeps the current select-all
                // state, so the icon does not change.
                mCartClickListener.onCheckBoxChange(mSelect);
            }
        });
        mAdapter = new ShoppingCartAdapter(mCartList);
        mRecyclerView.setAdapter(mAdapter);

        // Dismissed by getCartListSuccess or onFailed.
        mLoadingDialog.show();
        //获取购物车商品列表
        mPresenter.getCartList(UserHelper.getToken(this));

        //全选
        mTvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the state and forces every row to match it. onCheckBoxChange then
                // recomputes the total from those flags.
                mSelect = !mSelect;
                if (mSelect) {
                    Drawable sel = getResources().getDrawable(R.mipmap.btn_check_sel);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(sel, null, null, null);
                    for (int i = 0; i < mCartList.size(); i++) {
                        mCartList.get(i).setSelect(true);
                    }
                } else {
                    Drawable nor = getResources().getDrawable(R.mipmap.btn_check_nor);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(nor, null, null, null);
                    for (int i = 0; i < mCartList.size(); i++) {
                        mCartList.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mCartClickListener.onCheckBoxChange(mSelect);
            }
        });
        // Shared by the adapter, the select-all view and the quantity dialog.
        mCartClickListener = new ShoppingCartAdapter.OnShoppingCartClickListener() {
            @Override
            public void onCheckBoxChange(boolean isChecked) {
                //单选
                mSelect = isChecked;
                // isChecked only decides the select-all icon; the total below is computed from
                // each row's own flag.
                if (mSelect) {
                    Drawable sel = getResources().getDrawable(R.mipmap.btn_check_sel);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(sel, null, null, null);
                } else {
                    Drawable nor = getResources().getDrawable(R.mipmap.btn_check_nor);
                    mTvSelectAll.setCompoundDrawablesWithIntrinsicBounds(nor, null, null, null);
                }

                // Example: selected rows priced 10.5 × 2 and 3.0 × 1 give a total of 24.0, shown
                // as "需付:￥24.0".
                float total = 0.0f;
                mTotalPrice = 0.0f;
                mGoPayList.clear();
                for (int i = 0; i < mCartList.size(); i++) {
                    if (mCartList.get(i).isSelect()) {
                        total += (mCartList.get(i).getFinalPrice()) * mCartList.get(i).getProductNum();
                        mGoPayList.add(mCartList.get(i));
                    }
                }
                mTotalPrice = total;
                mTvTotalPrice.setText("需付:￥" + mTotalPrice);
                // Checkout is enabled only when at least one row is selected, so it never starts
                // with an empty list.
                if (mGoPayList.size() > 0) {
                    mBtnOrders.setEnabled(true);
                } else {
                    mBtnOrders.setEnabled(false);
                }
            }

            @Override
            public void onGoodsClick(ShoppingCartBean bean) {
                //商品详情
                GoodsDetailActivity.newInstance(ShoppingCartActivity.this, bean.getProductId());
            }

            @Override
            public void onGoodsNumEdit(long productId, int num) {
                //修改产品数量
                mPresenter.editCart(UserHelper.getToken(ShoppingCartActivity.this), productId, num);
                // Passing mSelect keeps the select-all icon as it is while the total is refreshed.
                onCheckBoxChange(mSelect);
            }

            @Override
            public void onGoodsNumberInput(long goodsId, int startNumber, int purchaseMinimum, int maximumPurchase, int position) {
                mGoodsNumberDialog.show();
                mGoodsNumberDialog.setData(goodsId, startNumber, purchaseMinimum, maximumPurchase, position);
            }
        };
        // Attached after the listener is built; the adapter had none until this point.
        mAdapter.setOnShoppingCartClickListener(mCartClickListener);
    }

    @OnClick({R.id.btn_orders, R.id.btn_delete})
    public void onClickListener(View view) {
        // Both bound buttons route here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_orders:
                //去结算(生成订单确认)

                //商品满减
                ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
                // Marks the order as coming from the cart.
                confirmOrderBean.setCart(true);
                ArrayList<GoodsItemBean> goodsBeanList = new ArrayList<>();
                for (int i = 0; i < mGoPayList.size(); i++) {
                    GoodsItemBean goodsBean = new GoodsItemBean();
                    ShoppingCartBean tempShoppingCartBean = mGoPayList.get(i);
                    // Discounts are applied per item. A discount counts only when its threshold
                    // (getMoney) is positive and the item's line total reaches it; its getTotal
                    // amount is then subtracted from the overall total. Example: a line of 50 × 2
                    // = 100 with a threshold of 80 and an amount of 20 lowers mTotalPrice by 20.
                    if (tempShoppingCartBean.getPreferentials() != null && tempShoppingCartBean.getPreferentials().size() > 0) {
                        //优惠列表
                        //总价格
                        float tempTotal = tempShoppingCartBean.getFinalPrice() * tempShoppingCartBean.getProductNum();
                        for (int k = 0; k < tempShoppingCartBean.getPreferentials().size(); k++) {
                            PreferentialBean preferential = tempShoppingCartBean.getPreferentials().get(k);
                            //满减金额大于0
                            if (preferential.getMoney() > 0) {
                                if (tempTotal >= preferential.getMoney()) {
                                    mTotalPrice -= preferential.getTotal();
                                }
                            }
                        }
                    }

                    goodsBean.setId(tempShoppingCartBean.getProductId());
                    goodsBean.setName(tempShoppingCartBean.getProductName());
                    goodsBean.setPrice(tempShoppingCartBean.getFinalPrice());
                    goodsBean.setCount(tempShoppingCartBean.getProductNum());
                    goodsBean.setThumbnail(tempShoppingCartBean.getProductImg());
                    goodsBeanList.add(goodsBean);
                }
                // Uses mTotalPrice as computed by the last onCheckBoxChange, minus the discounts
                // subtracted above.
                confirmOrderBean.setTotalPrice(mTotalPrice);
                confirmOrderBean.setGoodsList(goodsBeanList);

                OrderConfirmActivity.newInstance(this, confirmOrderBean);
                // The cart screen is closed right after the confirmation screen is launched.
                finishCurrentAty(this);
                break;
            case R.id.btn_delete:
                //删除商品
                toDeleteGoods();
                break;
            default:
                break;
        }
    }

    /**
     * 删除商品
     */
    private void toDeleteGoods() {
        // Walks backwards so that removing index i never shifts a row that has not been visited
        // yet.
        int count = 0;
        StringBuilder productIds = new StringBuilder();
        for (int i = mCartList.size() - 1; i >= 0; i--) {
            if (mCartList.get(i) != null && mCartList.get(i).isSelect()) {
                // Collects ids in reverse list order, each followed by a comma. Example: selected
                // products 7 (index 1) and 3 (index 3) give "3,7,".
                productIds.append(mCartList.get(i).getProductId()).append(",");
                // Rows are removed locally before the server request is sent.
                mCartList.remove(i);
                count++;
            }
        }
        if (count == 0) {
            ToastUtil.showToast(this, "您未选择要删除的商品");
        } else {
            // Every remaining row is unselected, so passing false clears the select-all icon,
            // resets the total to 0 and disables checkout.
            mAdapter.notifyDataSetChanged();
            //剩下的商品都未选中
            mCartClickListener.onCheckBoxChange(false);
            mLoadingDialog.show();

            String ids = productIds.toString();
            // count > 0 guarantees at least one trailing comma, so cutting the last character is
            // safe. Example: "3,7," becomes "3,7".
            mPresenter.deleteCart(UserHelper.getToken(this), ids.substring(0, ids.length() - 1));

        }
    }

    @Override
    public void onDeleteCartSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "移除商品成功");
        // When the last item is gone, this shows the empty view and removes the edit button.
        if (mCartList.size() < 1) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRlContainer.setVisibility(View.GONE);
            mTitleBar.setRightTextString("");
            mTitleBar.setOnRightClickListener(null);
        }
    }

    /**
     * Nothing to do here: the quantity and total were already updated when the edit was sent.
     */
    @Override
    public void onEditCartSuccess() {
    }

    @Override
    public void getCartListSuccess(ArrayList<ShoppingCartBean> cartBeanList) {
        mLoadingDialog.dismiss();
        // A non-empty result shows the list and installs the edit/done toggle. An empty result
        // shows the empty view and removes the right button.
        if (cartBeanList.size() > 0) {
            mTitleBar.setRightTextString("编辑");
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //是否删除
                    isDelete = !isDelete;

                    // In delete mode the total and the checkout button are hidden and the delete
                    // button is shown; tapping again restores checkout mode.
                    if (isDelete) {
                        //点击编辑
                        mTitleBar.setRightTextString("完成");
                        mTvTotalPrice.setVisibility(View.INVISIBLE);
                        mBtnOrders.setVisibility(View.GONE);
                        mBtnDelete.setVisibility(View.VISIBLE);
                    } else {
                        //点击完成
                        mTitleBar.setRightTextString("编辑");
                        mTvTotalPrice.setVisibility(View.VISIBLE);
                        mBtnOrders.setVisibility(View.VISIBLE);
                        mBtnDelete.setVisibility(View.GONE);
                    }
                }
            });
            mTvEmpty.setVisibility(View.GONE);
            mRlContainer.setVisibility(View.VISIBLE);

            // Replaces the contents of the list the adapter already holds.
            mCartList.clear();
            mCartList.addAll(cartBeanList);

            //刷新列表
            mAdapter.notifyDataSetChanged();
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRlContainer.setVisibility(View.GONE);
            mTitleBar.setRightTextString("");
            mTitleBar.setOnRightClickListener(null);
        }
    }

    /**
     * Shared failure path for the list, edit and delete requests; it closes any loading dialog
     * that is showing and shows the message.
     */
    @Override
    public void onFailed(String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopping_cart;
    }
}
