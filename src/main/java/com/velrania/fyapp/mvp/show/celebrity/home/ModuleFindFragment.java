/*
 * Lists celebrities and lets the user follow or unfollow each one. onViewCreated registers a
 * FollowProvider whose follow taps come back to onFollowListener. That method asks the presenter
 * to toggle the follow only after the login check. The presenter returns the server's new User
 * along with the tapped one. follow then swaps that row in a copy of the list and gives the copy
 * to the adapter.
 */
package com.velrania.fyapp.mvp.show.celebrity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.FollowProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

import java.util.List;

/** The "玩乐" tab of the home screen: the celebrities, to open and to follow. */
public class ModuleFindFragment extends BaseFragment<ModuleFindContract.View, ModuleFindContract.Presenter> implements ModuleFindContract.View, FollowProvider.ArtistFollowListener {

    @BindView(R.id.rv_star)
    RecyclerView rv_star;

    /**
     * Set up once in onViewCreated; listStar replaces all of its items.
     */
    MyAdapter adapter = new MyAdapter();

    @Override
    protected ModuleFindContract.Presenter initPresenter() {
        return new ModuleFindPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_find, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FollowProvider followProvider = new FollowProvider();
        followProvider.setArtistFollowListener(this);
        adapter.register(User.class, followProvider);
        rv_star.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_star.setAdapter(adapter);
        // A single request fills the whole list; this screen has no paging or refresh.
        mPresenter.listStar();
    }

    @Override
    public void onFollowListener(User user) {
        // A follow tap while login is needed sends nothing.
        if (!Self.needLogin(getContext())) mPresenter.follow(user);
    }

    @Override
    public void listStar(boolean success, List<User> stars, String failMsg) {
        if (success) adapter.setItems(stars);
        else T.showS(getContext(), failMsg);
    }

    @Override
    public void follow(boolean success, User old, User user, String failMsg) {
        if (!success) {
            T.showS(getContext(), failMsg);
            return;
        }
        // The row is found by identity; a list loaded again since the tap no longer holds it.
        Items items = new Items(adapter.getItems());
        // For example, a tap on the third celebrity gives index 2, so only that row is replaced by
        // the server's user.
        int index = items.indexOf(old);
        if (index >= 0) {
            items.set(index, user);
            // A copy is edited and then set back, rather than changing the adapter's list in
            // place.
            adapter.setItems(items);
        }
    }
}
