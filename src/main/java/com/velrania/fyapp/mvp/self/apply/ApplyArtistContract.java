/*
 * Declares the contract between the artist application screen and its presenter. The presenter
 * receives form data and list requests, and reports each result back through a View callback that
 * carries a success flag.
 */
package com.velrania.fyapp.mvp.self.apply;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.data.entity.region.Region;

import java.util.List;

public interface ApplyArtistContract {
    interface View extends FDView {
        /**
         * On success, message holds the server text and failMessage is null; on failure, it is the
         * reverse.
         */
        void apply(boolean success, String message, String failMessage);

        /** The hobbies to choose from. */
        void listHobby(boolean success, List<Names> hobbies, String failMessage);

        /** The regions under parent ("" for the provinces). */
        void listRegion(boolean success, String parent, List<Region> regions, String failMessage);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void apply(String realname, String sex, String birthday, String qq, String wx, String email, String location, String university, List<Names> hobby_names, List<String> organization_ids,
                                   List<String> certified, String educate, String certifiedType, String certifiedName, List<String> certifiedImages, String utility_data,String description);

        public abstract void listHobby();

        /**
         * parent is echoed back in View.listRegion, so the view can tell which level the regions
         * belong to.
         */
        public abstract void listRegion(String parent);
    }
}
