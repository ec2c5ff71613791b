/*
 * Sends profile edits through ApiWrapper. modifyNickname uses modifyProfile and modifyName uses
 * modifyProfileName. Each request is wrapped with withNet and lifecycle, and its Void result is
 * adapted by ApiWrapper.subscriber into success and fail callbacks. Each callback reports to the
 * matching view method only while isActive() holds.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ModifyProfilePresenter extends ModifyProfileContract.Presenter {

    @Override
    public void modifyNickname(String nickname) {
        // The nickname goes through modifyProfile, not through a nickname-specific call; success
        // reports true with a null error.
        lifecycle(withNet(ApiWrapper.getInstance().modifyProfile(nickname)))
                .subscribe(ApiWrapper.<Void>subscriber(new ApiFinish2<Void>() {

                    @Override
                    public void success(Void goods) {
                        if (isActive()) {
                            mView.modifyNickname(true, null);
                        }
                    }

                    @Override
                    public void fail(ApiError failApiError, String errorMessage) {
                        if (isActive()) {
                            mView.modifyNickname(false, errorMessage);
                        }
                    }
                }));
    }

    @Override
    public void modifyName(String name) {
        // The real name uses a separate endpoint; failure passes the server's message to the view,
        // which shows it as a toast.
        lifecycle(withNet(ApiWrapper.getInstance().modifyProfileName(name)))
                .subscribe(ApiWrapper.<Void>subscriber(new ApiFinish2<Void>() {

                    @Override
                    public void success(Void goods) {
                        if (isActive()) {
                            mView.modifyName(true, null);
                        }
                    }

                    @Override
                    public void fail(ApiError failApiError, String errorMessage) {
                        if (isActive()) {
                            mView.modifyName(false, errorMessage);
                        }
                    }
                }));
    }
}
