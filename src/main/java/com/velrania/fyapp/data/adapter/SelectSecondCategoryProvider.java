/*
 * Shows a GoodsCategoryTop as a single text row of a MultiType list and reports taps to one
 * optional listener. onCreateViewHolder makes the click listener once per holder. It reads the
 * category that onBindViewHolder last stored on the holder, so a recycled row reports the category
 * it currently shows.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.goods.GoodsCategoryTop;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The header of a second-level category group; tapping it chooses that category.
 */
public class SelectSecondCategoryProvider extends ItemViewProvider<GoodsCategoryTop, SelectSecondCategoryProvider.ViewHolder> {
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnCategoryListener listener;

    public void setOnCategoryListener(OnCategoryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Reuses the select_location layout, whose text view has the id location.
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.select_location, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // Reads the listener and the category at tap time, so a listener set after the rows
            // exist still receives taps.
            if (listener != null) listener.onSelect(holder.category);
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsCategoryTop category) {
        holder.category = category;
        BaseActivity.typeface(holder.location);
        holder.location.setText(category.name);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        GoodsCategoryTop category;
        @BindView(R.id.location)
        TextView location;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategoryListener {
        void onSelect(GoodsCategoryTop category);
    }
}
