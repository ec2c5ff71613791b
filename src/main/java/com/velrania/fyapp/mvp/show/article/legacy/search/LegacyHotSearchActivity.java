/*
 * Runs a search screen with two tag clouds: recent searches read from the local database, and hot
 * searches fetched from the server for the param passed in. Tapping any tag or submitting the text
 * field goes through SearchListener, which opens SearchResultActivity for a result; a RESULT_OK
 * reply reloads the history. The clean button deletes all stored history and then switches between
 * the history cloud and the no-history notice to match what remains.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.LegacySearchHistoryAdapter;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;
import com.velrania.fyapp.util.StringUtils;
import com.velrania.fyapp.widget.FlowLayout;

import java.util.List;

public class LegacyHotSearchActivity extends BaseActivity<LegacyHotSearchContract.View, LegacyHotSearchContract.Presenter> implements LegacyHotSearchContract.View, LegacySearchHistoryAdapter.OnSearchHistoryListener, TextView.OnEditorActionListener {


    /**
     * The request code for SearchResultActivity; onActivityResult reacts only to this code
     * combined with RESULT_OK.
     */
    public static final int REQUEST_CODE = 0x000001;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.tv_search_history)
    TextView tv_search_history;
    @BindView(R.id.clean_history)
    ImageView btn_clean;
    @BindView(R.id.history_view)
    View history_view;
    @BindView(R.id.search_et)
    EditText et_search;
    @BindView(R.id.no_history)
    TextView no_history;
    @BindView(R.id.hot_history)
    TextView hot_history;
    //流布局
    @BindView(R.id.historySearch)
    FlowLayout historySearch;
    @BindView(R.id.hotSearch)
    FlowLayout hotSearch;

    /**
     * Both adapters report taps to this activity, so a history tag and a hot tag lead to the same
     * search path.
     */
    LegacySearchHistoryAdapter hotSearchAdapter;
    LegacySearchHistoryAdapter flowLayoutAdapter;

    String param;

    /**
     * Entry point for other screens; param is carried through to the hot-search request and to
     * every result search started here.
     */
    public static void intentSearchActivity(Context context, String param) {
        context.startActivity(new Intent(context, LegacyHotSearchActivity.class).putExtra("param", param));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legacy_hot_search);

        // This is null if the caller left the extra out, and it is passed on unchanged.
        param = getIntent().getStringExtra("param");

        init();
        // History is read from the database and shown right away, before the hot-search network
        // request starts.
        searchHistory();

        mPresenter.hotSearch(param);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the history adapter from the database each time the screen resumes, for example
        // after returning from a result screen.
        flowLayoutAdapter.setmList(mPresenter.listSearchGoods());
    }

    @Override
    protected LegacyHotSearchContract.Presenter initPresenter() {
        return new LegacyHotSearchPresenter();
    }

    @OnClick(R.id.close)
    void back() {
        onBackPressed();
    }

    private void init() {
        typeface(tv_search_history, et_search, close, no_history,hot_history);

        // Sets the keyboard's action key to Send, which onEditorAction treats as a submit.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_search.setOnEditorActionListener(this);

        flowLayoutAdapter = new LegacySearchHistoryAdapter(this);
        flowLayoutAdapter.setOnSearchHistoryListener(this);
        historySearch.setAdapter(flowLayoutAdapter);

        hotSearchAdapter = new LegacySearchHistoryAdapter(this);
        hotSearchAdapter.setOnSearchHistoryListener(this);
        hotSearch.setAdapter(hotSearchAdapter);
    }


    private void searchHistory() {
        List<SearchLegacyArticle> list = mPresenter.listSearchGoods();
        // A null or empty list shows the no-history notice and hides the clean button and the
        // cloud. Otherwise the first entry, which is the newest because the presenter orders by id
        // descending, becomes the hint.
        if (list != null && list.size() != 0) {
            btn_clean.setVisibility(View.VISIBLE);
            et_search.setHint(list.get(0).searchName);

            historySearch.setVisibility(View.VISIBLE);

            flowLayoutAdapter.setmList(list);

            no_history.setVisibility(View.GONE);


        } else {
            no_history.setVisibility(View.VISIBLE);
            btn_clean.setVisibility(View.GONE);
            historySearch.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.clean_history)
    void clean() {
        mPresenter.clearSearchGoods();
        // The history is re-read after clearing instead of being assumed empty, so the views match
        // whatever the table now holds.
        List<SearchLegacyArticle> list = mPresenter.listSearchGoods();
        if (list == null || list.size() == 0) {
            historySearch.setVisibility(View.GONE);
            no_history.setVisibility(View.VISIBLE);
            btn_clean.setVisibility(View.GONE);
        } else {
            historySearch.setVisibility(View.VISIBLE);
            flowLayoutAdapter.setmList(list);
        }


    }

    @Override
    public void SearchListener(String content) {
        // Tapped tags and typed text share this path; an empty keyword is sent as it is.
        Intent intent = new Intent(this, SearchResultActivity.class).putExtra("searchKey", content)
                .putExtra("param",param);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Submits on the Send action, on action id 6, or on an Enter key-down. Returning true
        // consumes every editor action, whether or not a search started.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == 6 || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
        }

        return true;
    }

    private void search() {
        String keyword = et_search.getText().toString();
        SearchListener(keyword);
    }

    @Override
    public void hotSearch(List<SearchLegacyArticle> searchGoods, String errMsg) {
        // An empty errMsg means success; on failure the hot cloud keeps its previous content and
        // the message goes to T.showL.
        if (StringUtils.isEmpty(errMsg)) {
            hotSearchAdapter.setmList(searchGoods);
        } else {
            T.showL(this, errMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the screen opened with REQUEST_CODE refreshes the history views.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            searchHistory();
        }
    }
}
