/*
 * Pairs the introduction editor with its presenter, which takes the new text and answers with a
 * success flag and error text.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface IntroContract {
    abstract class Presenter extends FDPresenter<IntroContract.View> {
        public abstract void modifyIntro(String intro);
    }

    interface View extends FDView {
        void modifyIntro(boolean res, String err);
    }
}
