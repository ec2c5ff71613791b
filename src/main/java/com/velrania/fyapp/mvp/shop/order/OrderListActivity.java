/*
 * Shows the user's orders of one status in a list that loads more pages as it scrolls. onCreate
 * reads the status, sets the title and requests page "1". Each onLoadMore sets loadingMore and
 * requests the page held in page, which advances only when that page comes back with items.
 * listOrder first checks the success flag, then loadingMore, to decide between appending and
 * replacing. In every case it ends the list's loading state.
 */
package com.velrania.fyapp.mvp.shop.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.OrderProvider;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

/**
 * The user's orders of the "status" extra (0 all, 1 to pay, 2 to send, 3 to receive, 4 to
 * review), paged by 20.
 */
public class OrderListActivity extends BaseActivity<OrderListContract.View, OrderListContract.Presenter>
        implements OrderListContract.View, OnLoadMoreListener {
    /**
     * Indexed by the status extra. A status outside 0..4 falls back to the first title: status 7
     * shows 全部订单, but 7 is still sent to the server.
     */
    private static final String[] TITLES = {"全部订单", "待付款", "待发货", "待收货", "待评价"};

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_order)
    LRecyclerView rv_order;
    @BindView(R.id.emptyView)
    View emptyView;
    MyAdapter adapter;
    int status;
    /** Next page for load-more. */
    int page = 2;
    /**
     * Picks in listOrder between appending a page and replacing the list. It is false only until
     * onLoadMore first runs, since nothing here resets it.
     */
    boolean loadingMore;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        typeface(title);
        status = getIntent().getIntExtra("status", 0);
        // The bounds check keeps a negative or too large status from indexing past the array.
        title.setText(status >= 0 && status < TITLES.length ? TITLES[status] : TITLES[0]);
        rv_order.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(Order.class, new OrderProvider());
        rv_order.setAdapter(new LRecyclerViewAdapter(adapter));
        rv_order.setOnLoadMoreListener(this);
        // Page "1" comes first, which is why page starts at 2 for the first load-more.
        mPresenter.listOrder(status, "1", "20");
    }

    @Override
    protected OrderListContract.Presenter initPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void listOrder(boolean flag, ResultList<Order> orders, String error) {
        if (!flag) {
            T.showS(this, error);
        } else if (loadingMore) {
            // A null or empty page marks the end and leaves page as it is, so nothing past the
            // last page is asked for.
            if (orders.getList() == null || orders.getList().isEmpty()) {
                rv_order.setNoMore(true);
            } else {
                adapter.addList(new Items(orders.getList()));
                // Advanced only after items were appended: once pages 1 and 2 have arrived, page
                // is 3.
                page++;
            }
        } else {
            // The empty view reflects only the first page, shown for a null or empty list.
            boolean empty = orders.getList() == null || orders.getList().isEmpty();
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            adapter.setItems(orders.getList());
        }
        // Reached on failure too, so the loading indicator always stops.
        rv_order.refreshComplete(1);
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        // page + "" turns the int into the string the presenter expects, e.g. 3 becomes "3".
        mPresenter.listOrder(status, page + "", "20");
    }
}
