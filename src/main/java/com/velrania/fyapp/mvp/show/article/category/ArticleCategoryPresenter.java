/*
 * Fetches category data through ApiWrapper and reports it to the view. Both requests wrap the API
 * observable with withNet and lifecycle and subscribe through ApiWrapper.subscriber with an
 * FDApiFinish whose start and stop show and hide the dialog. success and fail reach the view only
 * when isActive() is true, and fail always sends null data with the message. listGoodsSecond also
 * flattens the reply into one mixed list before delivery.
 */
package com.velrania.fyapp.mvp.show.article.category;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryGoods;
import com.velrania.fyapp.data.entity.goods.GoodsCategorySecond;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryThird;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryTop;
import com.velrania.fyapp.data.entity.goods.GoodsSort;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.functions.Func1;

public class ArticleCategoryPresenter extends ArticleCategoryContract.Presenter {
    @Override
    public void listGoodsSort(String id) {
        Observable<List<GoodsSort>> observable = withNet(ApiWrapper.getInstance().categoryFirst(id));
        lifecycle(observable).subscribe(ApiWrapper.subscriber(new FDApiFinish<List<GoodsSort>>() {
            @Override
            public void start() {
                showDialog(null);
            }

            @Override
            public void success(List<GoodsSort> entitys) {
                if (isActive())
                    mView.listGoodsSort(true, entitys, null);
            }

            @Override
            public void fail(ApiError error, String msg) {
                if (isActive())
                    mView.listGoodsSort(false, null, msg);
            }

            @Override
            public void stop() {
                hideDialog();
            }
        }));
    }

    @Override
    public void listGoodsSecond(String id) {
        Observable<List<GoodsCategorySecond>> observable = withNet(ApiWrapper.getInstance().categorySecond(id));
        // Flattens each second-level group into a GoodsCategoryTop header followed by one
        // GoodsCategoryGoods per third-level entry, keeping the reply's order: group A with two
        // entries and group B with one give [A, goods, goods, B, goods]. An empty reply yields an
        // empty Items.
        lifecycle(observable).map(new Func1<List<GoodsCategorySecond>, Items>() {
            @Override
            public Items call(List<GoodsCategorySecond> goodsCategorySeconds) {
                Items items = new Items();
                for (GoodsCategorySecond second : goodsCategorySeconds) {
                    // The header carries the group's id and name, which the view's onSelect copies
                    // when the header is tapped.
                    items.add(new GoodsCategoryTop(second.id, second.name));
                    for (GoodsCategoryThird third : second.list) {
                        items.add(new GoodsCategoryGoods(third));
                    }
                }
                return items;
            }
        }).subscribe(ApiWrapper.subscriber(new FDApiFinish<Items>() {
            @Override
            public void start() {
                showDialog(null);
            }

            @Override
            public void success(Items items) {
                if (isActive())
                    mView.listGoodsSecond(true, items, null);
            }

            @Override
            public void fail(ApiError error, String msg) {
                if (isActive())
                    mView.listGoodsSecond(false, null, msg);
            }

            @Override
            public void stop() {
                hideDialog();
            }
        }));
    }
}
