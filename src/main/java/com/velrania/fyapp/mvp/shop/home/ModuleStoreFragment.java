/*
 * Runs the store tab: two text entries open the brand list or the category list, and a vertical
 * list below them shows goods categories fetched by the presenter. onViewCreated builds and
 * attaches the adapter before it calls mPresenter.listCategory(), so the result always has a list
 * to land in. The presenter answers through listCategory with a success flag. On success the
 * categories go to the adapter; on failure the message is shown as a short toast.
 */
package com.velrania.fyapp.mvp.shop.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.ExhibitionsAdapter;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.shop.goods.brand.BrandListActivity;
import com.velrania.fyapp.mvp.shop.goods.category.CategoryListActivity;

/**
 * The "购物" tab of the home screen: entries to the brands and to all categories above the goods
 * categories, each of which opens its goods list.
 */
public class ModuleStoreFragment extends BaseFragment<ModuleStoreContract.View, ModuleStoreContract.Presenter>
        implements ModuleStoreContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.store_brand)
    TextView brand;
    @BindView(R.id.store_category)
    TextView category;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    /**
     * Created in onViewCreated. listCategory writes into it, so it has to exist before the
     * presenter's request is sent.
     */
    ExhibitionsAdapter adapter;

    @Override
    protected ModuleStoreContract.Presenter initPresenter() {
        return new ModuleStorePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_store, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeface(title, brand, category);
        rv_store.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExhibitionsAdapter();
        rv_store.setAdapter(adapter);
        // Sent only after the adapter is attached, so a quick response still finds its target.
        mPresenter.listCategory();
    }

    @OnClick(R.id.store_brand)
    void brand() {
        startActivity(new Intent(getActivity(), BrandListActivity.class));
    }

    /**
     * The extra is a GoodsCategory built with null as its first argument and the label the
     * category screen uses as its title.
     */
    @OnClick(R.id.store_category)
    void category() {
        // CategoryListActivity titles itself with the category it is given.
        startActivity(new Intent(getActivity(), CategoryListActivity.class)
                .putExtra("GoodsCategory", new GoodsCategory(null, "商品分类")));
    }

    @Override
    public void listCategory(boolean status, ResultList<GoodsCategory> categories, String msg) {
        // On failure the presenter passes null for categories, so that branch reads only the
        // message.
        if (status) {
            adapter.setGoodsGroupsPlace(categories.getList());
        } else {
            T.showS(getActivity(), msg);
        }
    }
}
