/*
 * Shows one product and lets the user add it to the cart, buy it now, collect it or open a
 * customer-service chat. initView reads the product id from the intent, builds the detail/evaluate
 * pager, then asks the presenter for the product detail and, if a token is stored, the collect
 * status. The presenter answers through the ProductDetailContract.View callbacks at the end, which
 * fill the views and store mProductDetailBean and mProductBean. The add-cart and purchase buttons
 * record their choice in mIsAddCart before opening the spec dialog, whose selection listener reads
 * that flag to either add via the presenter or build an order locally in buyNow.
 */
package com.welvovan.ccommunity.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.ConfirmOrderBean;
import com.welvovan.ccommunity.bean.GoodsItemBean;
import com.welvovan.ccommunity.bean.PreferentialBean;
import com.welvovan.ccommunity.bean.ProductBean;
import com.welvovan.ccommunity.bean.ProductDetailBean;
import com.welvovan.ccommunity.mall.MallViewPager;
import com.welvovan.ccommunity.mall.contract.ProductDetailContract;
import com.welvovan.ccommunity.mall.presenter.ProductDetailPresenter;
import com.welvovan.ccommunity.mall.ui.fragment.GoodsDetailFragment;
import com.welvovan.ccommunity.mall.ui.fragment.GoodsEvaluateFragment;
import com.welvovan.ccommunity.mine.ui.activity.ShoppingCartActivity;
import com.welvovan.ccommunity.order.ui.activity.OrderConfirmActivity;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.StringUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.BannerGlideImageLoader;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.welvovan.ccommunity.widget.dialog.GoodsDetailDialog;
import com.welvovan.ccommunity.widget.dialog.GoodsNumberDialog;
import com.youth.banner.Banner;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivity implements ProductDetailContract.View {

    /**
     * Key of the long product-id extra, used both in the launch intent and in the arguments bundle
     * given to the evaluate fragment.
     */
    public static final String PRODUCT_ID = "productId";

    @BindView(R.id.titlebar) TitleBarLayout mTitleBar;
    @BindView(R.id.rg_goods_type) RadioGroup mRgGoodsType;
    @BindView(R.id.viewPager) ViewPager mViewPager;
    @BindView(R.id.rb_detail) RadioButton mRbDetail;
    @BindView(R.id.rb_evaluate) RadioButton mRbEvaluate;
    @BindView(R.id.tv_collect) TextView mTvCollect;
    @BindView(R.id.banner) Banner mBanner;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_original_price) TextView mTvOriginalPrice;
    @BindView(R.id.tv_current_price) TextView mTvCurrentPrice;
    @BindView(R.id.ll_original_price) LinearLayout mLlOriginalPrice;
    @BindView(R.id.tv_sales) TextView mTvSales;

    private ProductDetailPresenter mPresenter;
    private List<Fragment> mFragmentList;
    private GoodsDetailFragment mGoodsDetailFragment;
    private GoodsEvaluateFragment mGoodsEvaluateFragment;
    private MallViewPager mViewPagerAdapter;
    private GoodsDetailDialog mGoodsDetailDialog;
    private GoodsNumberDialog mGoodsNumberDialog;

    private long mProductId;
    /**
     * The entry of the detail's items whose id equals mProductId; stays null until
     * getProductDetailSuccess finds a match.
     */
    private ProductBean mProductBean;
    /**
     * Null until the detail arrives; whether its getSku() is non-null decides if the buttons open
     * the spec dialog or act on mProductId directly.
     */
    private ProductDetailBean mProductDetailBean;

    /** 标记是买还是添加购物车，true为添加购物车，false为购买 */
    private boolean mIsAddCart = true;

    /**
     * Starts this screen with productId as an extra; initView reads it back with a default of 0
     * when the extra is absent.
     */
    public static void newInstance(Context context, long productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Created first because the steps below call the presenter.
        mPresenter = new ProductDetailPresenter(this);

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(GoodsDetailActivity.this);
            }
        });
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only when UserHelper.getTourist returns true, the same check that
                // gates every button in onClickListener.
                if (UserHelper.getTourist(GoodsDetailActivity.this)) {
                    PageSwitchUtil.start(GoodsDetailActivity.this, ShoppingCartActivity.class);
                }
            }
        });

        mGoodsDetailDialog = new GoodsDetailDialog(this);
        mGoodsNumberDialog = new GoodsNumberDialog(this);
        // The number dialog edits the quantity and pushes it back into the spec dialog; the sku
        // and position it reports are ignored here.
        mGoodsNumberDialog.setOnNumberChangedListener(new GoodsNumberDialog.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(long sku, int productNumber, int position) {
                mGoodsDetailDialog.setProductNumber(productNumber);
            }
        });

        mViewPagerAdapter = new MallViewPager(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);

        // 切换详情/评价页
        mRgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to page 0 (detail) and page 1 (evaluate), matching the fragment
                // order in initViewPager.
                switch (checkedId) {
                    case R.id.rb_detail:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_evaluate:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // 再显示原价处添加一条带有中划线的原价
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Must be read before initViewPager, which copies the id into the evaluate fragment's
        // arguments.
        mProductId = getIntent().getLongExtra(PRODUCT_ID, 0);
        initViewPager();

        // Closed again by getProductDetailSuccess or onFailed.
        mLoadingDialog.show();
        mPresenter.getProductDetail(mProductId);
        if (!UserHelper.getToken(this).equals("")) {
            mPresenter.getCollectStatus(UserHelper.getToken(this), mProductId);
        }

        // Fires once the user confirms a spec and quantity; mIsAddCart, set by whichever button
        // opened the dialog, picks the action, and for the cart path the chosen sku is sent as the
        // item id.
        mGoodsDetailDialog.setOnSelectedListener(new GoodsDetailDialog.OnSelectedListener() {
            @Override
            public void onSelected(ProductBean productBean, long sku, int productNumber) {
                if (mIsAddCart) {
                    addToShoppingCart(sku, productNumber);
                } else {
                    buyNow(productBean, productNumber);
                }
            }

            @Override
            public void onGoodsNumberEdit(int productNumber, int sales, int repertory) {
                mGoodsNumberDialog.show();
                // Opens the quantity editor seeded with the current count and the stock limit; the
                // remaining arguments are passed as 0.
                mGoodsNumberDialog.setData(0, productNumber, 0, 0, repertory);
            }
        });
    }

    /**
     * The list order fixes the page indices used by the radio group: 0 detail, 1 evaluate. The
     * evaluate fragment gets the product id up front, while the detail fragment is filled later by
     * getProductDetailSuccess.
     */
    private void initViewPager() {
        mFragmentList = new ArrayList<>();
        mGoodsDetailFragment = new GoodsDetailFragment();
        mGoodsEvaluateFragment = new GoodsEvaluateFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(GoodsDetailActivity.PRODUCT_ID,mProductId);
        mGoodsEvaluateFragment.setArguments(bundle);

        mFragmentList.add(mGoodsDetailFragment);
        mFragmentList.add(mGoodsEvaluateFragment);
        mViewPagerAdapter.setItems(mFragmentList);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step with swipes; checking a button fires
                // onCheckedChanged, which sets the page that is already shown.
                if (position == 0) {
                    mRbDetail.setChecked(true);
                } else {
                    mRbEvaluate.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_purchase, R.id.btn_add_cart, R.id.tv_customer_service, R.id.tv_collect})
    public void onClickListener(View view) {
        if (UserHelper.getTourist(this)) {
            switch (view.getId()) {
                case R.id.tv_customer_service: // 在线客服
                    toCustomerService();
                    break;
                case R.id.btn_add_cart:
                    mIsAddCart = true;
                    // With spec data the user picks a sku in the dialog; without it (or before the
                    // detail has loaded) mProductId is added with quantity 1.
                    if (mProductDetailBean != null && mProductDetailBean.getSku() != null) {
                        mGoodsDetailDialog.show();
                    } else {
                        addToShoppingCart(mProductId, 1);
                    }
                    break;
                case R.id.btn_purchase:
                    mIsAddCart = false;
                    // Without spec data, buying needs mProductBean; if the detail hasn't loaded
                    // yet the click does nothing.
                    if (mProductDetailBean != null && mProductDetailBean.getSku() != null) {
                        mGoodsDetailDialog.show();
                    } else if (mProductBean != null) {
                        buyNow(mProductBean, 1);
                    }
                    break;
                case R.id.tv_collect:
                    // The new state is fetched again in onCollectSuccess.
                    mPresenter.collect(UserHelper.getToken(this), mProductId);
                    break;
            }
        }
    }

    /**
     * 打开客服聊天界面
     */
    private void toCustomerService(){
        CSCustomServiceInfo.Builder csBuilder = new CSCustomServiceInfo.Builder();
        String username = UserHelper.getUserStringInfoByKey(GoodsDetailActivity.this, "username");
        String photo = UserHelper.getUserStringInfoByKey(GoodsDetailActivity.this, "avatar");
        // An avatar path that doesn't start with "http" is treated as relative and prefixed with
        // the fixed host, so "/a.png" becomes host plus "/a.png"; a null avatar is passed on
        // unchanged.
        if (photo != null && photo.indexOf("http") != 0) {
            photo = "http://api.mall.example" + photo;
        }
        CSCustomServiceInfo csInfo = csBuilder.nickName(username).enterUrl(photo).build();
        RongIM.getInstance().startCustomerServiceChat(this, "CUSTOMER_SERVICE_ID_PLACEHOLDER", "在线客服", csInfo);
    }

    /**
     * 添加到购物车
     */
    private void addToShoppingCart(long sku, int productNumber) {
        // Closed by addToShoppingCartSuccess or onFailed.
        mLoadingDialog.show();
        mPresenter.addToShoppingCart(UserHelper.getToken(this), sku, productNumber);
    }

    /**
     * 直接购买
     */
    private void buyNow(ProductBean productBean, int productNumber) {
        // Prices are worked out in two passes. Example: price 10, quantity 3, a discount {num 2,
        // price 1} and one {money 25, total 5}. The first pass lowers the unit price to 9 because
        // 3 ≥ 2, giving a total of 27. The second pass subtracts 5 because 27 ≥ 25, so the total
        // becomes 22 while the unit price stays 9. With no discounts the total is simply price
        // times quantity.
        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();

        float preferentialVal = productBean.getPrice(); // 单品优惠后价格
        float currentTotalVal = productBean.getPrice() * productNumber; // 订单总现价

        // 商品优惠
        if (productBean.getPreferentials() != null
                && productBean.getPreferentials().size() > 0) {
            // 单品优惠金额
            for (int i = 0; i < productBean.getPreferentials().size(); i++) {
                PreferentialBean preferentialBean = productBean.getPreferentials().get(i);

                // 先判断其优惠件数是否满足
                if (preferentialBean.getNum() > 0 && productNumber >= preferentialBean.getNum()) {
                    preferentialVal -= preferentialBean.getPrice();
                }
            }
            // The total is rebuilt from the reduced unit price before the amount-based pass checks
            // its thresholds.
            currentTotalVal = preferentialVal * productNumber;

            // 订单总现价
            for (int i = 0; i < productBean.getPreferentials().size(); i++) {
                PreferentialBean preferentialBean = productBean.getPreferentials().get(i);
                // 再判断其优惠金额是否满足，进一步优惠
                if (preferentialBean.getMoney() > 0 && currentTotalVal >= preferentialBean.getMoney()) {
                    currentTotalVal -= preferentialBean.getTotal();
                }
            }
        }

        confirmOrderBean.setCart(false);
        confirmOrderBean.setTotalPrice(currentTotalVal);
        ArrayList<GoodsItemBean> goodsList = new ArrayList<>();
        GoodsItemBean goodsItemBean = new GoodsItemBean();
        goodsItemBean.setId(productBean.getId());
        goodsItemBean.setName(productBean.getTitle());
        // The item keeps the per-unit price after the piece discounts only, so count times price
        // can exceed the total set above.
        goodsItemBean.setPrice(preferentialVal);
        // The first split image becomes the thumbnail; none is set when the list is empty.
        List<String> images = StringUtil.splitImages(productBean.getImage());
        if (images.size() > 0) {
            goodsItemBean.setThumbnail(images.get(0));
        }
        goodsItemBean.setCount(productNumber);
        goodsList.add(goodsItemBean);
        confirmOrderBean.setGoodsList(goodsList);

        OrderConfirmActivity.newInstance(this, confirmOrderBean);
    }

    /**
     * 收藏状态改变，图标动作
     */
    private void changeCollectStatus(boolean collected){
        // Swaps the top icon of the collect text between the selected and normal images.
        Drawable drawable;
        if (collected) {
            drawable = getResources().getDrawable(R.mipmap.ic_collect_sel);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_collect_nor);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvCollect.setCompoundDrawables(null, drawable,null,null);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_detail;
    }

    // ProductDetailContract.View：
    @Override
    public void getProductDetailSuccess(ProductDetailBean productDetailBean) {
        // Dismissed first so the loading dialog closes even when no items come back.
        mLoadingDialog.dismiss();
        mProductDetailBean = productDetailBean;
        // The first item whose id equals mProductId becomes mProductBean and feeds the title,
        // prices, sales, detail page and banner.
        if (mProductDetailBean != null && productDetailBean.getItems() != null && productDetailBean.getItems().size() > 0) {
            // 从返回的所有规格中找出当前商品
            for (int i = 0; i < productDetailBean.getItems().size(); i++) {
                if (productDetailBean.getItems().get(i).getId() == mProductId) {
                    mProductBean = productDetailBean.getItems().get(i);
                    break;
                }
            }
            mGoodsDetailDialog.setData(productDetailBean, mProductId);

            mTvName.setText(mProductBean.getTitle());
            mTvCurrentPrice.setText("￥" + mProductBean.getPrice());
            // An original price of 0 hides the whole original-price row.
            if (mProductBean.getOriginal() == 0) {
                mLlOriginalPrice.setVisibility(View.GONE);
            } else {
                mLlOriginalPrice.setVisibility(View.VISIBLE);
                mTvOriginalPrice.setText("￥" + mProductBean.getOriginal());
            }
            mTvSales.setText("销量：" + mProductBean.getSales());

            mGoodsDetailFragment.setProductDetail(mProductBean.getDetail());

            mBanner.setImageLoader(new BannerGlideImageLoader());
            // The banner shows every image split out of the product's image field.
            mBanner.setImages(StringUtil.splitImages(mProductBean.getImage()));
            mBanner.start();
        }
    }

    @Override
    public void onCollectSuccess() {
        // 收藏成功后再获取最新的收藏状态
        mPresenter.getCollectStatus(UserHelper.getToken(this), mProductId);
    }

    @Override
    public void getCollectStatusSuccess(boolean collected) {
        // Unlike the other callbacks this doesn't close the loading dialog, since the status
        // requests never open it.
        changeCollectStatus(collected);
    }

    @Override
    public void addToShoppingCartSuccess() {
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, "加入购物车成功");
    }

    @Override
    public void onFailed(String msg) {
        // Shared failure path for every presenter request: it closes the loading dialog and shows
        // the message.
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, msg);
    }

}
