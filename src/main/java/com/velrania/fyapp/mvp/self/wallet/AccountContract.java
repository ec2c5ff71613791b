/*
 * Pairs the account view with its presenter: getAccountInfo returns nothing, and its outcome comes
 * back through the view method with a status flag plus either the info or an error.
 */
package com.velrania.fyapp.mvp.self.wallet;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.account.AccountInfo;

public interface AccountContract {

    interface View extends FDView {

        void getAccountInfo(boolean status, AccountInfo accountInfo, String error);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void getAccountInfo();
    }
}
