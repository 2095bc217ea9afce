/*
 * Serves a product-detail screen by sending each view action to its own request object: loading
 * details, collecting, reading collect status and adding to the cart. Each call passes its
 * arguments straight through. It installs a listener that turns the request's success into the
 * matching view callback. All four failure paths report to the same onFailed, so the view receives
 * only the error string and not which action failed.
 */
package com.welvovan.ccommunity.mall.presenter;

import com.welvovan.ccommunity.bean.ProductDetailBean;
import com.welvovan.ccommunity.mall.contract.ProductDetailContract;
import com.welvovan.ccommunity.request.AddCartRequest;
import com.welvovan.ccommunity.request.CollectRequest;
import com.welvovan.ccommunity.request.CollectStatusRequest;
import com.welvovan.ccommunity.request.ProductDetailRequest;

public class ProductDetailPresenter implements ProductDetailContract.Presenter {

    private ProductDetailContract.View mView;

    /**
     * There is one request object per action, created once in the constructor and reused by every
     * later call.
     */
    private ProductDetailRequest mGetDetailRequest;
    private CollectRequest mCollectRequest;
    private CollectStatusRequest mStatusRequest;
    private AddCartRequest mAddCartRequest;

    public ProductDetailPresenter(ProductDetailContract.View mView) {
        this.mView = mView;
        mGetDetailRequest = new ProductDetailRequest();
        mCollectRequest = new CollectRequest();
        mStatusRequest = new CollectStatusRequest();
        mAddCartRequest = new AddCartRequest();
    }

    @Override
    public void getProductDetail(long productId) {

        // On success the detail bean from the request is handed to the view unchanged.
        mGetDetailRequest.getProductDetail(productId, new ProductDetailRequest.OnGetProductDetailListener() {
            @Override
            public void onSuccess(ProductDetailBean bean) {
                mView.getProductDetailSuccess(bean);
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }

    @Override
    public void collect(String token, long productId) {
        // The token and product id go through as given; success carries no data, so the view
        // learns only that the collect call succeeded.
        mCollectRequest.collect(token, productId, new CollectRequest.OnCollectListener() {
            @Override
            public void onSuccess() {
                mView.onCollectSuccess();
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }

    @Override
    public void getCollectStatus(String token, long productId) {
        // The boolean from the request is passed as-is to getCollectStatusSuccess.
        mStatusRequest.getCollectStatus(token, productId, new CollectStatusRequest.OnCollectListener() {
            @Override
            public void onSuccess(boolean isCollected) {
                mView.getCollectStatusSuccess(isCollected);
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }

    @Override
    public void addToShoppingCart(String token, long productId, int productNum) {
        // productNum is forwarded as given to addShoppingCart; success carries no data and maps to
        // addToShoppingCartSuccess.
        mAddCartRequest.addShoppingCart(token, productId, productNum, new AddCartRequest.OnAddShoppingCartListener() {
            @Override
            public void onSuccess() {
                mView.addToShoppingCartSuccess();
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });

    }
}
