package com.velrania.fyapp.mvp.show.article.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Channel;

import java.util.List;

/**
 * The home tab asks for its channels; the view gets them, or the message when that fails.
 */
public interface ModuleIndexContract {
    interface View extends FDView {
        void listChannel(boolean status, List<Channel> channels, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listChannel();
    }
}
