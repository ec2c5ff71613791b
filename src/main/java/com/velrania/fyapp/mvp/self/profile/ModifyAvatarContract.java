/*
 * Pairs the avatar screen with its presenter: the presenter loads the list and submits a choice,
 * and the view gets each outcome as a status flag with the data or an error message.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Avatar;

import java.util.List;

public interface ModifyAvatarContract {

    abstract class Presenter extends FDPresenter<View> {

        public abstract void listAvatar();

        public abstract void modifyAvatar(String avatarUrl);

    }

    interface View extends FDView {

        void listAvatar(boolean status, List<Avatar> avatarList, String error);

        void modifyAvatar(boolean status, String error);
    }

}
