/*
 * Sends the new introduction through ApiWrapper's modifyProfileIntro within the presenter's
 * lifecycle, then forwards success with a null error or failure with err to the view, only while
 * isActive() is true.
 */
package com.velrania.fyapp.mvp.self.profile;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class IntroPresenter extends IntroContract.Presenter {
    @Override
    public void modifyIntro(String intro) {
        lifecycle(withNet( ApiWrapper.getInstance().modifyProfileIntro(intro) ))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void aVoid) {
                        if (isActive()) mView.modifyIntro(true, null);
                    }

                    @Override
                    public void fail(ApiError error, String err) {
                        if (isActive()) mView.modifyIntro(false, err);
                    }
                }));
    }
}
