/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh and load-more paging,
 * and can switch to a keyword search within that category. The screen asks the presenter for pages
 * of 20 and gets the answers back through listGoods or search. isSearch decides which request
 * refresh and load more send. isLoadMore tells the answer whether to append to the adapter's items
 * or replace them, and page holds the next page to fetch. A filter screen started for a result can
 * replace the category, which triggers a refresh.
 */
package com.velrania.fyapp.mvp.shop.goods.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.base.FDViewNet;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.GoodsProvider;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.filter.CategoryFilterActivity;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.StringUtils;

import me.drakeet.multitype.Items;

public class GoodsListActivity extends BaseActivity<GoodsListContract.View, GoodsListContract.Presenter> implements View.OnClickListener, GoodsListContract.View, OnLoadMoreListener, OnRefreshListener, TextView.OnEditorActionListener, TextWatcher, FDViewNet {

    @BindView(R.id.title_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.tv_titleRight)
    ImageView search;
    // 搜索
    @BindView(R.id.title)
    View viewTitle;
    /**
     * search_title and viewTitle are shown one at a time: search() swaps in the search bar and
     * clean() swaps the title back.
     */
    @BindView(R.id.search_title)
    View search_title;
    @BindView(R.id.search)
    EditText editText;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.rv_goods_list)
    LRecyclerView rv_goods_list;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * All list updates go to this inner adapter; the RecyclerView itself holds the
     * LRecyclerViewAdapter that wraps it.
     */
    MyAdapter adapter;
    /**
     * Next page to request on load more: set to 2 after a first page loads and incremented after
     * each non-empty extra page.
     */
    int page = 2;
    /**
     * Set when a search request is sent; cleared by clean() or by emptying the text field.
     */
    boolean isSearch;
    /**
     * Read by the response callbacks: true appends the results, false replaces the list.
     */
    boolean isLoadMore = false;
    /**
     * Category id read once in onCreate and passed to the filter screen as "id".
     */
    String id;
    boolean isBox;
    boolean showFilter;
    GoodsCategory goodsCategory;

    @OnClick(R.id.filter)
    void filter() {
        // Request code 12 is the one onActivityResult checks for.
        startActivityForResult(new Intent(this, CategoryFilterActivity.class).putExtra("id", id), 12);
    }

    @OnClick(R.id.clear)
    void clear() {
        // Emptying the field also fires afterTextChanged, which reloads page 1 of the category
        // list and leaves search mode.
        editText.setText("");
        clear.setVisibility(View.GONE);
    }

    @OnClick(R.id.close)
    void clean() {
        search_title.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);
        // Reloads page 1 of the category list but leaves the typed text in the field.
        mPresenter.listGoods(goodsCategory,isBox, "1", "20");
        isLoadMore = false;
        isSearch = false;
    }

    @OnClick(2131296398)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    void search() {
        // Only shows the bar; nothing is requested until the keyboard action reaches
        // onEditorAction.
        search_title.setVisibility(View.VISIBLE);
        viewTitle.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        isLoadMore = false;
        // The intent must carry a GoodsCategory under "GoodsCategory", because its id is read on
        // the next line.
        goodsCategory = (GoodsCategory) getIntent().getSerializableExtra("GoodsCategory");
        id = goodsCategory.id;
        // When absent, isBox defaults to true and the filter button stays hidden.
        isBox = getIntent().getBooleanExtra("isBox", true);
        showFilter = getIntent().getBooleanExtra("show", false);
        if (goodsCategory.name != null) {
            editText.setHint(goodsCategory.name);
        }
        // init must run before the first request, since the response fills the adapter that init
        // creates.
        init();
        mPresenter.listGoods(goodsCategory,isBox, "1", "20");
    }

    @Override
    protected GoodsListContract.Presenter initPresenter() {
        return new GoodsListPresenter();
    }

    private void init() {
        search.setImageResource(R.mipmap.search);
        search.setVisibility(View.VISIBLE);
        if(showFilter){
            filter.setVisibility(View.VISIBLE);
            filter.setImageResource(R.mipmap.screen);
        }else{
            filter.setVisibility(View.GONE);
        }
        // The send action is routed to onEditorAction, and the text watcher drives the clear
        // button and the reset on empty text.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(this);
        typeface(title, editText, close);
        if (goodsCategory.name != null) {
            title.setText(goodsCategory.name);
        }
        back.setOnClickListener(this);
        rv_goods_list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MyAdapter();
        adapter.register(Goods.class, new GoodsProvider());
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_goods_list.setAdapter(recyclerViewAdapter);
        rv_goods_list.setOnLoadMoreListener(this);
        rv_goods_list.setOnRefreshListener(this);
        rv_goods_list.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    private void searchGoods(String pageNum) {
        String s = editText.getText().toString();
        // On empty input this shows a toast and sends nothing, and isSearch and isLoadMore keep
        // their values.
        if (StringUtils.isEmpty(s)) {
            T.showS(this, "请输入搜索内容");
            return;
        } else {
            isSearch = true;
        }
        // The trimmed text is sent with page size 20 and the current category's id.
        mPresenter.search(s.trim(), pageNum, "20", goodsCategory.id, isBox);
        // This reset makes a result replace the list; onLoadMore sets the flag back to true after
        // calling here.
        isLoadMore = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Because && binds tighter than ||, the null check on event guards only the Enter key
        // case: a send or done action alone starts a search at page 1.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchGoods("1");
        }
        // Returns true for every action, so the editor treats each one as handled.
        return true;
    }

    @Override
    public void listGoods(boolean status, ResultList<Goods> goodsList, String message) {
        // Called before the status check so the refresh header and load footer stop on failure as
        // well.
        rv_goods_list.refreshComplete(1);
        if (status) {
            if (isLoadMore) {
                // An empty extra page marks the end and leaves page unchanged; for example, an
                // empty answer to page 3 keeps page at 3.
                if (goodsList.getList() == null || goodsList.getList().size() == 0) {
                    rv_goods_list.setNoMore(true);
                } else {
                    adapter.addList(new Items(goodsList.getList()));
                    // For example, the first load sets page to 2, load more asks for "2", and a
                    // non-empty answer moves page to 3.
                    page++;
                }
            } else {
                // A fresh load clears any earlier no-more state so paging can resume after a
                // refresh.
                rv_goods_list.setNoMore(false);
                if (goodsList.getList() == null || goodsList.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.setItems(new Items());
                } else {
                    emptyView.setVisibility(View.GONE);
                    adapter.setItems(goodsList.getList());
                    // The next load more asks for page 2.
                    page = 2;
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            T.showS(this, message);
        }
    }

    @Override
    public void search(boolean status, ResultList<Goods> goodsList, String message) {
        if (status) {
            if (isLoadMore) {
                if (goodsList.getList() == null || goodsList.getList().size() == 0) {
                    rv_goods_list.setNoMore(true);
                    return;
                } else {
                    adapter.addList(new Items(goodsList.getList()));
                    page++;
                }
            } else {
                if (goodsList.getList() == null || goodsList.getList().size() == 0) {
                    // A fresh search with no hits keeps the current list on screen and only shows
                    // a toast.
                    T.showS(this, "暂无搜索内容");
                    return;
                } else {
                    closeInput();
                    adapter.setItems(goodsList.getList());
                    page = 2;
                }
            }
        } else {
            T.showL(this, message);
        }
        rv_goods_list.refreshComplete(1);
    }

    @Override
    public void onLoadMore() {
        if (isSearch) {
            searchGoods(page + "");
            // Set after searchGoods because searchGoods itself resets the flag to false.
            isLoadMore = true;
        } else {
            mPresenter.listGoods(goodsCategory,isBox, page + "", "20");
            isLoadMore = true;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh in search mode reruns the current text at page 1, and the answer replaces the
        // list.
        if (isSearch) {
            searchGoods("1");
            isLoadMore = false;
        } else {
            mPresenter.listGoods(goodsCategory,isBox, "1", "20");
            isLoadMore = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        // Any empty text, including text cleared by clear(), reloads category page 1 and ends
        // search mode.
        if (s.toString().equals("")) {
             mPresenter.listGoods(goodsCategory,isBox, "1", "20");
            isLoadMore = false;
            isSearch = false;
        }
    }

    @Override
    public void withoutNetwork() {
        T.showL(getApplicationContext(), "当前网络不可用,请检查设备的网络设置");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 matches the request started in filter(), and -1 is the value of Activity.RESULT_OK;
        // data must then carry a GoodsCategory.
        if (requestCode == 12 && resultCode == -1) {
            goodsCategory = (GoodsCategory)data.getSerializableExtra("GoodsCategory");
            // Reloads page 1 with the new category: the category list, or the search with the new
            // goodsCategory.id.
            onRefresh();
        }
    }
}
