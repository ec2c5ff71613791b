/*
 * Shows a two-column grid of goods categories fetched page by page from the presenter, with
 * pull-to-refresh and load-more. onCreate reads the parent category from the intent, builds the
 * list and requests page 1 with size 20. onRefresh and onLoadMore send further requests, and the
 * presenter answers through listCategory. flag records which kind of request was sent last, so
 * listCategory knows whether to replace the items or append them, and page tracks the next page to
 * ask for.
 */
package com.velrania.fyapp.mvp.shop.goods.category;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.CategoryProvider;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class CategoryListActivity extends BaseActivity<CategoryListContract.View, CategoryListContract.Presenter> implements CategoryListContract.View, OnLoadMoreListener, OnRefreshListener {

    // next page number to request when loading more
    int page = 2;
    /**
     * True after a load-more request, false after a refresh or the initial load, which leaves it
     * false so its result replaces the list.
     */
    boolean flag = false;
    GoodsCategory goodsCategory;
    MyAdapter adapter;

    @BindView(R.id.rv_category)
    LRecyclerView rv_category;

    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        // Read before init(), which puts its name in the title, so the intent must carry it under
        // the key "GoodsCategory".
        goodsCategory = (GoodsCategory) getIntent().getSerializableExtra("GoodsCategory");

        init();
        mPresenter.listCategory("1", "20");
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    private void init() {
        typeface(title);
        title.setText(goodsCategory.name);

        rv_category.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MyAdapter();
        // The plain adapter is wrapped so LRecyclerView can add its refresh header and load-more
        // footer.
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        adapter.register(GoodsCategory.class, new CategoryProvider());
        rv_category.setAdapter(recyclerViewAdapter);

        rv_category.setOnLoadMoreListener(this);
        rv_category.setOnRefreshListener(this);
        rv_category.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    protected CategoryListContract.Presenter initPresenter() {
        return new CategoryListPresenter();
    }

    @Override
    public void listCategory(boolean status, ResultList<GoodsCategory> categories, String error) {
        if (status) {
            // During load-more an empty page means the end was reached: the footer switches to
            // no-more and page stays unchanged. Returning here also skips refreshComplete.
            if (flag) {
                if (categories.getList() == null || categories.getList().size() == 0) {
                    rv_category.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(categories.getList()));
                // Each appended page moves the counter up by one, e.g. 2 becomes 3 once page 2 has
                // arrived.
                page++;
            } else {
                adapter.setItems(categories.getList());
                // After a replace with page 1, the next load-more must ask for page 2.
                page = 2;
            }
        } else {
            com.feimeng.fdroid.utils.T.showS(this, error);
        }
        // Stops the header or footer progress after both success and failure.
        rv_category.refreshComplete(1);
    }

    @Override
    public void onRefresh() {
        mPresenter.listCategory("1", "20");
        // Marks the pending response as one that replaces the list.
        flag = false;
    }

    @Override
    public void onLoadMore() {
        // Requests the page counter's current value as a string, e.g. "2" right after a refresh.
        mPresenter.listCategory("" + page, "20");
        flag = true;
    }

}
