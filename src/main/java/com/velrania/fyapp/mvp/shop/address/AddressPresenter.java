/*
 * Requests the addresses through ApiWrapper.listAddresses, wrapped by withNet and lifecycle, and
 * passes the outcome to the view only while isActive() is true.
 */
package com.velrania.fyapp.mvp.shop.address;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

/**
 * Loads the user's receiving addresses.
 */
public class AddressPresenter extends AddressContract.Presenter {

    @Override
    public void listAddress() {
        lifecycle(withNet(ApiWrapper.getInstance().listAddresses()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Address>>() {
                    @Override
                    public void success(List<Address> addresses) {
                        // Success passes the list with a null error; failure passes null with the
                        // message, so the view must check status before using the list.
                        if (isActive()) mView.listAddress(true, addresses, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        if (isActive()) mView.listAddress(false, null, message);
                    }
                }));
    }
}
