/*
 * Defines the detail tab's contract with three presenter requests: the detail list by type and
 * page, a withdraw check, and a withdraw of an amount. Each is answered by the view method of the
 * same name, with a status flag and either data or an error message.
 */
package com.velrania.fyapp.mvp.self.wallet.fragment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.account.Detail;
import com.velrania.fyapp.data.entity.account.WithdrawCheck;

public interface AccountDetailContract {

    interface View extends FDView {

        void listDetail(boolean status, ResultList<Detail> details, String error);

        void withdrawCheck(boolean status, WithdrawCheck check, String error);

        void withdraw(boolean status, String error);
    }

    abstract class Presenter extends FDPresenter<View> {

        /**
         * page and psize are strings; MineWalletFragment sends "1" and "20" for the first page of
         * twenty rows.
         */
        public abstract void listDetail(String type, String page, String psize);

        public abstract void withdrawCheck();

        public abstract void withdraw(String money);
    }
}
