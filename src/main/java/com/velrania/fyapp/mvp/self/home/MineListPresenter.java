/*
 * Turns one of three server queries into plain text lines for the view. list() picks the query by
 * type, maps each reply to strings (article titles, friend nicknames or cart entries), and sends
 * the outcome to the view through a single subscriber. Any type other than the article and friend
 * constants loads the cart.
 */
package com.velrania.fyapp.mvp.self.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.data.entity.ShopGoods;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MineListPresenter extends MineListContract.Presenter {
    /**
     * Values of the "type" extra; the activity compares against the same constants to pick its
     * title.
     */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_FRIEND = "friend";
    public static final String TYPE_CART = "cart";

    @Override
    public void list(String type) {
        Observable<List<String>> lines;
        if (TYPE_ARTICLE.equals(type)) {
            // Asks for page "1" with "20" per page, so only the first 20 entries are shown; there
            // is no paging.
            lines = ApiWrapper.getInstance().collectionArticle("1", "20").map(page -> {
                List<String> list = new ArrayList<>();
                for (Article article : page.getList()) list.add(article.title);
                return list;
            });
        } else if (TYPE_FRIEND.equals(type)) {
            lines = ApiWrapper.getInstance().collectionCelebrity("1", "20").map(page -> {
                List<String> list = new ArrayList<>();
                for (User user : page.getList()) list.add(user.nickname);
                return list;
            });
        } else {
            lines = ApiWrapper.getInstance().getCarts().map(shops -> {
                List<String> list = new ArrayList<>();
                for (ShopGoods shop : shops) {
                    // Each cart line is the goods name and its count, for example "Tea × 2"; lines
                    // from all shops go into one list in shop order.
                    for (GoodsItem item : shop.goodsItems) list.add(item.goods.name + " × " + item.goodsCount);
                }
                return list;
            });
        }
        lifecycle(withNet(lines)).subscribe(ApiWrapper.subscriber(new ApiFinish2<List<String>>() {
            @Override
            public void success(List<String> list) {
                // The view is called only while isActive() is true, so a reply that arrives after
                // the view is gone is dropped.
                if (isActive()) mView.list(true, list, null);
            }

            @Override
            public void fail(ApiError error, String message) {
                // The failure passes a null list, which the activity never reads on that path.
                if (isActive()) mView.list(false, null, message);
            }
        }));
    }
}
