/*
 * Renders each collected Shop as an item_collect_shop row with cover, name and a collect label,
 * and routes taps to an OnShopListener. The collect label goes to onIsCollectListener and the rest
 * of the row to onShopHomeListener. Each bind sets new listeners that capture that bind's shop, so
 * a recycled row reports the shop it currently shows.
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
import com.velrania.fyapp.data.entity.Shop;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A collected shop row: cover, name and a collect toggle. Taps go to the listener, which must be
 * set before rows show.
 */
public class CollectShopProvider extends ItemViewProvider<Shop, CollectShopProvider.ViewHolder> {

    private OnShopListener onShopListener;

    /**
     * Callers implement both calls: one for a tap on the row itself, one for a tap on the collect
     * label.
     */
    public interface OnShopListener {
        void onShopHomeListener(Shop shop);

        void onIsCollectListener(Shop shop);
    }

    public void setOnShopListener(OnShopListener onShopListener) {
        this.onShopListener = onShopListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.isCollect)
        TextView collect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_collect_shop, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Shop shop) {
        BaseActivity.typeface(holder.name, holder.collect);
        holder.name.setText(shop.name);
        // The label depends on isCollection and changes only when the row is bound again after the
        // shop's flag changes.
        holder.collect.setText(shop.isCollection ? "取消收藏" : "收藏店铺");
        // The logo is shown when coverUrl cannot be loaded.
        Glide.with(holder.head.getContext()).load(shop.coverUrl).error(R.mipmap.logo).into(holder.head);
        holder.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShopListener.onIsCollectListener(shop);
            }
        });
        // The collect label has its own listener, so a tap on it does not also reach this row-wide
        // one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShopListener.onShopHomeListener(shop);
            }
        });
    }
}
