/*
 * Shows one tab of the account screen: a header for balance, score or credit taken from the
 * AccountInfo it was created with, and below it a paged history list from the detail presenter.
 * The first page is requested in onActivityCreated and replaces the list. Reaching the end of the
 * list calls onLoadMore, which requests the next page and appends it. page holds the next page
 * number to request, and isAdd chooses between replacing and appending.
 */
package com.velrania.fyapp.mvp.self.wallet.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.AccountProvider;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.account.Detail;
import com.velrania.fyapp.data.entity.account.WithdrawCheck;
import com.velrania.fyapp.mvp.self.wallet.AccountPresenter;
import com.velrania.fyapp.mvp.self.wallet.WithdrawActivity;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class MineWalletFragment extends BaseFragment<AccountDetailContract.View, AccountDetailContract.Presenter> implements AccountDetailContract.View, OnLoadMoreListener {
    /**
     * Key for the type string in the arguments; the AccountInfo uses the literal key
     * "AccountInfo", which must match in newInstance and onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.accumulative_total)
    TextView accumulative_total;
    @BindView(R.id.rv_history)
    LRecyclerView rv_history;

    private String mParam;

    AccountInfo accountInfo;

    MyAdapter adapter;

    /**
     * Next page to request; onCreate sets it to 2 because page "1" is loaded from
     * onActivityCreated.
     */
    int page;
    /**
     * While false, a listDetail result replaces the list. onLoadMore sets it true and nothing
     * resets it, so every later result is appended.
     */
    boolean isAdd;
    /**
     * Set by init; it is true only on the balance tab when the balance is at least 10.
     */
    boolean isWithdraw;

    @OnClick(R.id.rl_withdraw)
    void withDraw() {
        if (isWithdraw) {
            startActivity(new Intent(getContext(), WithdrawActivity.class));
        }
    }

    public MineWalletFragment() {
    }

    /**
     * The arguments go through a Bundle so the fragment can be recreated from them; AccountInfo
     * must be Serializable for putSerializable.
     */
    public static MineWalletFragment newInstance(String param, AccountInfo accountInfo) {
        MineWalletFragment fragment = new MineWalletFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, param);
        args.putSerializable("AccountInfo", accountInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM2);
            accountInfo = (AccountInfo) getArguments().getSerializable("AccountInfo");
        }
        page = 2;
        isAdd = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks for page "1" of size "20"; isAdd is still false, so the response replaces the list.
        mPresenter.listDetail(mParam, "1", "20");
    }

    @Override
    public AccountDetailContract.Presenter initPresenter() {
        return new AccountDetailPresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_minewallet, null);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // mParam must not be null, because a switch on a String throws on null, and accountInfo
        // must be set because its fields are read. A value outside the three keys sets no header
        // but still builds the list.
        switch (mParam) {
            case AccountPresenter.TYPE_BALANCE:
                if (accountInfo.balance != null) {
                    // The balance string must parse as a number or Double.valueOf throws. For
                    // example, "10.00" gives 10.0 and enables withdraw, while "9.99" disables it.
                    if(Double.valueOf(accountInfo.balance) >= 10){
                        isWithdraw = true;
                        accumulative_total.setBackground(getResources().getDrawable(R.drawable.balance));
                        accumulative_total.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        isWithdraw = false;
                        accumulative_total.setBackground(getResources().getDrawable(R.drawable.not_withdraw_deposit));
                        accumulative_total.setTextColor(Color.parseColor("#a7a7a7"));
                    }
                    img.setImageResource(R.mipmap.wallet);
                    money.setVisibility(View.VISIBLE);
                    accumulative_total.setText("提现");
                    number.setText(accountInfo.balance);
                    tv_content.setText("收支明细");
                } else {
                    // A null balance returns here, leaving the header and the list setup below
                    // undone.
                    return;
                }
                break;
            case AccountPresenter.TYPE_SCORE:
                img.setImageResource(R.mipmap.score);
                isWithdraw = false;
                money.setVisibility(View.GONE);
                accumulative_total.setText("累计积分");
                // A null score or credit leaves the number text as the layout has it.
                if (accountInfo.score != null) {
                    number.setText(accountInfo.score);
                }
                tv_content.setText("积分明细");
                break;
            case AccountPresenter.TYPE_CREDIT:
                img.setImageResource(R.mipmap.credit);
                isWithdraw = false;
                money.setVisibility(View.GONE);
                accumulative_total.setText("累计信用");
                if (accountInfo.credit != null) {
                    number.setText(accountInfo.credit);
                }
                tv_content.setText("信用明细");
                break;
        }

        typeface(tv_content, number, accumulative_total);

        rv_history.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyAdapter(new Items());
        adapter.register(Detail.class, new AccountProvider());
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_history.setAdapter(recyclerViewAdapter);
        // Pull refresh is off, so only load-more triggers further requests.
        rv_history.setPullRefreshEnabled(false);
        rv_history.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);

        rv_history.setOnLoadMoreListener(this);
    }

    @Override
    public void listDetail(boolean status, ResultList<Detail> details, String error) {
        if (status) {
            if (isAdd) {
                // An empty or null page while appending marks the end of the list and returns
                // early, so refreshComplete is not reached on this path.
                if (details.getList() == null || details.getList().size() == 0) {
                    rv_history.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(details.getList()));
                // page advances only after a non-empty appended page; after page 2 is added, the
                // next request is for page 3.
                page++;
            } else {
                // An empty first page leaves the adapter's items and page as they were.
                if (details.getList() != null && details.getList().size() != 0) {
                    adapter.setItems(details.getList());
                    // Reset to 2 so the next load-more asks for the second page.
                    page = 2;
                }
            }
        } else {
            T.showS(getContext(), error);
        }
        // Ends the loading state after both success and failure, so load-more can fire again.
        rv_history.refreshComplete(1);
    }

    @Override
    public void withdrawCheck(boolean status, WithdrawCheck check, String error) {
    }

    @Override
    public void withdraw(boolean status, String error) {
    }

    @Override
    public void onLoadMore() {
        // following pages are appended instead of replacing the list
        isAdd = true;
        mPresenter.listDetail(mParam, page + "", "20");
    }
}
