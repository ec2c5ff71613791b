/*
 * The view gets a success flag, then the page of orders on success or the message on failure. The
 * presenter takes the status as an int, and the page number and page size as strings.
 */
package com.velrania.fyapp.mvp.shop.order;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.order.Order;

/**
 * Contract between the order list and its presenter.
 */
public interface OrderListContract {

    interface View extends FDView {
        void listOrder(boolean status, ResultList<Order> orders, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listOrder(int status, String pageNum, String pageSize);
    }
}
