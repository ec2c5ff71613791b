/*
 * Lets the user pick a category from a two-level list and returns the choice to the caller.
 * onCreate reads the "id" extra, builds both adapters in init, then asks the presenter for
 * first-level sorts. The first non-empty reply checks and labels its first entry and requests that
 * entry's second-level groups, which listGoodsSecond lays out on a three-column grid. Tapping a
 * first-level row (selectFirst) or a group header (onSelect) changes goodsSort and the label, and
 * next sends goodsSort back packed in an ArticleHot. init must run before any presenter call
 * because every callback writes into the adapters it creates.
 */
package com.velrania.fyapp.mvp.show.article.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.SelectFirstCategoryProvider;
import com.velrania.fyapp.data.adapter.SelectSecondCategoryProvider;
import com.velrania.fyapp.data.adapter.SelectSecondGoodsProvider;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryGoods;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryTop;
import com.velrania.fyapp.data.entity.goods.GoodsSort;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ArticleCategoryActivity extends BaseActivity<ArticleCategoryContract.View, ArticleCategoryContract.Presenter> implements ArticleCategoryContract.View, SelectFirstCategoryProvider.SelectFirstCategory, SelectSecondCategoryProvider.OnCategoryListener {

    @BindView(R.id.rv_first)
    RecyclerView rv_first;
    @BindView(R.id.rv_second)
    RecyclerView rv_second;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Adapter for the first-level column; its rows report taps back through selectFirst.
     */
    MyAdapter myAdapter;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Three-column grid for the second-level list; it is attached to rv_second only in
     * listGoodsSecond, together with multiTypeAdapter.
     */
    GridLayoutManager mManager;
    List<GoodsSort> goodsSorts;//一级分类列表
    List<GoodsSort> list;
    GoodsSort goodsSort;//选中的分类
    /**
     * Stays false until a first-level reply with at least one entry has been handled, so only that
     * first reply selects an entry and starts the second-level load.
     */
    boolean isBack;

    @OnClick(R.id.next)
    void next(){
        // Nothing happens before a category is chosen, e.g. while the first reply is still pending
        // or came back empty.
        if (goodsSort != null) {
            ArticleHot entity = new ArticleHot();
            entity.id = goodsSort.id;
            entity.name = goodsSort.name;
            result(entity);

        }
    }

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_category);
        String id = getIntent().getStringExtra("id");
        typeface(title,textView, select);
        init();
        mPresenter.listGoodsSort(id);
    }

    @Override
    protected ArticleCategoryContract.Presenter initPresenter() {
        return new ArticleCategoryPresenter();
    }

    private void init(){

        title.setText("分类");
        // The first-level column takes a quarter of screenWidth, e.g. 270 px on a 1080 px wide
        // screen.
        rv_first.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        rv_first.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        SelectFirstCategoryProvider s = new SelectFirstCategoryProvider();
        s.setSelectFirstCategory(this);
        myAdapter.register(GoodsSort.class,s);
        rv_first.setAdapter(myAdapter);

        multiTypeAdapter = new MultiTypeAdapter();
        SelectSecondCategoryProvider selectSecondCategoryProvider = new SelectSecondCategoryProvider();
        selectSecondCategoryProvider.setOnCategoryListener(this);
        multiTypeAdapter.register(GoodsCategoryTop.class,selectSecondCategoryProvider);
        multiTypeAdapter.register(GoodsCategoryGoods.class,new SelectSecondGoodsProvider(false));
        mManager = new GridLayoutManager(this,3);
    }


    @Override
    public void listGoodsSort(boolean is, List<GoodsSort> data, String msg) {
        if (is){
            if (!isBack){//第一次进入页面
                // A null or empty list leaves isBack false and nothing selected.
                if (data!=null&&data.size()>=1){
                    isBack = true;
                    goodsSorts = data;
                    goodsSort = data.get(0);
                    data.get(0).isCheck = true;
                    goodsSort = data.get(0);
                    myAdapter.setItems(data);
                    select.setText(data.get(0).name);
                    mPresenter.listGoodsSecond(data.get(0).id);
                }
            }
            else {
                list = data;
                multiTypeAdapter.setItems(data);
            }

        }else {
            T.showS(this,msg);
        }
    }

    @Override
    public void listGoodsSecond(boolean is, final Items items, String msg) {
        if (is){
            // A fresh lookup is installed on every successful reply because it reads from the
            // items captured for that reply. With three spans, a header fills a whole row and
            // goods sit three per row: a header followed by four goods gives one header row, a
            // full row of three and a row holding one.
            mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    if (items.get(position) instanceof GoodsCategoryTop){//商品分组头
                        return 3;
                    }
                    if(items.get(position) instanceof GoodsCategoryGoods){//商品信息
                        return 1;
                    }
                    return 0;
                }
            });
            rv_second.setLayoutManager(mManager);
            rv_second.setAdapter(multiTypeAdapter);
            multiTypeAdapter.setItems(items);
        }else {
            T.showS(this,msg);
        }
    }

    @Override
    public void selectFirst(GoodsSort region) {
        // Clears every check mark before setting the tapped one, so only the tapped row stays
        // checked; goodsSorts is set by the first reply, before any row exists to tap.
        for (GoodsSort g:goodsSorts){
            g.isCheck = false;
        }
        region.isCheck = true;
        myAdapter.notifyDataSetChanged();
        select.setText(region.name);
        this.goodsSort = region;
        mPresenter.listGoodsSecond(region.id);
        select.setText(region.name);
    }

    /**
     * Hands the choice back under the extra key "ArticleHot" with RESULT_OK and closes the screen.
     */
    public void result(ArticleHot articleHot){
        Intent intent = new Intent();
        intent.putExtra("ArticleHot",articleHot);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onSelect(GoodsCategoryTop region) {
        if (goodsSort == null)
            goodsSort = new GoodsSort();
        goodsSort.id = region.id;
        goodsSort.name = region.name;
        select.setText(region.name);
    }
}
