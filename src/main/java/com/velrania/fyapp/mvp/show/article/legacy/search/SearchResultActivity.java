/*
 * Shows paged search results for legacy articles, filtered by a keyword and three drop-down
 * filters: address, level and batch. onCreate asks the presenter for the three tag lists and then
 * runs a first refresh, and the presenter answers through the View callbacks. Tapping a filter
 * header opens one shared drop-down list, filled from the matching tag list. Picking an item
 * stores its id or param, updates the header text and searches again. onRefresh and onLoadMore
 * both send the current text, the three filter values, page size 20 and a page number, and set
 * isLoadMore so searchResult knows whether to replace or append.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.feimeng.likeeditor.util.DensityUtil;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.DropDownMenuAdapter;
import com.velrania.fyapp.data.adapter.SearchLegacyArticleProvide;
import com.velrania.fyapp.data.entity.article.AddressTag;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.data.entity.article.LevelTag;
import com.velrania.fyapp.data.entity.article.Tag;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class SearchResultActivity extends BaseActivity<SearchResultContract.View, SearchResultContract.Presenter>
        implements SearchResultContract.View, TextWatcher, TextView.OnEditorActionListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_search_result) LRecyclerView rv_search_result;
    @BindView(R.id.search_et) EditText search_et;
    @BindView(R.id.clear) ImageView clear;
    @BindView(R.id.empty_view) View empty_view;
    @BindView(R.id.empty_text) TextView empty_text;
    @BindView(R.id.pull_list) RecyclerView pull_rv;
    @BindView(R.id.ll_view) LinearLayout ll_view;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_level) TextView tv_level;
    @BindView(R.id.tv_batch) TextView tv_batch;
    @BindView(R.id.img_one) ImageView img_one;
    @BindView(R.id.img_two) ImageView img_two;
    @BindView(R.id.img_three) ImageView img_three;

    MyAdapter adapter;
    /**
     * Tells searchResult whether the reply is for a load-more, which appends, or a refresh, which
     * replaces; onLoadMore and onRefresh set it.
     */
    boolean isLoadMore = false;

    /**
     * Last page shown. onRefresh resets it to 1, and searchResult increments it only when a
     * load-more page brings items, so an empty page does not advance it.
     */
    int pageNum = 1;
    /**
     * Filter values sent with every search, empty until an item is picked. addressId takes the tag
     * id, while levelId and batchId take the tag param.
     */
    String addressId = "";
    String levelId = "";
    String batchId = "";
    /**
     * Filled by the tag callbacks, each with a catch-all entry at index 0. They stay null until
     * their callback succeeds, and the header taps and the drop-down click handler read them by
     * position.
     */
    private List<AddressTag> addressTagList;
    private List<LevelTag> levelTagList;
    private List<BatchTag> batchTagList;
    /**
     * Intent extra passed unchanged to all three tag requests.
     */
    private String param;
    /**
     * One adapter serves all three drop-downs. setData is given a tag string that comes back in
     * the click callback to say which filter was chosen.
     */
    private DropDownMenuAdapter drapDownAdapter;
    String searchKey;

    @OnClick(R.id.title_back) void back(){
        onBackPressed();
    }

    /**
     * Tapping the area below the drop-down closes it and points all arrows down.
     */
    @OnClick(R.id.bottom_view)  void hideRv(){
        ll_view.setVisibility(View.GONE);
        changeStatus(true, null);
    }

    /**
     * Which drop-down is open, "ADDRESS", "LEVEL" or "BATCH". A second tap on the same header
     * closes the list instead of rebuilding it.
     */
    private String pullRvType;
    /**
     * A second tap while the address list is open hides it. Otherwise the list is shown, its arrow
     * is turned up and its rows are rebuilt from addressTagList.
     */
    @OnClick(R.id.tv_address) void addressShow(){
        if (ll_view.getVisibility() == View.VISIBLE && TextUtils.equals(pullRvType, "ADDRESS")){
            ll_view.setVisibility(View.INVISIBLE);
            changeStatus(true, null);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            pullRvType = "ADDRESS";
            changeStatus(false, pullRvType);

            List<Tag> tags = new ArrayList<>();
            for (AddressTag addressTag : addressTagList){
                Tag tag = new Tag();
                tag.id = addressTag.id;
                tag.name = addressTag.addressName;
                // Marks the entry whose name equals the header text, so the current choice shows
                // as selected.
                tag.isChoose = tv_address.getText().toString().equals(tag.name);
                tags.add(tag);
            }
            drapDownAdapter.setData(tags, "address");
            setHeight(tags);
        }
    }

    /**
     * Same toggle as addressShow, but level tags also carry param, which the click handler stores
     * as levelId.
     */
    @OnClick(R.id.tv_level) void levelShow(){
        if (ll_view.getVisibility() == View.VISIBLE && TextUtils.equals(pullRvType, "LEVEL")){
            ll_view.setVisibility(View.INVISIBLE);
            changeStatus(true, null);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            pullRvType = "LEVEL";
            changeStatus(false, pullRvType);
            List<Tag> tags = new ArrayList<>();
            for (LevelTag levelTag : levelTagList){
                Tag tag = new Tag();
                tag.id = levelTag.id;
                tag.name = levelTag.levelName;
                tag.param = levelTag.param;
                tag.isChoose = tv_level.getText().toString().equals(tag.name);
                tags.add(tag);
            }
            drapDownAdapter.setData(tags, "level");
            setHeight(tags);
        }
    }

    /**
     * Same toggle for batches; the chosen tag's param becomes batchId.
     */
    @OnClick(R.id.tv_batch) void batchShow(){
        if (ll_view.getVisibility() == View.VISIBLE && TextUtils.equals(pullRvType, "BATCH")){
            ll_view.setVisibility(View.INVISIBLE);
            changeStatus(true, null);
        } else {
            ll_view.setVisibility(View.VISIBLE);
            pullRvType = "BATCH";
            changeStatus(false, pullRvType);
            List<Tag> tags = new ArrayList<>();
            for (BatchTag batchTag : batchTagList){
                Tag tag = new Tag();
                tag.id = batchTag.id;
                tag.name = batchTag.batchName;
                tag.param = batchTag.param;
                tag.isChoose = tv_batch.getText().toString().equals(tag.name);
                tags.add(tag);
            }
            drapDownAdapter.setData(tags, "batch");
            setHeight(tags);
        }
    }

    /**
     * Sizes the drop-down at 40dp per row for up to six rows. For example, 4 tags give 160dp,
     * while 7 or more are capped at 240dp and the list scrolls.
     */
    private void setHeight(List<Tag> tags) {
        ViewGroup.LayoutParams lp;
        lp = pull_rv.getLayoutParams();
        if (tags.size() > 6){
            lp.height = DensityUtil.dp2px(this, 240);
        } else {
            lp.height = DensityUtil.dp2px(this, 40 * tags.size());
        }
        pull_rv.setLayoutParams(lp);
    }

    /**
     * Emptying the box makes afterTextChanged hide this icon again.
     */
    @OnClick(R.id.clear) void clear(){
        search_et.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        searchKey = getIntent().getStringExtra("searchKey");
        param = getIntent().getStringExtra("param");

        // The three tag requests go out before init, and nothing waits for their answers before
        // the first search.
        mPresenter.addressTag(param);
        mPresenter.levelTag(param);
        mPresenter.batchTag(param);

        init();
        // First search with the passed-in key, page 1, no filters.
        onRefresh();
    }

    private void init() {
        typeface(search_et, empty_text, tv_address, tv_batch, tv_level);
        search_et.addTextChangedListener(this);
        search_et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search_et.setOnEditorActionListener(this);
        // The text watcher is already attached, so this setText also sets the clear icon's
        // visibility; the cursor is then put at the end.
        search_et.setText(searchKey);
        search_et.setSelection(searchKey.length());

        rv_search_result.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(LegacyArticle.class, new SearchLegacyArticleProvide());
        // The result list takes the wrapper, while items are always set on adapter itself.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_search_result.setAdapter(mLRecyclerViewAdapter);
        rv_search_result.setOnLoadMoreListener(this);
        rv_search_result.setOnRefreshListener(this);
        rv_search_result.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);

        pull_rv.setLayoutManager(new LinearLayoutManager(this));
        drapDownAdapter = new DropDownMenuAdapter();
        // Closes the drop-down, then uses tag to decide which filter changed. The header gets the
        // name at position, and the filter stores id for address or param for level and batch. Any
        // choice reruns the search from page 1.
        drapDownAdapter.setItemOnClick(new DropDownMenuAdapter.ItemOnClick() {
            @Override
            public void onClick(String id, int position, String tag, String param) {
                ll_view.setVisibility(View.INVISIBLE);
                changeStatus(true, null);
                switch (tag){
                    case "address":
                        tv_address.setText(addressTagList.get(position).addressName);
                        addressId = id;
                        break;
                    case "level":
                        tv_level.setText(levelTagList.get(position).levelName);
                        levelId = param;
                        break;
                    case "batch":
                        tv_batch.setText(batchTagList.get(position).batchName);
                        batchId = param;
                        break;
                }
                onRefresh();
            }
        });

        pull_rv.setAdapter(drapDownAdapter);
    }

    @Override
    protected SearchResultContract.Presenter initPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public void searchResult(ResultList<LegacyArticle> legacyArticleResultList, String result) {
        // Stops the list's refresh or load-more state first, whether the call succeeded or failed.
        rv_search_result.refreshComplete(1);
        // An empty result means success; otherwise result is a message handed to T.showS and the
        // list is left as it was.
        if (StringUtils.isEmpty(result)){
            if (isLoadMore){
                // An empty load-more page marks the end of the list; a non-empty one is appended
                // and advances pageNum.
                if (legacyArticleResultList.getList() == null || legacyArticleResultList.getList().size() == 0){
                    rv_search_result.setNoMore(true);
                } else {
                    pageNum++;
                    adapter.addList(new Items(legacyArticleResultList.getList()));
                }
            } else {
                // A refresh clears the no-more state and replaces all items, switching to the
                // empty view when nothing matched.
                rv_search_result.setNoMore(false);
                if (legacyArticleResultList.getList() == null || legacyArticleResultList.getList().size() == 0){
                    empty_view.setVisibility(View.VISIBLE);
                    rv_search_result.setVisibility(View.GONE);
                    adapter.setItems(new Items());
                } else {
                    adapter.setItems(legacyArticleResultList.getList());
                    empty_view.setVisibility(View.GONE);
                    rv_search_result.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            T.showS(this , result);
        }
    }

    @Override
    public void addressTag(List<AddressTag> addressTags, String error) {
        if (error == null){
            addressTagList = addressTags;
            addressTagList.add(0, new AddressTag("", "全部地域"));
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void levelTag(List<LevelTag> addressTags, String error) {
        if (error == null){
            levelTagList = addressTags;
            levelTagList.add(0, new LevelTag("", "全部级别", ""));
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void batchTag(List<BatchTag> addressTags, String error) {
        if (error == null){
            batchTagList = addressTags;
            batchTagList.add(0, new BatchTag("", "全部批次", ""));
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (StringUtils.isEmpty(editable.toString())) {
            clear.setVisibility(View.GONE);
        } else {
            clear.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH ||
                (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            onRefresh();
        }
        return true;
    }

    @Override
    public void onLoadMore() {
        searchKey = search_et.getText().toString();
        mPresenter.searchResult(searchKey, addressId, levelId, batchId, "20",String.valueOf(pageNum+1));
        isLoadMore = true;
    }

    @Override
    public void onRefresh() {
        searchKey = search_et.getText().toString();
        pageNum = 1;
        mPresenter.searchResult(searchKey, addressId, levelId, batchId, "20",String.valueOf(pageNum));
        isLoadMore = false;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * When flag is true, every arrow points down. Otherwise only the arrow of the named drop-down
     * points up: img_one for ADDRESS, img_two for LEVEL and img_three for BATCH.
     */
    private void changeStatus(boolean flag, String type_string){
        if (flag){
            img_one.setImageResource(R.mipmap.arrow_bottom);
            img_two.setImageResource(R.mipmap.arrow_bottom);
            img_three.setImageResource(R.mipmap.arrow_bottom);
        } else if (TextUtils.equals(type_string, "ADDRESS")){
            img_one.setImageResource(R.mipmap.arrow_top);
            img_two.setImageResource(R.mipmap.arrow_bottom);
            img_three.setImageResource(R.mipmap.arrow_bottom);
        } else if (TextUtils.equals(type_string, "LEVEL")){
            img_one.setImageResource(R.mipmap.arrow_bottom);
            img_two.setImageResource(R.mipmap.arrow_top);
            img_three.setImageResource(R.mipmap.arrow_bottom);
        } else if (TextUtils.equals(type_string, "BATCH")){
            img_one.setImageResource(R.mipmap.arrow_bottom);
            img_two.setImageResource(R.mipmap.arrow_bottom);
            img_three.setImageResource(R.mipmap.arrow_top);
        } else {
            img_one.setImageResource(R.mipmap.arrow_bottom);
            img_two.setImageResource(R.mipmap.arrow_bottom);
            img_three.setImageResource(R.mipmap.arrow_bottom);
        }
    }

}
