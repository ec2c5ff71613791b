/*
 * Hosts four tab fragments in the container R.id.fg and switches between them when a radio tab is
 * checked. click is a second path that looks fragments up by a display key from homeButtonStyle
 * and creates them on first use. onCreate passes the four tab buttons to typeface, calls init to
 * build the tab fragments and check the first tab, then asks the presenter for ads. The presenter
 * answers through adManager, which turns the beans into AdInfo items and shows them in a dialog
 * whose clicks open NewsActivity. onNewIntent re-selects a tab, and onBackPressed needs two
 * presses within two seconds to leave.
 */
package com.velrania.fyapp.mvp.base.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.feimeng.fdroid.utils.T;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.DepthPageTransformer;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.AdManagerBean;
import com.velrania.fyapp.module.pagestyle.Parts;
import com.velrania.fyapp.module.pagestyle.util.EventDispose;
import com.velrania.fyapp.mvp.base.home.style.HomeButtonStyle;
import com.velrania.fyapp.mvp.base.news.NewsActivity;
import com.velrania.fyapp.mvp.self.home.ModuleMineFragment;
import com.velrania.fyapp.mvp.shop.home.ModuleStoreFragment;
import com.velrania.fyapp.mvp.show.article.home.ModuleIndexFragment;
import com.velrania.fyapp.mvp.show.celebrity.home.ModuleFindFragment;
import com.velrania.fyapp.util.StringUtils;
import com.velrania.fyapp.widget.NavigationBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity<HomeContract.View, HomeContract.Presenter> implements
        RadioGroup.OnCheckedChangeListener, HomeContract.View, NavigationBar.OnItemClickListener {
    @BindView(R.id.tab1)
    RadioButton rab1;
    @BindView(R.id.tab2)
    RadioButton rab2;
    @BindView(R.id.tab3)
    RadioButton rab3;
    @BindView(R.id.tab4)
    RadioButton rab4;
    @BindView(R.id.nb)
    NavigationBar nb;
    /**
     * Indexed by the position passed to click; the display value of each entry picks the fragment
     * key.
     */
    List<HomeButtonStyle> homeButtonStyle;
    private FragmentManager manager;
    /**
     * Fragments created by click, keyed by display value, so each key is added to the container
     * only once.
     */
    private Map<String, Fragment> fragments;
    private Fragment indexFragment;
    @BindView(R.id.rg_tab)
    RadioGroup radioGroup;
    private ModuleFindFragment findFragment;
    private ModuleStoreFragment storeFragment;
    private ModuleMineFragment mineFragment;
    /**
     * Fragment last shown through switchContent; it is null before the first switch, so that
     * switch hides nothing.
     */
    private Fragment showFragment;
    Parts navi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        typeface(rab1, rab2, rab3, rab4);
        init();
        mPresenter.adManager();
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    @Override
    protected HomeContract.Presenter initPresenter() {
        return new HomePresenter();
    }


    private void init() {
        fragments = new HashMap<>();
        indexFragment = new ModuleIndexFragment();
        findFragment = new ModuleFindFragment();
        storeFragment = new ModuleStoreFragment();
        mineFragment = new ModuleMineFragment();

        manager = getSupportFragmentManager();
        radioGroup.setOnCheckedChangeListener(this);
        // The manager and the listener are set before this line because checking rab1 fires
        // onCheckedChanged at once, which calls switchContent with indexFragment.
        rab1.setChecked(true);
    }


    /**
     * Hides from if there is one, then adds to to R.id.fg the first time or only shows it
     * afterwards, so a tab fragment keeps its state instead of being recreated. commit runs later,
     * but showFragment is updated at once so the next switch hides the right fragment.
     */
    public void switchContent(Fragment from, Fragment to) {
        FragmentTransaction ft = manager.beginTransaction();
        if (from != null) {
            ft.hide(from);
        }
        if (!to.isAdded()) { // 先判断是否被add过
            ft.add(R.id.fg, to); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            ft.show(to); // 隐藏当前的fragment，显示下一个
        }
        ft.commit();
        showFragment = to;// 替换当前的fragment为下一个fragment
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than the four tabs leaves the shown fragment unchanged.
        switch (i) {
            case R.id.tab1://首页
                switchContent(showFragment, indexFragment);
                break;
            case R.id.tab2://玩乐
                switchContent(showFragment, findFragment);
                break;
            case R.id.tab3://购物
                switchContent(showFragment, storeFragment);
                break;
            case R.id.tab4://我的
                switchContent(showFragment, mineFragment);
                break;
        }
    }

    boolean isShopping;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as false, so a new intent without it returns to the first tab;
        // checking a button that is already checked does not fire onCheckedChanged again.
        isShopping = intent.getBooleanExtra("isShopping", false);
        if (isShopping) {
            rab3.setChecked(true);
        } else {
            rab1.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the video player consumed the press. Example: a press at 10000 ms
        // shows the hint and sets exitTime to 10000; a press at 11500 ms (1500 ≤ 2000) goes to
        // super, while one at 12500 ms shows the hint again.
        if (!JCVideoPlayer.backPress()) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                T.showS(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    Fragment fragment;
    private Fragment currentFragment;

    /**
     * A fragment created here is added and hidden in the same transaction and then shown below, so
     * the tapped fragment ends up visible. Positions 2 and 3 also start the events that navi holds
     * under goods and click.
     */
    @Override
    public void click(int position) {
        String display = homeButtonStyle.get(position).display;
        fragment = fragments.get(display);
        FragmentTransaction ft = manager.beginTransaction();
        if (fragment == null) {
            switch (display) {
                case "1"://首页
                    fragment = new ModuleIndexFragment();
                    break;
                case "2"://玩乐
                    fragment = new ModuleFindFragment();
                    break;
                case "3"://购物
                    fragment = new ModuleStoreFragment();
                    break;
                case "4"://我的
                    fragment = new ModuleMineFragment();
                    break;
            }
            ft.add(R.id.fg, fragment);
            ft.hide(fragment);
            fragments.put(display, fragment);
        }
        // Hides the fragment shown earlier through click; currentFragment is kept apart from
        // showFragment, so a fragment shown through the radio tabs is not hidden here.
        if (currentFragment == null) {
            currentFragment = fragment;
        } else {
            ft.hide(currentFragment);
        }
        currentFragment = fragment;
        ft.show(fragment);
        ft.commit();
        switch (position) {
            case 2:
                EventDispose.get(this).start(navi.getEvent("goods"));
                break;
            case 3:
                EventDispose.get(this).start(navi.getEvent("click"));
                break;
        }
    }

    @Override
    public void adManager(List<AdManagerBean> list, String msg) {
        // Ads appear only when msg is empty and the list has items; the presenter passes null for
        // msg on success.
        if (StringUtils.isEmpty(msg) && list != null && list.size() != 0) {
            List<AdInfo> adInfos = new ArrayList<>();
            // The pictureUrl and url of each bean become the image and link of one AdInfo, in list
            // order.
            for (AdManagerBean adManagerBean : list) {
                AdInfo adInfo = new AdInfo();
                adInfo.setActivityImg(adManagerBean.pictureUrl);
                adInfo.setUrl(adManagerBean.url);
                adInfos.add(adInfo);
            }
            showAdManager(adInfos);
        }
    }

    private void showAdManager(List<AdInfo> advList) {
        // The dialog uses a translucent backdrop and a depth page transition; an image click opens
        // NewsActivity with the ad's url and a fixed title, then closes the dialog.
        final AdManager adManager = new AdManager(this, advList);
        adManager.setBackViewColor(getResources().getColor(R.color.transparent_black2));
        adManager.setOverScreen(true)
                .setPageTransformer(new DepthPageTransformer());
        adManager.showAdDialog(-12);
        adManager.setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View view, AdInfo advInfo) {
                Intent intent = new Intent(HomeActivity.this, NewsActivity.class);
                intent.putExtra("url", advInfo.getUrl());
                intent.putExtra("title", "广告");
                startActivity(intent);
                adManager.dismissAdDialog();
            }
        });
    }
}
