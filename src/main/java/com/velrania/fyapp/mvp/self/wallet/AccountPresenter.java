/*
 * Requests account info over the network and passes the outcome to the view: success carries the
 * info with a null error, failure carries null info with the message.
 */
package com.velrania.fyapp.mvp.self.wallet;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class AccountPresenter extends AccountContract.Presenter {

    /**
     * These keys serve both as the fragment's type argument and as the type value
     * MineWalletFragment sends with its detail list request.
     */
    public static final String TYPE_BALANCE = "balance";
    public static final String TYPE_SCORE = "score";
    public static final String TYPE_CREDIT = "credit";

    @Override
    public void getAccountInfo() {

        lifecycle(withNet(ApiWrapper.getInstance().accountInfo()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<AccountInfo>() {
                    @Override
                    public void success(AccountInfo accountInfo) {
                        // The view is called only while isActive() is true; otherwise the result
                        // is dropped.
                        if (isActive()) {
                            mView.getAccountInfo(true, accountInfo, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.getAccountInfo(false, null, message);
                        }
                    }
                }));
    }
}
