/*
 * Sends one page request for orders of a status and forwards the outcome to the view's listOrder,
 * but only while the presenter is active.
 */
package com.velrania.fyapp.mvp.shop.order;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

/**
 * Loads the user's orders of one status (0 for all) page by page.
 */
public class OrderListPresenter extends OrderListContract.Presenter {

    @Override
    public void listOrder(int status, String pageNum, String pageSize) {
        // Only the status is converted, e.g. 2 becomes "2"; pageNum and pageSize pass through
        // unchanged.
        lifecycle(withNet(ApiWrapper.getInstance().listOrder(String.valueOf(status), pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Order>>() {
                    @Override
                    public void success(ResultList<Order> orders) {
                        // Success passes a null message and failure passes null orders, so the
                        // view reads one or the other.
                        if (isActive()) mView.listOrder(true, orders, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        if (isActive()) mView.listOrder(false, null, message);
                    }
                }));
    }
}
