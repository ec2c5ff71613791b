/*
 * Decides how the app starts and looks for a newer version. upgrade() asks the server and shows a
 * short toast with the new version name. start() reads the saved "is_welcome" flag and tells the
 * view at once which screen to open.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.SP;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.data.Constants;
import com.velrania.fyapp.data.entity.AppVersion;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void upgrade() {
        // A failure does not stop the start: the answer only tells of a newer version.
        lifecycle(withNet(ApiWrapper.getInstance().versionUpdate()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<AppVersion>() {
                    @Override
                    public void success(AppVersion version) {
                        // A versionCode above 1 counts as newer, so a reply of 1 or less shows
                        // nothing; getActivity() may be null once the splash has finished, and
                        // then no toast is shown.
                        if (version != null && version.versionCode > 1 && getActivity() != null) {
                            T.showS(getActivity().getApplicationContext(), "发现新版本 " + version.versionName);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String s) {
                    }
                }));
    }

    @Override
    public void start() {
        // "is_welcome" is unset on the first run; WelcomePresenter.welcome() sets it false.
        boolean firstRun = SP.get("is_welcome", true);
        // errorMsg is always null here.
        mView.startComplete(firstRun ? Constants.START_MODE.WELCOME : Constants.START_MODE.HOME, null);
    }
}
