/*
 * Builds the home tab's pager from the server's channel list. onViewCreated asks the presenter for
 * channels. listChannel makes one page per channel in list order, picking the page class by
 * channel type. It then sets the adapter, attaches the tabs and writes each channel's name onto
 * its tab.
 */
package com.velrania.fyapp.mvp.show.article.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.ContributeTabAdapter;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.mvp.show.article.home.fragment.IntangibleCulturalHeritageFragment;
import com.velrania.fyapp.mvp.show.article.home.fragment.TabBaseFragment;
import com.velrania.fyapp.mvp.show.article.home.fragment.TabRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The "首页" tab of the home screen: one page per channel, the heritage channel as its own page,
 * the recommend channel with its hot items above its articles, the others as their articles.
 */
public class ModuleIndexFragment extends BaseFragment<ModuleIndexContract.View, ModuleIndexContract.Presenter> implements ModuleIndexContract.View {
    @BindView(R.id.tab_channel)
    TabLayout tab_channel;
    @BindView(R.id.vp_channel)
    ViewPager vp_channel;

    @Override
    protected ModuleIndexContract.Presenter initPresenter() {
        return new ModuleIndexPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_index, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager stays without an adapter until this result arrives.
        mPresenter.listChannel();
    }

    @Override
    public void listChannel(boolean status, List<Channel> channels, String error) {
        // On failure the message is shown and the pager is left empty.
        if (!status) {
            T.showS(getActivity(), error);
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        for (Channel channel : channels) {
            // Comparing from the literal means a null type falls to the last branch. Types
            // ["recommend","news","legacy"] give a TabRecommendFragment, a TabBaseFragment and an
            // IntangibleCulturalHeritageFragment.
            if ("legacy".equals(channel.type))
                pages.add(IntangibleCulturalHeritageFragment.newInstance(channel));
            else
                pages.add(TabBaseFragment.withChannel("recommend".equals(channel.type) ? new TabRecommendFragment() : new TabBaseFragment(), channel));
        }
        // Uses the child fragment manager because the pages live inside this fragment.
        vp_channel.setAdapter(new ContributeTabAdapter(getChildFragmentManager(), pages));
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // afterwards. The loop expects one tab per channel, matching the one page per channel
        // built above.
        tab_channel.setupWithViewPager(vp_channel);
        for (int i = 0; i < channels.size(); i++) tab_channel.getTabAt(i).setText(channels.get(i).name);
    }
}
