/*
 * Binds one Goods into a grid cell of a MultiType list. The name and price go through the shared
 * typeface, and the cover is loaded by Glide, with the logo shown when loading fails. The click
 * listener is set at bind time and captures that Goods, so a tap starts GoodsDetailActivity with
 * it in the "goods" extra.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A goods cell of the two-column grids: cover, name and price. Tapping it opens the goods detail.
 */
public class GoodsProvider extends ItemViewProvider<Goods, GoodsProvider.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        ImageView img;
        @BindView(R.id.goods_name)
        TextView name;
        @BindView(R.id.goods_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_goods, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final Goods goods) {
        BaseActivity.typeface(holder.name, holder.price);
        holder.name.setText(goods.name);
        // The price is shown as it stands after the ¥ sign, with no number formatting applied
        // here.
        holder.price.setText("¥" + goods.price);
        Glide.with(holder.img.getContext()).load(goods.coverUrl).error(R.mipmap.logo).into(holder.img);
        // Rebinding replaces the listener, so a recycled cell opens the goods it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), GoodsDetailActivity.class).putExtra("goods", goods));
            }
        });
    }
}
