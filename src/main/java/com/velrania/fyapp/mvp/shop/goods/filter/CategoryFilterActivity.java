/*
 * Loads the sub-categories for the "id" extra once through CategoryFilterPresenter and shows them
 * in a three-column grid, where SelectFirstGoodsCategoryProvider draws each Names item. A tap
 * comes back through selectFirst, which builds the result and ends the page.
 */
package com.velrania.fyapp.mvp.shop.goods.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.SelectFirstGoodsCategoryProvider;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

/**
 * Lists the sub-categories of the category in the "id" extra. Tapping one returns it as the
 * "GoodsCategory" extra under RESULT_OK and closes the page.
 */
public class CategoryFilterActivity extends BaseActivity<CategoryFilterContract.View, CategoryFilterContract.Presenter>
        implements CategoryFilterContract.View, SelectFirstGoodsCategoryProvider.SelectFirstCategory {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_filter);
        typeface(title);
        title.setText("筛选");
        rv_filter.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyAdapter();
        SelectFirstGoodsCategoryProvider provider = new SelectFirstGoodsCategoryProvider();
        // Setting the activity as the provider's callback is what routes taps to selectFirst.
        provider.setSelectFirstCategory(this);
        adapter.register(Names.class, provider);
        rv_filter.setAdapter(adapter);
        // A missing extra gives null, and that null is passed to the presenter as the id.
        mPresenter.listCategory(getIntent().getStringExtra("id"));
    }

    @Override
    protected CategoryFilterContract.Presenter initPresenter() {
        return new CategoryFilterPresenter();
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void listCategory(boolean status, List<Names> categories, String msg) {
        if (status) {
            // The grid shows the server's list as given; on failure the grid keeps its current
            // items.
            adapter.setItems(categories);
        } else {
            T.showS(this, msg);
        }
    }

    @Override
    public void selectFirst(Names category) {
        // Only the id and name are copied into a new GoodsCategory, so the caller gets that type
        // and not the Names object the grid shows.
        setResult(RESULT_OK, new Intent().putExtra("GoodsCategory", new GoodsCategory(category.id, category.name)));
        finish();
    }
}
