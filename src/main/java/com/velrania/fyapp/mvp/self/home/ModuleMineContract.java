package com.velrania.fyapp.mvp.self.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.InviteFriend;
import com.velrania.fyapp.data.entity.Mine;
import com.velrania.fyapp.data.entity.power.Power;

/**
 * The mine tab: the user's summary, the right to contribute, and the invitation to share. Each
 * request answers through the view method of the same name; on failure the data is null.
 */
public interface ModuleMineContract {

    interface View extends FDView {
        void getMine(boolean status, Mine mine, String error);

        void getUserPower(boolean status, Power power, String error);

        void inviteFriend(boolean status, InviteFriend inviteFriend, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void getMine();

        public abstract void userPower();

        public abstract void inviteFriend();
    }
}
