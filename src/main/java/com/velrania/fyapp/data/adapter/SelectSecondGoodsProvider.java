/*
 * Binds a GoodsCategoryGoods into the item_channel layout, showing the name of its categoryThird.
 * A flag chosen at construction decides, for every cell this instance draws, whether the picture
 * view is shown and loaded. One instance therefore draws either picture cells or text-only cells.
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
import com.velrania.fyapp.data.entity.goods.GoodsCategoryGoods;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A third-level category cell: its name, and its picture when showPicture is set.
 */
public class SelectSecondGoodsProvider extends ItemViewProvider<GoodsCategoryGoods, SelectSecondGoodsProvider.ViewHolder> {
    /**
     * Fixed for the life of the instance.
     */
    private final boolean showPicture;

    public SelectSecondGoodsProvider(boolean showPicture) {
        this.showPicture = showPicture;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsCategoryGoods goods) {
        BaseActivity.typeface(holder.title_content);
        holder.title_content.setText(goods.categoryThird.name);
        // Set on every bind, so a recycled cell never keeps the visibility it had before.
        holder.img_pic.setVisibility(showPicture ? View.VISIBLE : View.GONE);
        // Skipped when the picture is hidden, so no image request is made for a cell that shows no
        // picture.
        if (showPicture) Glide.with(holder.img_pic.getContext()).load(goods.categoryThird.pictureUrl).into(holder.img_pic);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.title_content)
        TextView title_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
