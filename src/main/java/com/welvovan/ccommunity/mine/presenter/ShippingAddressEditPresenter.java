/*
 * Presenter for the address edit screen, covering four operations: load one address, add, update
 * and delete. Each operation has its own request object and its own view success callback, and all
 * four share onFailed. Add and update unpack an AddressBean into separate fields instead of
 * sending the bean. Load and delete need only the address id. The presenter holds no address
 * state, so the view owns the bean being edited.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.mine.contract.ShippingAddressEditContract;
import com.welvovan.ccommunity.request.AddAddressRequest;
import com.welvovan.ccommunity.request.AddressDetailRequest;
import com.welvovan.ccommunity.request.DeleteAddressRequest;
import com.welvovan.ccommunity.request.UpdateAddressRequest;

public class ShippingAddressEditPresenter implements ShippingAddressEditContract.Presenter {

    private ShippingAddressEditContract.View mView;
    private AddressDetailRequest mGetAddressDetailRequest;
    private UpdateAddressRequest mUpdateAddressRequest;
    private DeleteAddressRequest mDeleteRequest;
    private AddAddressRequest mAddAddressRequest;

    public ShippingAddressEditPresenter(ShippingAddressEditContract.View view) {

        this.mView = view;
        mGetAddressDetailRequest = new AddressDetailRequest();
        mUpdateAddressRequest = new UpdateAddressRequest();
        mDeleteRequest = new DeleteAddressRequest();
        mAddAddressRequest = new AddAddressRequest();

    }

    @Override
    public void getAddressDetail(String token, long addressId) {

        // Passes the returned AddressBean straight to the view without changing it.
        mGetAddressDetailRequest.getAddressDetailById(token, addressId, new AddressDetailRequest.OnGetAddressDetailListener() {
            @Override
            public void onSuccess(AddressBean addressBean) {

                mView.getAddressDetailSuccess(addressBean);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void addAddress(String token, AddressBean addressBean) {

        // Sends the name, phone, default flag and street from the bean. Unlike editAddress, it
        // sends no address id.
        mAddAddressRequest.addShippingAddress(token, addressBean.getUserName(), addressBean.getTel(), addressBean.isDefault(), addressBean.getStreetName(), new AddAddressRequest.OnAddAddressListener() {
            @Override
            public void onSuccess() {

                mView.addAddressSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void editAddress(String token, AddressBean addressBean) {

        // Sends the same fields as addAddress plus getAddressId, which identifies the address
        // being updated. The bean must therefore carry a valid id.
        mUpdateAddressRequest.updateAddress(token, addressBean.getAddressId(), addressBean.getUserName(), addressBean.getTel(), addressBean.isDefault(), addressBean.getStreetName(), new UpdateAddressRequest.OnUpdateAddressListener() {
            @Override
            public void onSuccess() {

                mView.editAddressSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void deleteAddress(String token, long addressId) {

        // Needs only the id. On success the view is told, but nothing here reloads the address
        // list.
        mDeleteRequest.deleteAddress(token, addressId, new DeleteAddressRequest.OnDeleteAddressListener() {
            @Override
            public void onSuccess() {

                mView.deleteAddressSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}
