/*
 * Fetches four data sets for a heritage-series screen (child channel, recommendation, product list
 * and top box) and hands each result to the view. Each public method builds a request through
 * ApiWrapper, wraps it in lifecycle(withNet(...)) and subscribes a callback object. The first
 * three use FDApiFinish, whose start and stop hooks show and hide a loading dialog around the
 * request. topBox defines no start or stop, so it loads without a dialog. Every success and fail
 * callback calls mView only while isActive() is true, passing a success flag, the data or null,
 * and the error text or null.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.article.LegacyTopBox;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

/**
 * 非遗系列
 */
public class IntangibleCulturalHeritagePresenter extends IntangibleCulturalHeritageContract.Presenter {


    /**
     * Requests the channel for id and reports it through mView.listChannel; on failure the view
     * gets false, null data and the error message.
     */
    @Override
    public void listChannel(String id) {
        lifecycle(withNet(ApiWrapper.getInstance().listChannel(id)))
                .subscribe(ApiWrapper.subscriber(new FDApiFinish<RecommendProduct>() {
                    @Override
                    public void start() {
                        // The dialog is shown here and hidden in stop, so each request is
                        // bracketed by one show and one hide.
                        showDialog(null);
                    }

                    @Override
                    public void success(RecommendProduct   childChannels) {
                        // The result is dropped unless isActive() returns true, so mView is only
                        // called while the presenter reports itself active.
                        if (isActive()) {
                            mView.listChannel(true, childChannels, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) {
                            mView.listChannel(false, null, e);
                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }

    /**
     * Same flow as listChannel but through listRecommend, delivering a single RecommendProduct to
     * mView.listRecommend.
     */
    @Override
    public void listRecommend(String id) {
        lifecycle(withNet(ApiWrapper.getInstance().listRecommend(id)))
                .subscribe(ApiWrapper.subscriber(new FDApiFinish<RecommendProduct>() {
                    @Override
                    public void start() {
                        showDialog(null);
                    }

                    @Override
                    public void success(RecommendProduct recommendProduct) {
                        if (isActive()) {
                            mView.listRecommend(true, recommendProduct, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) {
                            mView.listRecommend(false, null, e);
                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }

    /**
     * Delivers a list rather than a single item; an empty list still reaches the view as a
     * success.
     */
    @Override
    public void listProduct(String id) {
        lifecycle(withNet(ApiWrapper.getInstance().listProduct(id)))
                .subscribe(ApiWrapper.subscriber(new FDApiFinish<List<RecommendProduct>>() {
                    @Override
                    public void start() {
                        showDialog(null);
                    }

                    @Override
                    public void success(List<RecommendProduct> productResultList) {
                        if (isActive()) {
                            mView.listProduct(true, productResultList, null);
                        }

                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) {
                            mView.listProduct(false, null, e);
                        }
                        hideDialog();
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }

    /**
     * Takes no id and loads the box through legacyBox(), delivering it to mView.topBox; no loading
     * dialog appears because this callback defines no start or stop.
     */
    @Override
    public void topBox() {
        lifecycle(withNet(ApiWrapper.getInstance().legacyBox()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<LegacyTopBox>() {
                    @Override
                    public void success(LegacyTopBox boxes) {
                        if (isActive()) {
                            mView.topBox(true, boxes, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) {
                            mView.topBox(false, null, e);
                        }
                    }
                }));
    }


}
