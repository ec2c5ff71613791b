/*
 * Pairs an empty welcome view with a presenter that has a single welcome action.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface WelcomeContract {

    interface View extends FDView {

    }

    abstract class Presenter extends FDPresenter<View> {

       public abstract void welcome();
    }
}
