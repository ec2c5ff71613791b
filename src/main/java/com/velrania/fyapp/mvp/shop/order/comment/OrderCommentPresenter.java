/*
 * Turns an order into one goodsId/content pair per goods item, serializes the list with Gson and
 * posts it together with the order id. The view's orderComment then gets a success flag and, on
 * failure, the message.
 */
package com.velrania.fyapp.mvp.shop.order.comment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.google.gson.Gson;
import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the review of an order as a JSON list of goodsId and content.
 */
public class OrderCommentPresenter extends OrderCommentContract.Presenter {

    @Override
    public void orderComment(Order order) {
        // Pairs are added in the order of order.goodsItems. A goods with a null comment gives a
        // null content, which Gson leaves out by default: two items give
        // [{"goodsId":"a","content":"good"},{"goodsId":"b"}].
        List<GoodsComment> comments = new ArrayList<>();
        for (GoodsItem goodsItem : order.goodsItems) {
            GoodsComment comment = new GoodsComment();
            comment.goodsId = goodsItem.goods.id;
            comment.content = goodsItem.goods.comment;
            comments.add(comment);
        }
        // A fresh Gson with default settings, so the keys are the field names of GoodsComment.
        lifecycle(withNet(ApiWrapper.getInstance().orderComment(order.id, new Gson().toJson(comments))))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void data) {
                        // The success body is Void, so only the flag reaches the view.
                        if (isActive()) mView.orderComment(true, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        if (isActive()) mView.orderComment(false, message);
                    }
                }));
    }

    /**
     * Exists only to be serialized: its two field names are the JSON keys the request sends.
     */
    static class GoodsComment {
        String goodsId;
        String content;
    }
}
