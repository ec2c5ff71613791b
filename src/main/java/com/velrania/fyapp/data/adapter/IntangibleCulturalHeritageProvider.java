/*
 * Renders a RecommendProduct group as a title, a "more" link and a LinearLayout holding one card
 * per product. A ChildChannelProvider builds and binds the cards directly, outside any adapter,
 * and they are rebuilt on every bind. The "more" listener is set once per holder and reads the
 * group stored on that holder. It therefore opens RecommendationBitActivity for the group the row
 * last bound.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.mvp.show.article.channel.RecommendationBitActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A product group of the heritage channel: its title, its items as cards that open by their target,
 * and "more", which lists the whole group.
 */
public class IntangibleCulturalHeritageProvider extends ItemViewProvider<RecommendProduct, IntangibleCulturalHeritageProvider.ViewHolder> {
    /**
     * Used only to create and bind card views; it is not registered with any adapter.
     */
    private final ChildChannelProvider cards = new ChildChannelProvider();

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_product_group, parent, false));
        // Reads holder.group at tap time, so a recycled holder sends the group it currently shows
        // as the "RecommendProduct" extra.
        holder.more.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), RecommendationBitActivity.class).putExtra("RecommendProduct", holder.group)));
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommendProduct group) {
        holder.group = group;
        BaseActivity.typeface(holder.title, holder.more);
        holder.title.setText(group.title);
        // Cards of the previous group are dropped first; without this a recycled row would keep
        // its old cards and append the new ones after them.
        holder.items.removeAllViews();
        // A group with no item list shows only its title and the "more" link.
        if (group.items == null) return;
        for (Product product : group.items) {
            // Each product gets a fresh card view on every bind, with none reused, so a group of
            // five products builds five views each time the row is bound.
            ChildChannelProvider.ViewHolder card = cards.onCreateViewHolder(LayoutInflater.from(holder.items.getContext()), holder.items);
            cards.onBindViewHolder(card, product);
            holder.items.addView(card.itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecommendProduct group;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.isMore)
        TextView more;
        @BindView(R.id.view_product)
        LinearLayout items;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
