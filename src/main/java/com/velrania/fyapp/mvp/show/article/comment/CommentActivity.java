/*
 * Lists the comments of one article in a list with pull-to-refresh and load-more, and lets the
 * user post a comment or like one. onRefresh and onLoadMore set isLoadMore before they ask the
 * presenter. listComment then uses the flag to replace or append, with pageNum holding the last
 * page shown. Posting and liking go ahead only when Self.needLogin(this) returns false. A
 * successful post triggers a refresh, and a like result is merged into the matching item already
 * in the list.
 */
package com.velrania.fyapp.mvp.show.article.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.CommentArticleProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

/**
 * The comments of the article passed as "Article", newest first, with a box to write one.
 */
public class CommentActivity extends BaseActivity<CommentContract.View, CommentContract.Presenter> implements CommentContract.View, CommentArticleProvider.OnArticleCommentListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_comment)
    LRecyclerView rv_comment;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.et_comment)
    EditText et_comment;
    MyAdapter adapter;
    /**
     * Taken from the "Article" extra. Every request reads article.id, so the extra must be there.
     */
    Article article;
    /**
     * Last page shown. Load-more asks for pageNum + 1, and the counter moves only when that page
     * has items.
     */
    int pageNum = 1;
    /**
     * Set before each request and read in listComment to choose between append and replace.
     */
    boolean isLoadMore;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.send)
    void send() {
        // The text is trimmed before it is sent.
        if (!Self.needLogin(this)) mPresenter.comment(article.id, et_comment.getText().toString().trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        article = (Article) getIntent().getSerializableExtra("Article");
        title.setText("评论");
        typeface(title, et_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        CommentArticleProvider provider = new CommentArticleProvider();
        provider.setOnArticleCommentListener(this);
        adapter.register(CommentArticle.class, provider);
        rv_comment.setAdapter(new LRecyclerViewAdapter(adapter));
        rv_comment.setOnRefreshListener(this);
        rv_comment.setOnLoadMoreListener(this);
        // The first load goes through onRefresh, so it starts with isLoadMore false and page "1".
        onRefresh();
    }

    @Override
    protected CommentContract.Presenter initPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        mPresenter.listComment(article.id, "1", "20");
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        // After pages 1 and 2 are shown, pageNum is 2 and this asks for "3".
        mPresenter.listComment(article.id, String.valueOf(pageNum + 1), "20");
    }

    @Override
    public void listComment(boolean status, ResultList<CommentArticle> data, String error) {
        // Ends the refresh or load-more indicator before the branches, so it runs on failure too.
        rv_comment.refreshComplete(1);
        if (!status) {
            T.showS(this, error);
        } else if (isLoadMore) {
            // A null or empty page marks the end and leaves pageNum unchanged.
            if (data.getList() == null || data.getList().isEmpty()) rv_comment.setNoMore(true);
            else {
                pageNum++;
                adapter.addList(new Items(data.getList()));
            }
        } else {
            // A refresh resets pageNum to 1 and clears the no-more state, so load-more works again
            // after the list hit its end.
            pageNum = 1;
            rv_comment.setNoMore(false);
            adapter.setItems(data.getList());
            // Checks the adapter's items after setItems, so a null or empty page shows the empty
            // view.
            emptyView.setVisibility(adapter.getItems().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void comment(boolean status, String error) {
        if (status) {
            T.showS(this, "评论成功");
            et_comment.setText("");
            // Reloads from page 1, so the new comment appears in the list.
            onRefresh();
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void prise(boolean status, CommentArticle data, String error) {
        if (status) {
            // Finds the shown item with indexOf on the returned comment, so it matches through
            // CommentArticle's equals. Only isPraise and praiseCount are copied onto it, and the
            // rest of the item is kept.
            CommentArticle comment = (CommentArticle) adapter.getItems().get(adapter.getItems().indexOf(data));
            comment.isPraise = data.isPraise;
            comment.praiseCount = data.praiseCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(this, error);
        }
    }

    /**
     * A click on a comment does nothing on this screen.
     */
    @Override
    public void onArticleClick(CommentArticle comment) {
    }

    @Override
    public void onZanListener(CommentArticle comment) {
        // A like needs the same login check as posting.
        if (!Self.needLogin(this)) mPresenter.prise(comment);
    }
}
