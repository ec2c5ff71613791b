/*
 * Pairs the profile editing screen with its presenter: one request each for nickname and for real
 * name, each answered to the view as a status flag and an error message.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface ModifyProfileContract {

    abstract class Presenter extends FDPresenter<View> {

        public abstract void modifyNickname(String nickname);

        public abstract void modifyName(String name);

    }

    interface View extends FDView {

        void modifyNickname(boolean status, String error);

        void modifyName(boolean status, String error);
    }

}
