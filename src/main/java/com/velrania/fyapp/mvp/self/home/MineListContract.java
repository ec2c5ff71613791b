package com.velrania.fyapp.mvp.self.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

import java.util.List;

/**
 * A plain list of the user's own things (collected articles, friends, cart) as lines of text.
 */
public interface MineListContract {

    interface View extends FDView {
        void list(boolean status, List<String> lines, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void list(String type);
    }
}
