/*
 * Pairs the sign-in screen with its presenter. Each presenter request answers through the view
 * method of the same name, with a success flag and a message.
 */
package com.velrania.fyapp.mvp.self.login;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface LoginContract {

    interface View extends FDView {
        void sendCode(boolean success, String msg);

        void login(boolean success, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void sendCode(String phone);

        public abstract void login(String phone, String code);
    }
}
