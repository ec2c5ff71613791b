/*
 * Sends the code request and the login request through ApiWrapper, each wrapped by withNet and
 * lifecycle, and reports each outcome to the view. Only login brackets its request with showDialog
 * and hideDialog. Only login hands its result, the Token, to Self.login before telling the view.
 */
package com.velrania.fyapp.mvp.self.login;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.bean.Token;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void sendCode(String phone) {
        lifecycle(withNet(ApiWrapper.getInstance().sendCode(phone)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void data) {
                        mView.sendCode(true, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String s) {
                        mView.sendCode(false, s);
                    }
                }));
    }

    @Override
    public void login(String phone, String code) {
        lifecycle(withNet(ApiWrapper.getInstance().login(phone, code)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Token>() {
                    @Override
                    public void start() {
                        // start pairs with stop below: the dialog shown here is hidden there.
                        showDialog(null);
                    }

                    @Override
                    public void success(Token token) {
                        // Self.login runs before the view hears of success, so it has completed
                        // before LoginActivity finishes.
                        Self.login(token);
                        mView.login(true, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String s) {
                        mView.login(false, s);
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }
}
