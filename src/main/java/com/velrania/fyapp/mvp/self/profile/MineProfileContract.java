/*
 * Pairs the profile screen with its presenter: getMineProfile starts a load, and the view receives
 * a success flag, the profile on success and error text on failure.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.MineProfile;

public interface MineProfileContract {
    abstract class Presenter extends FDPresenter<View> {
        public abstract void getMineProfile();
    }

    interface View extends FDView {
        void getMineProfile(boolean res, MineProfile mineProfile, String err);
    }
}
