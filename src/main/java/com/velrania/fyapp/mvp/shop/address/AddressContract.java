/*
 * listAddress on the presenter answers through listAddress on the view: a status flag, then the
 * addresses on success, or null and an error text on failure.
 */
package com.velrania.fyapp.mvp.shop.address;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Address;

import java.util.List;

/**
 * Contract between the address list and its presenter.
 */
public interface AddressContract {

    interface View extends FDView {
        void listAddress(boolean status, List<Address> addresses, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listAddress();
    }
}
