/*
 * Shows the account screen by first asking the presenter for account info, and only builds the
 * page once that request succeeds. On success it creates three wallet tabs (balance, score and
 * credit), each sharing the same AccountInfo, and wires them into a ViewPager and TabLayout.
 * onPageSelected records the current tab so the help icon in the title bar can show a toast that
 * matches it. On failure it shows the error message and never sets up the pager.
 */
package com.velrania.fyapp.mvp.self.wallet;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.ContributeTabAdapter;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.mvp.self.wallet.fragment.MineWalletFragment;
import com.velrania.fyapp.widget.WaterRippleView;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseActivity<AccountContract.View, AccountContract.Presenter> implements AccountContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_titleRight)
    ImageView explain;
    @BindView(R.id.tab_wallet)
    TabLayout tab_wallet;
    @BindView(R.id.vp_wallet)
    ViewPager vp_wallet;
    @BindView(R.id.water)
    WaterRippleView waterRippleView;

    List<Fragment> list;
    AccountInfo accountInfo;

    /**
     * Index of the selected tab, kept in step by onPageSelected; 0 matches the pager's first page
     * before any swipe.
     */
    private int page = 0;

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    void explain() {
        // Indexes follow the order in addFragment: 0 is balance, 1 score, 2 credit; any other
        // value shows nothing.
        switch (page) {
            case 0:
                T.showS(this,"余额");
                break;
            case 1:
                T.showS(this,"积分");
                break;
            case 2:
                T.showS(this,"信用");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // The views are not filled in here; init runs later, from the getAccountInfo callback,
        // after the response arrives.
        mPresenter.getAccountInfo();
    }

    @Override
    protected AccountContract.Presenter initPresenter() {
        return new AccountPresenter();
    }

    /**
     * Requires list to hold at least three fragments, since the results of getTabAt(0..2) are used
     * without a null check.
     */
    private void init() {
        title.setText("我的账户");
        typeface(title);
        waterRippleView.setStretchFactor(15);
        waterRippleView.setWaveGravity(2);
        waterRippleView.setWaveColor(-1);
        explain.setImageResource(R.mipmap.help);
        explain.setVisibility(View.VISIBLE);

        ContributeTabAdapter contributeTabAdapter = new ContributeTabAdapter(getSupportFragmentManager(), list);
        vp_wallet.setAdapter(contributeTabAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels below must be set
        // after this call or they would be replaced.
        tab_wallet.setupWithViewPager(vp_wallet);
        tab_wallet.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab));
        // Selected and unselected text share one color, so only the indicator marks the current
        // tab.
        tab_wallet.setTabTextColors(getResources().getColor(R.color.title_article), getResources().getColor(R.color.title_article));
        tab_wallet.getTabAt(0).setText("我的余额");
        tab_wallet.getTabAt(1).setText("我的积分");
        tab_wallet.getTabAt(2).setText("我的信用");
        vp_wallet.addOnPageChangeListener(this);
    }

    /**
     * Order matters: index 0 balance, 1 score, 2 credit must match the tab labels in init and the
     * cases in explain.
     */
    private void addFragment() {
        list = new ArrayList<>();
        list.add(MineWalletFragment.newInstance(AccountPresenter.TYPE_BALANCE, accountInfo));
        list.add(MineWalletFragment.newInstance(AccountPresenter.TYPE_SCORE, accountInfo));
        list.add(MineWalletFragment.newInstance(AccountPresenter.TYPE_CREDIT, accountInfo));
    }

    @Override
    public void getAccountInfo(boolean status, AccountInfo accountInfo, String error) {
        // On failure list stays null and init is not called, so the tabs and pager stay empty.
        if (status) {
            this.accountInfo = accountInfo;
            // The tabs are built from the server's info. Must run before init, which hands list
            // to the pager adapter.
            addFragment();
            init();
        } else {
            T.showS(this,error);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
