/*
 * Declares the splash contract: a presenter with upgrade and start calls, and a view that receives
 * the start mode and an error message when startup completes.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.Constants;

public interface SplashContract {

    interface View extends FDView {
        void startComplete(Constants.START_MODE mode, String errorMsg);
    }

    abstract class Presenter extends FDPresenter<View> {

        /**
         * 更新应用
         */
        public abstract void upgrade();

        /**
         * 启动的时候调用
         */
        public abstract void start();

    }
}
