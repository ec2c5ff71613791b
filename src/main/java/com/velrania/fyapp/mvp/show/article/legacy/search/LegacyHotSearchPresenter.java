/*
 * Supplies the search screen from two sources: the local LitePal table of SearchLegacyArticle rows
 * for history, and ApiWrapper's searchLegacyArticle call for hot searches. The database calls
 * return their result directly, while the network result arrives later through callbacks and is
 * forwarded only while the presenter is active.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LegacyHotSearchPresenter extends LegacyHotSearchContract.Presenter {
    @Override
    public List<SearchLegacyArticle> listSearchGoods() {
        // Returns rows newest first by id, at most 7 of them; for example, with rows of id 1 to 10
        // stored, ids 10 down to 4 are returned.
        return DataSupport.order("id desc").limit(7).find(SearchLegacyArticle.class);
    }

    @Override
    public void clearSearchGoods() {
        // Deletes every stored history row at once.
        DataSupport.deleteAll(SearchLegacyArticle.class);
    }

    @Override
    public void hotSearch(String pboxId) {
        // The parameter is named pboxId here, but it receives the param that the search screen was
        // opened with.
        lifecycle(withNet(ApiWrapper.getInstance().searchLegacyArticle(pboxId)))
                .subscribe(FDApi.subscriber(new FDApiFinish<List<SearchLegacyArticle>>() {

                    @Override
                    public void start() {
                        // Shows a dialog with an empty message, which stop hides again.
                        showDialog("");

                    }

                    @Override
                    public void success(List<SearchLegacyArticle> searchGoods) {
                        if (isActive()) {
                            // A null error tells the activity to fill the hot-search cloud with
                            // searchGoods.
                            mView.hotSearch(searchGoods, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String errMsg) {
                        if (isActive()) {
                            mView.hotSearch(null, errMsg);
                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }
}
