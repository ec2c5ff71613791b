/*
 * Loads the user's addresses once in onCreate through AddressPresenter and shows them in a
 * vertical list whose Address rows are drawn by an AddressProvider. The provider reports taps
 * through onAddress. The isSelect flag read from the intent decides whether a tap ends the page
 * with a result or does nothing.
 */
package com.velrania.fyapp.mvp.shop.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.AddressProvider;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

/**
 * The user's receiving addresses. Opened with "isSelect", a tapped address is returned as
 * "ReceiveAddress".
 */
public class AddressActivity extends BaseActivity<AddressContract.View, AddressContract.Presenter>
        implements AddressContract.View, AddressProvider.OnAddressListener {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    MyAdapter adapter;
    boolean isSelect;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        typeface(title);
        // A missing extra means false, which is plain browsing; the title follows the same flag.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        title.setText(isSelect ? "选择收货地址" : "收货地址");
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        AddressProvider addressProvider = new AddressProvider();
        // Registering the activity as listener is what routes row taps to onAddress, and the
        // adapter maps Address items to this provider.
        addressProvider.setOnAddressListener(this);
        adapter.register(Address.class, addressProvider);
        rv_address.setAdapter(adapter);
        mPresenter.listAddress();
    }

    @Override
    protected AddressContract.Presenter initPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void listAddress(boolean status, List<Address> addresses, String error) {
        if (status) {
            // The list shows the server's addresses as given; a failure leaves the current rows
            // and only shows the error.
            adapter.setItems(addresses);
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void onAddress(Address address) {
        // In browsing mode a tap has no effect here. In select mode the tapped Address goes back
        // with RESULT_OK and the page closes.
        if (isSelect) {
            setResult(RESULT_OK, new Intent().putExtra("ReceiveAddress", address));
            finish();
        }
    }
}
