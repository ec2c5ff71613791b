/*
 * Sends edited organization or honor lines to the server as one string and relays the outcome to
 * the view. Each method passes the list with "," to ListToString.implodeString, wraps the
 * ApiWrapper request in withNet and lifecycle, and subscribes a callback that calls the view only
 * while isActive() is true.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.util.ListToString;

import java.util.List;

public class CategoryPresenter extends CategoryContract.Presenter {

    @Override
    public void modifyOrganization(List<String> data) {
        // On success the view gets a null error; on failure it gets the message in err.
        lifecycle(withNet( ApiWrapper.getInstance().modifyProfileOrganization(ListToString.implodeString(data, ",")) ))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void aVoid) {
                        if (isActive()) mView.modifyOrganization(true, null);
                    }

                    @Override
                    public void fail(ApiError error, String err) {
                        if (isActive()) mView.modifyOrganization(false, err);
                    }
                }));
    }

    @Override
    public void modifyHonor(List<String> data) {
        // Same flow as modifyOrganization, but through modifyProfileHonor and the view's
        // modifyHonor callback.
        lifecycle(withNet( ApiWrapper.getInstance().modifyProfileHonor(ListToString.implodeString(data, ",")) ))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void aVoid) {
                        if (isActive()) mView.modifyHonor(true, null);
                    }

                    @Override
                    public void fail(ApiError error, String err) {
                        if (isActive()) mView.modifyHonor(false, err);
                    }
                }));
    }
}
