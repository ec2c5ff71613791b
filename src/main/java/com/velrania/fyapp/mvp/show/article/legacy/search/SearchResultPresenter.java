/*
 * Runs a legacy-article search and three tag-list lookups through ApiWrapper, and hands each
 * result or error message to the view. Every request is wrapped in withNet and lifecycle before it
 * is subscribed, and the search and tag callbacks check isActive before touching mView. Only the
 * search also rewrites the local LitePal search history and shows a progress dialog, opened in
 * start and closed in stop. The tag lookups report without a dialog.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.data.entity.article.AddressTag;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.data.entity.article.LevelTag;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.util.StringUtils;

import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchResultPresenter extends SearchResultContract.Presenter {

    /**
     * A null areaId, cultureType or batchId is sent as "0", so callers may leave any filter unset,
     * while pageSize and pageNum go through unchanged. The view receives (list, null) on success
     * or (null, errorMsg) on failure.
     */
    @Override
    public void searchResult(final String searchKey, String areaId, String cultureType, String batchId, String pageSize, String pageNum) {
        lifecycle(withNet(
                ApiWrapper.getInstance().searchResult(searchKey,areaId==null?"0":areaId,cultureType==null?"0":cultureType,batchId==null?"0":batchId,pageSize,pageNum)))
                .doOnNext(new Action1<ResultList<LegacyArticle>>() {
                    // The history update runs in doOnNext, upstream of observeOn(mainThread), so
                    // that call does not move the database work onto the main thread. The update
                    // also finishes before success is delivered. An empty searchKey skips the
                    // history entirely.
                    @Override
                    public void call(ResultList<LegacyArticle> legacyArticleResultList) {
                        // Search history: drop old entries for this key, re-save it only if it found something
                        if (!StringUtils.isEmpty(searchKey)) {
                            // Every row whose searchName equals the key is deleted first. A key
                            // searched three times therefore still leaves at most one row, stamped
                            // with the latest search time. A search that returns an empty list
                            // removes the key from history altogether.
                            List<SearchLegacyArticle> searchGoodses = DataSupport.where("searchName = ?", searchKey).find(SearchLegacyArticle.class);
                            for (SearchLegacyArticle search : searchGoodses) {
                                search.delete();
                            }
                            if (!legacyArticleResultList.getList().isEmpty()) {
                                new SearchLegacyArticle(searchKey, new Date()).save();
                            }
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(FDApi.subscriber(new FDApiFinish<ResultList<LegacyArticle>>() {
                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void success(ResultList<LegacyArticle>  legacyArticleResultList) {
                        // A response that arrives while isActive() is false is dropped without
                        // reaching the view.
                        if (isActive()) mView.searchResult(legacyArticleResultList,null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        if (isActive()) mView.searchResult(null, errorMsg);
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }

    /**
     * Fetches address tags for the given id. Unlike searchResult it shows no dialog and uses
     * ApiWrapper.subscriber. It passes the list to mView.addressTag with a null error, or null
     * with the message.
     */
    @Override
    public void addressTag(String id) {
        lifecycle(withNet(
                ApiWrapper.getInstance().addressTagList(id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<AddressTag>>() {
                    @Override
                    public void success(List<AddressTag> addressTags) {
                        if (isActive()) mView.addressTag(addressTags, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        if (isActive()) mView.addressTag(null, errorMsg);
                    }
                }));
    }

    /**
     * Same pattern as addressTag: parentId goes to levelTagList and the reply or error message
     * goes to mView.levelTag.
     */
    @Override
    public void levelTag(String parentId) {
        lifecycle(withNet(
                ApiWrapper.getInstance().levelTagList(parentId)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<LevelTag>>() {
                    @Override
                    public void success(List<LevelTag> addressTags) {
                        if (isActive()) mView.levelTag(addressTags, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        if (isActive()) mView.levelTag(null, errorMsg);
                    }
                }));
    }

    /**
     * Same pattern for batch tags: parentId goes to batchTagList and the reply or error message
     * goes to mView.batchTag.
     */
    @Override
    public void batchTag(String parentId) {
        lifecycle(withNet(
                ApiWrapper.getInstance().batchTagList(parentId)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<BatchTag>>() {
                    @Override
                    public void success(List<BatchTag> addressTags) {
                        if (isActive()) mView.batchTag(addressTags, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        if (isActive()) mView.batchTag(null, errorMsg);
                    }
                }));
    }
}
