/*
 * Shows a celebrity's card. It reads the User extra, fills in the title, name and avatar, and
 * lists the first 20 replays that the presenter fetches. The presenter's answer either replaces
 * the adapter's items or shows the failure text in a toast.
 */
package com.velrania.fyapp.mvp.show.celebrity.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.LiveVideoProvider;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.util.MyAdapter;

/**
 * The card of the celebrity handed in as "User": avatar, name and the replays of their shows.
 */
public class ArtistCardActivity extends BaseActivity<ArtistCardContract.View, ArtistCardContract.Presenter> implements ArtistCardContract.View {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.userIcon)
    ImageView userIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;

    /**
     * Created together with the activity; onCreate registers the VideoInfo provider before
     * attaching the adapter to the list.
     */
    MyAdapter adapter = new MyAdapter();

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_card);
        // The launching intent must carry a User under "User"; without it user is null and the
        // next line throws.
        User user = (User) getIntent().getSerializableExtra("User");
        title.setText(user.nickname);
        userName.setText(user.nickname);
        // Falls back to the app logo when the avatar fails to load.
        Glide.with(this).load(user.avatarUrl).error(R.mipmap.logo).into(userIcon);
        adapter.register(VideoInfo.class, new LiveVideoProvider());
        rv_live.setLayoutManager(new LinearLayoutManager(this));
        rv_live.setAdapter(adapter);
        // Only page 1 with size 20 is requested; this screen has no paging.
        mPresenter.listLive(user.id, "1", "20");
    }

    @Override
    protected ArtistCardContract.Presenter initPresenter() {
        return new ArtistCardPresenter();
    }

    @Override
    public void listLive(boolean success, ResultList<VideoInfo> lives, String failMsg) {
        // Replaces all items with the page; on failure the list is left as it was.
        if (success) adapter.setItems(lives.getList());
        else T.showS(this, failMsg);
    }
}
