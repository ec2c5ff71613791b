/*
 * Binds one Order into a card of a MultiType list showing the shop name, the status, the total and
 * a nested goods list. Each holder owns an OrderDetailAdapter, which its constructor sets up once.
 * Every bind after that only hands the inner adapter the order's goods items.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.order.Order;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Row of one order: its shop and state, its goods and its total.
 */
public class OrderProvider extends ItemViewProvider<Order, OrderProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_order, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Order order) {
        BaseActivity.typeface(holder.shop_name, holder.order_status, holder.total);
        // An order without a shop shows its order number in the name slot instead.
        holder.shop_name.setText(order.shop == null ? order.orderNo : order.shop.name);
        holder.order_status.setText(order.statusName);
        // The total follows the fixed label 合计¥ with no formatting applied here; for example, a
        // total of 30 reads 合计¥30.
        holder.total.setText("合计¥" + order.totalPrice);
        holder.adapter.setList(order.goodsItems);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.order_status)
        TextView order_status;
        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;
        @BindView(R.id.total)
        TextView total;
        /**
         * Created with the holder and kept through recycling, so a rebind changes the data and not
         * the adapter.
         */
        OrderDetailAdapter adapter = new OrderDetailAdapter();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rv_goods.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Off so the inner list does not scroll on its own, leaving scrolling to the outer
            // list.
            rv_goods.setNestedScrollingEnabled(false);
            rv_goods.setAdapter(adapter);
        }
    }
}
