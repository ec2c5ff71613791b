/*
 * Fetches the celebrity list and follows or unfollows one celebrity, reporting each result to the
 * view. follow keeps the tapped User as old in both callbacks, so the view can find that row again
 * and replace it with the server's user. On failure the new user is null and only the message is
 * used.
 */
package com.velrania.fyapp.mvp.show.celebrity.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class ModuleFindPresenter extends ModuleFindContract.Presenter {

    @Override
    public void listStar() {
        lifecycle(withNet(ApiWrapper.getInstance().celebrityStar()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<User>>() {
                    @Override
                    public void success(List<User> stars) {
                        mView.listStar(true, stars, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.listStar(false, null, msg);
                    }
                }));
    }

    @Override
    public void follow(final User old) {
        // Only old.id is sent, so the new follow state comes from the user the server returns.
        lifecycle(withNet(ApiWrapper.getInstance().celebrityFollow(old.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<User>() {
                    @Override
                    public void success(User user) {
                        mView.follow(true, old, user, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.follow(false, old, null, msg);
                    }
                }));
    }
}
