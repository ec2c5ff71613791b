/*
 * Shows one screen for three lists of the user's own items, chosen by the "type" extra. onCreate
 * sets the title from that type, sets up a list of plain text lines and asks the presenter for
 * them. The presenter answers through list(), which fills the list and shows the empty view when
 * there are no lines.
 */
package com.velrania.fyapp.mvp.self.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.RankProvider;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

/**
 * The user's collected articles, friends or cart (extra "type"), one line each.
 */
public class MineListActivity extends BaseActivity<MineListContract.View, MineListContract.Presenter> implements MineListContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    MyAdapter adapter;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        String type = getIntent().getStringExtra("type");
        // A missing or unknown type gets the cart title, which matches the presenter, which also
        // loads the cart in that case.
        title.setText(MineListPresenter.TYPE_ARTICLE.equals(type) ? "文章收藏" : MineListPresenter.TYPE_FRIEND.equals(type) ? "我的好友" : "购物车");
        typeface(title);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        // The lines are plain strings, so the provider that shows the form's title strings is used
        // here as well.
        adapter.register(String.class, new RankProvider());
        rv_list.setAdapter(adapter);
        mPresenter.list(type);
    }

    @Override
    protected MineListContract.Presenter initPresenter() {
        return new MineListPresenter();
    }

    @Override
    public void list(boolean status, List<String> lines, String error) {
        if (status) {
            adapter.setItems(lines);
            // The empty view is shown only after a successful reply with no lines, not while
            // loading or after a failure.
            emptyView.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // On failure the items already shown stay and only the message is shown.
            T.showS(this, error);
        }
    }
}
