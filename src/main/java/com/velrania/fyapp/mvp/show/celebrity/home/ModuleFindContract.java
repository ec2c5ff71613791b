package com.velrania.fyapp.mvp.show.celebrity.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.User;

import java.util.List;

/**
 * The find tab: the celebrities, each with a follow toggle.
 */
public interface ModuleFindContract {
    interface View extends FDView {
        void listStar(boolean success, List<User> stars, String failMsg);

        /** user is the server's new state of the celebrity that was toggled. */
        void follow(boolean success, User old, User user, String failMsg);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listStar();

        public abstract void follow(User user);
    }
}
