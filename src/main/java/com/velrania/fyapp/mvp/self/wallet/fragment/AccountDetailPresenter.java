/*
 * Sends the three account-detail requests through ApiWrapper, wrapping each in withNet and then
 * lifecycle before subscribing, and passes the results to the view. Each success calls the view
 * with status true and a null error. Each failure calls it with status false, the server message
 * and null data. Results reach the view only while isActive() is true.
 */
package com.velrania.fyapp.mvp.self.wallet.fragment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.account.Detail;
import com.velrania.fyapp.data.entity.account.WithdrawCheck;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class AccountDetailPresenter extends AccountDetailContract.Presenter {

    @Override
    public void listDetail(String type, String page, String psize) {

        // type is one of AccountPresenter's type keys, and pages are counted from 1, as
        // MineWalletFragment requests them.
        lifecycle(withNet(ApiWrapper.getInstance().accountDetail(type, page, psize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Detail>>() {
                    @Override
                    public void success(ResultList<Detail> detailResultList) {
                        if (isActive()) {
                            mView.listDetail(true, detailResultList, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.listDetail(false, null, message);
                        }
                    }
                }));
    }

    @Override
    public void withdrawCheck() {

        // Takes no arguments; on success the view receives the WithdrawCheck object.
        lifecycle(withNet(ApiWrapper.getInstance().accountWithdrawCheck()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<WithdrawCheck>() {
                    @Override
                    public void success(WithdrawCheck check) {
                        if (isActive()) {
                            mView.withdrawCheck(true, check, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.withdrawCheck(false, null, message);
                        }
                    }
                }));
    }

    @Override
    public void withdraw(String money) {

        // money is sent as the string it was given, with no parsing or range check here.
        lifecycle(withNet(ApiWrapper.getInstance().accountWithdraw(money)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    // The response carries no body, so on success the view gets only the status.
                    @Override
                    public void success(Void aVoid) {
                        if (isActive()) {
                            mView.withdraw(true, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.withdraw(false, message);
                        }
                    }
                }));
    }
}
