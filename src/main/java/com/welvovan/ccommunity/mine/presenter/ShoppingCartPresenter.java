/*
 * Presenter for the shopping cart, with three independent operations: load the cart, change one
 * product's quantity, and delete products. Each operation is backed by its own request object.
 * Success callbacks differ per operation, while failures share onFailed. Edit and delete report
 * only success, not the new cart contents, so the view must update its list itself or call
 * getCartList again.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.ShoppingCartBean;
import com.welvovan.ccommunity.mine.contract.ShoppingCartContract;
import com.welvovan.ccommunity.request.CartListRequest;
import com.welvovan.ccommunity.request.DeleteCartRequest;
import com.welvovan.ccommunity.request.EditCartRequest;

import java.util.ArrayList;

public class ShoppingCartPresenter implements ShoppingCartContract.Presenter {

    private ShoppingCartContract.View mView;
    private DeleteCartRequest mDeleteRequest;
    private EditCartRequest mEditRequest;
    private CartListRequest mGetCartsRequest;

    public ShoppingCartPresenter(ShoppingCartContract.View view) {

        this.mView = view;
        mDeleteRequest = new DeleteCartRequest();
        mEditRequest = new EditCartRequest();
        mGetCartsRequest = new CartListRequest();

    }

    @Override
    public void deleteCart(String token, String productIds) {

        // productIds is a single String holding the ids to remove, whereas editCart takes one long
        // id. The string is passed on without any parsing.
        mDeleteRequest.deleteShoppingCart(token, productIds, new DeleteCartRequest.OnDeleteCartListener() {
            @Override
            public void onSuccess() {

                mView.onDeleteCartSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void editCart(String token, long productId, int number) {

        // number is passed through as given; no range check is made here.
        mEditRequest.editCart(token, productId, number, new EditCartRequest.OnEditCartListener() {
            @Override
            public void onSuccess() {

                mView.onEditCartSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void getCartList(String token) {

        mGetCartsRequest.getCartList(token, new CartListRequest.OnGetCartListListener() {
            @Override
            public void onSuccess(ArrayList<ShoppingCartBean> carts) {

                mView.getCartListSuccess(carts);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
