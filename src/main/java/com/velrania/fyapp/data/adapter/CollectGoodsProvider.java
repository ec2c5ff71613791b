/*
 * Fills an item_collect_goods row for each collected Goods and turns its three touch targets into
 * OnGoodsListener calls: the share text, the collect text, and the whole row for detail. Listeners
 * are set again on each bind and capture that bind's goods, so a recycled row reports its current
 * item. Collecting is not changed here; the listener handles it, and the row shows a new state
 * only when it is bound again.
 */
package com.velrania.fyapp.data.adapter;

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

import me.drakeet.multitype.ItemViewProvider;

/**
 * A collected goods row: cover, name, price, a share button and a collect toggle. Every tap goes
 * to the listener, which must be set before rows show.
 */
public class CollectGoodsProvider extends ItemViewProvider<Goods, CollectGoodsProvider.ViewHolder> {

    /**
     * Read when a tap happens, not at bind time.
     */
    private OnGoodsListener onGoodsListener;

    public interface OnGoodsListener {
        void goodsShareListener(Goods goods);

        void goodsDetailListener(Goods goods);

        void goodsCollectListener(Goods goods);
    }

    public void setOnGoodsListener(OnGoodsListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        ImageView img;
        @BindView(R.id.goods_name)
        TextView name;
        @BindView(R.id.goods_price)
        TextView price;
        @BindView(R.id.goods_share)
        TextView share;
        @BindView(R.id.goods_collect)
        TextView collect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_collect_goods, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Goods goods) {
        BaseActivity.typeface(holder.name, holder.price, holder.share, holder.collect);
        holder.name.setText(goods.name);
        // The price follows a yuan sign as goods.price is turned into a string; for example, a
        // price of 99.5 reads ¥99.5.
        holder.price.setText("¥" + goods.price);
        // The label depends on isCollection: one text for goods already collected and another for
        // goods not yet collected.
        holder.collect.setText(goods.isCollection ? "取消收藏" : "收藏");
        // Glide shows the app logo when coverUrl fails to load.
        Glide.with(holder.img.getContext()).load(goods.coverUrl).error(R.mipmap.logo).into(holder.img);
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsListener.goodsShareListener(goods);
            }
        });
        // Share and collect are child views with their own click listeners, so tapping them does
        // not also fire the row's detail click.
        holder.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsListener.goodsCollectListener(goods);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsListener.goodsDetailListener(goods);
            }
        });
    }
}
