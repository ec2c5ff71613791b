/*
 * Fetches the three kinds of data for the mine tab through ApiWrapper and passes each answer to
 * the ModuleMineContract.View method of the matching name. Every request is wrapped by withNet and
 * then lifecycle before subscribing. Both the success and the failure callback call the view only
 * while isActive() is true, so an answer that arrives while it is false is dropped.
 */
package com.velrania.fyapp.mvp.self.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.InviteFriend;
import com.velrania.fyapp.data.entity.Mine;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ModuleMinePresenter extends ModuleMineContract.Presenter {

    @Override
    public void getMine() {
        lifecycle(withNet(ApiWrapper.getInstance().getMine()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Mine>() {
                    @Override
                    public void success(Mine mine) {
                        if (isActive()) mView.getMine(true, mine, null);
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) mView.getMine(false, null, message);
                    }
                }));
    }

    @Override
    public void userPower() {
        // The answer is delivered as getUserPower, where the fragment decides from the post
        // permission which page, if any, to open.
        lifecycle(withNet(ApiWrapper.getInstance().userPower()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Power>() {
                    @Override
                    public void success(Power power) {
                        if (isActive()) mView.getUserPower(true, power, null);
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) mView.getUserPower(false, null, message);
                    }
                }));
    }

    @Override
    public void inviteFriend() {
        // The request is getInviteFriend, and its result is what the fragment hands to ShareUtil.
        lifecycle(withNet(ApiWrapper.getInstance().getInviteFriend()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<InviteFriend>() {
                    @Override
                    public void success(InviteFriend inviteFriend) {
                        if (isActive()) mView.inviteFriend(true, inviteFriend, null);
                    }

                    @Override
                    public void fail(ApiError error, String message) {
                        if (isActive()) mView.inviteFriend(false, null, message);
                    }
                }));
    }
}
