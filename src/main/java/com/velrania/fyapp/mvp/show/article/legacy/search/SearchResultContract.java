/*
 * Defines both sides of the search screen. The presenter takes search and tag requests as strings,
 * and the view gets each answer with a reason string that marks failure. SearchResultActivity
 * treats an empty reason as success for searchResult and a null reason as success for the tag
 * callbacks.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.article.AddressTag;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.data.entity.article.LevelTag;

import java.util.List;

public interface SearchResultContract {
    interface View extends FDView {
        void searchResult(ResultList<LegacyArticle> articleList, String reason);
        void addressTag(List<AddressTag> addressTags, String reason);
        void levelTag(List<LevelTag> levelTags, String reason);
        void batchTag(List<BatchTag> batchTags, String reason);
    }

    abstract class Presenter extends FDPresenter<View> {
        /**
         * pageSize and pageNum are decimal strings; the activity sends "20" and a page number
         * counted from 1.
         */
        public abstract void searchResult(String keyWords, String addressId, String levelId, String batchId, String pageSize, String pageNum);
        public abstract void addressTag(String param);
        public abstract void levelTag(String param);
        public abstract void batchTag(String param);
    }
}
