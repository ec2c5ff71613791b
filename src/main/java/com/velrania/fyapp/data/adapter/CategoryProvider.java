/*
 * Draws each GoodsCategory into a layout_exhibitions row: Glide loads coverUrl into the picture,
 * and the English name and the name go into the two text views. Each bind sets a click listener
 * that starts the activity returned by target(), with the category under the extra key
 * "GoodsCategory". Subclasses change only target(), as BrandListProvider does, to reuse the same
 * row for another destination.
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
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.shop.goods.list.GoodsListActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A goods block (category) with cover, English name and name, drawn like ExhibitionsAdapter's
 * rows. Tapping it opens {@link #target()} with the block as the "GoodsCategory" extra.
 */
public class CategoryProvider extends ItemViewProvider<GoodsCategory, CategoryProvider.ViewHolder> {

    /** The screen that lists a tapped block's goods. */
    protected Class<?> target() {
        // Default destination. It is called at tap time, so an override is used on every click.
        return GoodsListActivity.class;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_place)
        ImageView img_place;
        @BindView(R.id.museum_en)
        TextView museum_en;
        @BindView(R.id.museum_zn)
        TextView museum_zn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_exhibitions, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GoodsCategory category) {
        BaseActivity.typeface(holder.museum_en, holder.museum_zn);
        // Loading into the same ImageView again replaces Glide's earlier request for it, so a
        // recycled row shows its new cover.
        Glide.with(holder.img_place.getContext()).load(category.coverUrl).into(holder.img_place);
        holder.museum_en.setText(category.englishName);
        holder.museum_zn.setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category travels as an Intent extra, so GoodsCategory must be Serializable
                // or Parcelable for this putExtra call to compile.
                v.getContext().startActivity(new Intent(v.getContext(), target()).putExtra("GoodsCategory", category));
            }
        });
    }
}
