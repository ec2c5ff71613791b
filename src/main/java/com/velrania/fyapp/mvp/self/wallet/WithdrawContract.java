/*
 * Declares the withdraw view and presenter pair: the presenter's test method, and the view's test
 * callback, which receives a string result.
 */
package com.velrania.fyapp.mvp.self.wallet;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface WithdrawContract  {

    interface View extends FDView {

        void test(String result);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void test();
    }
}
