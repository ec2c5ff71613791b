/*
 * Shows the withdraw screen, with a fixed title and the same ripple header settings as the account
 * screen; the back arrow closes it.
 */
package com.velrania.fyapp.mvp.self.wallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.widget.WaterRippleView;

/**
 * MineWalletFragment opens this screen from the balance tab, and only when the balance is at least
 * 10.
 */
public class WithdrawActivity extends BaseActivity<WithdrawContract.View, WithdrawContract.Presenter> implements WithdrawContract.View {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.water)
    WaterRippleView waterRippleView;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.channel)
    TextView channel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Setup runs right away here because, unlike the account screen, nothing is fetched first.
        init();
    }

    private void init() {
        title.setText("提现中");
        typeface(title);
        waterRippleView.setStretchFactor(15);
        waterRippleView.setWaveGravity(2);
        waterRippleView.setWaveColor(-1);
    }

    @Override
    protected WithdrawContract.Presenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void test(String string) {

    }

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }
}
