package com.welvovan.ccommunity.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.AttributeStyleAdapter;
import com.welvovan.ccommunity.bean.AttributeBean;
import com.welvovan.ccommunity.bean.ProductBean;
import com.welvovan.ccommunity.bean.ProductDetailBean;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.StringUtil;
import com.welvovan.ccommunity.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品规格和数量对话框。
 * 规格的每个选项（sku 的 subs）的 id 即它所对应的商品（ProductDetailBean.items）的 id。
 */
public class GoodsDetailDialog extends Dialog {

    private ImageView mRivPic;
    private TextView mTvPrice;
    private TextView mTvTitle;
    private TextView mTvNumber;
    private AttributeStyleAdapter mAdapter;
    private OnSelectedListener mListener;

    private ArrayList<AttributeBean> mSkuList = new ArrayList<>();
    private ArrayList<ProductBean> mProductList = new ArrayList<>();
    private ProductBean mProductBean;
    private int mProductNumber = 1;

    public GoodsDetailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_goods_detail);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mRivPic = (ImageView) findViewById(R.id.riv_pic);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvNumber = (TextView) findViewById(R.id.tv_number);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AttributeStyleAdapter(mSkuList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnAttributeSelectedListener(new AttributeStyleAdapter.OnAttributeSelectedListener() {
            @Override
            public void onAttributeSelected(AttributeBean attribute) {
                ProductBean productBean = findProduct(attribute.getId());
                if (productBean != null) {
                    mProductBean = productBean;
                    showProduct();
                }
            }
        });

        findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProductNumber > 1) {
                    setProductNumber(mProductNumber - 1);
                }
            }
        });
        findViewById(R.id.tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProductNumber(mProductNumber + 1);
            }
        });
        mTvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mProductBean != null) {
                    // 商品数据中没有库存，不限制
                    mListener.onGoodsNumberEdit(mProductNumber, mProductBean.getSales(), Integer.MAX_VALUE);
                }
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每种规格都要选一项
                for (int i = 0; i < mSkuList.size(); i++) {
                    if (!hasSelected(mSkuList.get(i))) {
                        ToastUtil.showToast(getContext(), "请选择" + mSkuList.get(i).getName());
                        return;
                    }
                }
                if (mProductBean == null) {
                    return;
                }
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(mProductBean, mProductBean.getId(), mProductNumber);
                }
            }
        });
        setProductNumber(1);
    }

    /**
     * @param productDetailBean 商品详情（规格和各规格的商品）
     * @param productId         当前商品id，其规格选项默认选中
     */
    public void setData(ProductDetailBean productDetailBean, long productId) {
        mSkuList.clear();
        if (productDetailBean.getSku() != null) {
            mSkuList.addAll(productDetailBean.getSku());
        }
        mProductList.clear();
        if (productDetailBean.getItems() != null) {
            mProductList.addAll(productDetailBean.getItems());
        }
        for (int i = 0; i < mSkuList.size(); i++) {
            List<AttributeBean> subs = mSkuList.get(i).getSubs();
            for (int j = 0; j < subs.size(); j++) {
                subs.get(j).setSelect(subs.get(j).getId() == productId);
            }
        }
        mAdapter.notifyDataSetChanged();

        mProductBean = findProduct(productId);
        showProduct();
        setProductNumber(1);
    }

    public void setProductNumber(int productNumber) {
        mProductNumber = productNumber;
        mTvNumber.setText(String.valueOf(productNumber));
    }

    private ProductBean findProduct(long id) {
        for (int i = 0; i < mProductList.size(); i++) {
            if (mProductList.get(i).getId() == id) {
                return mProductList.get(i);
            }
        }
        return null;
    }

    private boolean hasSelected(AttributeBean attribute) {
        List<AttributeBean> subs = attribute.getSubs();
        for (int i = 0; i < subs.size(); i++) {
            if (subs.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    private void showProduct() {
        if (mProductBean == null) {
            return;
        }
        mTvTitle.setText(mProductBean.getTitle());
        mTvPrice.setText("￥" + mProductBean.getPrice());
        List<String> images = StringUtil.splitImages(mProductBean.getImage());
        if (images.size() > 0) {
            ImageLoaderUtils.displayImage(getContext(), mRivPic, images.get(0));
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(ProductBean productBean, long sku, int productNumber);

        void onGoodsNumberEdit(int productNumber, int sales, int repertory);
    }
}
