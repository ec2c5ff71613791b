/*
 * Loads the profile through ApiWrapper's getMineProfile within the presenter's lifecycle. On
 * success the view gets true and the profile with a null error; on failure it gets false, a null
 * profile and err. Neither call happens unless isActive() is true.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.MineProfile;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class MineProfilePresenter extends MineProfileContract.Presenter {
    @Override
    public void getMineProfile() {
        lifecycle(withNet(ApiWrapper.getInstance().getMineProfile()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<MineProfile>() {
                    @Override
                    public void success(MineProfile mineProfile) {
                        if (isActive()) mView.getMineProfile(true,mineProfile,null);
                    }

                    @Override
                    public void fail(ApiError error, String err) {
                        if (isActive()) mView.getMineProfile(false,null,err);
                    }
                }));
    }
}
