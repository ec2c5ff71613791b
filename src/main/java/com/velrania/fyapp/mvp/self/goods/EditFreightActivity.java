package com.velrania.fyapp.mvp.self.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.data.adapter.FreightProvider;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

/**
 * The freight rule of a goods item: the rules of the server, one marked by its radio; a tap on a
 * rule returns it as the result extra "freight" (its id) and "name".
 */
public class EditFreightActivity extends AppCompatActivity {
    MyAdapter adapter;
    List<Names> freights;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(Names.class, new FreightProvider());
        list.setAdapter(adapter);
        setContentView(list);
        ApiWrapper.getInstance().freightList().subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Names>>() {
            @Override
            public void success(List<Names> names) {
                freights = names;
                adapter.setItems(names);
            }

            @Override
            public void fail(ApiError error, String message) {
                T.showS(EditFreightActivity.this, message);
            }
        }));
    }

    /** Marks that rule as the only chosen one. */
    public void check(Names names) {
        for (Names n : freights) n.isCheck = n == names;
        adapter.notifyDataSetChanged();
    }

    public void checkFreight(Names names) {
        check(names);
        setResult(RESULT_OK, new Intent().putExtra("freight", names.id).putExtra("name", names.name));
        finish();
    }
}
