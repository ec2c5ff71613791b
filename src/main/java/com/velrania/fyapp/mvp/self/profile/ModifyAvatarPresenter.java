/*
 * Backs the avatar screen with two network calls through ApiWrapper. listAvatar turns the returned
 * address strings into Avatar objects, and modifyAvatar submits one address. Both wrap the request
 * with withNet and lifecycle, then adapt the result through ApiWrapper.subscriber into success and
 * fail callbacks. Each callback reports to the view only while isActive() holds.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.Avatar;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑头像P
 */
public class ModifyAvatarPresenter extends ModifyAvatarContract.Presenter {

    @Override
    public void listAvatar() {
        // Each returned string becomes one Avatar, in the same order, so index 0 here is the
        // avatar the screen preselects.
        lifecycle(withNet(ApiWrapper.getInstance().listAvatar()))
                .subscribe(ApiWrapper.<List<String>>subscriber(new ApiFinish2<List<String>>() {

                    @Override
                    public void success(List<String> avatarUrls) {
                        List<Avatar> avatars = new ArrayList<>();
                        for (String avatarUrl: avatarUrls) {
                            avatars.add(new Avatar(avatarUrl));
                        }
                        // The view is called only while isActive() holds; otherwise the result is
                        // dropped.
                        if (isActive()) {
                            mView.listAvatar(true, avatars, null);
                        }
                    }

                    @Override
                    public void fail(ApiError failApiError, String errorMessage) {
                        if (isActive()) {
                            mView.listAvatar(false, null, errorMessage);
                        }
                    }
                }));
    }

    @Override
    public void modifyAvatar(String avatarUrl) {
        // success carries no payload (Void), so the view only gets true plus a null error; on
        // failure it gets false and the server's message.
        lifecycle(withNet(ApiWrapper.getInstance().modifyAvatar(avatarUrl)))
                .subscribe(ApiWrapper.<Void>subscriber(new ApiFinish2<Void>() {

                    @Override
                    public void success(Void goods) {
                        if (isActive()) {
                            mView.modifyAvatar(true, null);
                        }
                    }

                    @Override
                    public void fail(ApiError failApiError, String errorMessage) {
                        if (isActive()) {
                            mView.modifyAvatar(false, errorMessage);
                        }
                    }
                }));
    }
}
