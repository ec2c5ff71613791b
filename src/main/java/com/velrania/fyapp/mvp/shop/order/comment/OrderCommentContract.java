package com.velrania.fyapp.mvp.shop.order.comment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.order.Order;

/**
 * Contract between the order review screen and its presenter.
 */
public interface OrderCommentContract {

    interface View extends FDView {
        void orderComment(boolean status, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        /**
         * Sends the text kept in each goods' comment.
         */
        public abstract void orderComment(Order order);
    }
}
