/*
 * Pairs the home view, which receives the ad list with a message, with a presenter whose adManager
 * starts loading that list.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.AdManagerBean;

import java.util.List;

public interface HomeContract {

    interface View extends FDView {
        void adManager(List<AdManagerBean> list, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void adManager();
    }
}
