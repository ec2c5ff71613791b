/*
 * Shows a list of GoodsItem entries as order rows. setList swaps in the list and redraws.
 * onCreateViewHolder inflates order_goods_item and lets ButterKnife bind its views.
 * onBindViewHolder fills name, quantity, price and spec text, then loads the cover image with
 * Glide. The Context Glide uses is taken from the first parent passed to onCreateViewHolder, so a
 * holder must be created before any bind runs.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.GoodsItem;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailHolder> {
    /**
     * Held by reference, exactly as passed to setList; it stays null until then, and getItemCount
     * reports zero rows for null.
     */
    List<GoodsItem> list;
    Context context;

    public void setList(List<GoodsItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached once from the first parent and reused for every later inflate and Glide load.
        if (context == null)
            context = parent.getContext();
        return new OrderDetailHolder(LayoutInflater.from(context).inflate(R.layout.order_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderDetailHolder holder, int position) {
        BaseActivity.typeface(holder.goods_name, holder.goods_num, holder.goods_price, holder.model);
        holder.goods_name.setText(list.get(position).goods.name);
        // Quantity gets an x prefix: a goodsCount of 3 is shown as "x3".
        holder.goods_num.setText("x" + list.get(position).goodsCount);
        holder.goods_price.setText(list.get(position).goods.price);
        holder.model.setText(list.get(position).goods.spec);
        // Glide loads asynchronously into goods_pic, using the cached context rather than the
        // holder's own view context.
        Glide.with(context).load(list.get(position).goods.coverUrl).into(holder.goods_pic);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class OrderDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_pic)
        ImageView goods_pic;

        @BindView(R.id.goods_name)
        TextView goods_name;

        @BindView(R.id.goods_price)
        TextView goods_price;

        @BindView(R.id.goods_num)
        TextView goods_num;

        @BindView(R.id.model)
        TextView model;


        public OrderDetailHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView; this fails if order_goods_item lacks
            // any of the five ids.
            ButterKnife.bind(this, itemView);

        }
    }
}
