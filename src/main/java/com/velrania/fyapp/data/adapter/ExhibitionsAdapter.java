/*
 * Lists goods categories as tappable cards, each showing a cover image loaded with Glide, an
 * English name and a name. Tapping a card opens GoodsListActivity with that GoodsCategory as the
 * "GoodsCategory" extra. setGoodsGroupsPlace supplies the list and redraws. The context taken from
 * the parent on the first onCreateViewHolder is kept and shared by image loading, inflation and
 * the click handler.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.shop.goods.list.GoodsListActivity;

import java.util.List;

public class ExhibitionsAdapter extends RecyclerView.Adapter<ExhibitionsAdapter.ExhibitionsHolder> {

    /**
     * Set from the parent the first time a holder is created and kept after that. RecyclerView
     * creates a holder before binding any row, so onBindViewHolder always finds it set.
     */
    Context context;
    List<GoodsCategory> goodsGroupsPlace;

    /**
     * Stores the reference as given; a null list yields zero rows.
     */
    public void setGoodsGroupsPlace(List<GoodsCategory> goodsGroupsPlace) {
        this.goodsGroupsPlace = goodsGroupsPlace;
        notifyDataSetChanged();
    }

    public class ExhibitionsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_place)
        ImageView img_place;
        @BindView(R.id.museum_en)
        TextView museum_en;
        @BindView(R.id.museum_zn)
        TextView museum_zn;

        public ExhibitionsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads the position at click time through getAdapterPosition instead of
            // capturing one, so it still picks the right category after the holder is recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsListActivity.class);
                    intent.putExtra("GoodsCategory", goodsGroupsPlace.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public ExhibitionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ExhibitionsHolder(LayoutInflater.from(context).inflate(R.layout.layout_exhibitions, parent, false));
    }

    @Override
    public void onBindViewHolder(ExhibitionsHolder holder, int position) {
        BaseActivity.typeface(holder.museum_en, holder.museum_zn);
        // The card reads its cover URL, English name and name from the same list entry the click
        // handler later sends as the extra.
        Glide.with(context).load(goodsGroupsPlace.get(position).coverUrl).into(holder.img_place);
        holder.museum_en.setText(goodsGroupsPlace.get(position).englishName);
        holder.museum_zn.setText(goodsGroupsPlace.get(position).name);

    }

    @Override
    public int getItemCount() {
        return goodsGroupsPlace == null ? 0 : goodsGroupsPlace.size();
    }


}
