/*
 * Pairs the list-editing screen with its presenter: the presenter takes the edited lines for
 * organizations or honors and reports each outcome through the matching View method as a success
 * flag plus error text.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

import java.util.List;

public interface CategoryContract {
    abstract class Presenter extends FDPresenter<CategoryContract.View> {
        public abstract void modifyOrganization(List<String> data);

        public abstract  void modifyHonor(List<String> data);
    }

    interface View extends FDView {
        void modifyOrganization(boolean res, String err);

        void modifyHonor(boolean res, String err);
    }
}
