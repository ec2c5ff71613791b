/*
 * Declares an empty view and presenter pair for the local tab; neither adds any methods.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

public interface TabLocalContract {
    interface View extends FDView {
    }

    abstract class Presenter extends FDPresenter<View> {
    }
}
