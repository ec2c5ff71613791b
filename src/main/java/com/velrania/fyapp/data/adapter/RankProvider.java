/*
 * Shows each String item of a multitype list as a single text row from layout_rank_item.
 * BaseActivity.typeface is applied to the text view before the string is set. The holder's view
 * field is filled by ButterKnife when the holder is created.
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

import me.drakeet.multitype.ItemViewProvider;

public class RankProvider extends ItemViewProvider<String, RankProvider.ViewHolder> {

    @NonNull
    @Override
    protected RankProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RankProvider.ViewHolder(inflater.inflate(R.layout.layout_rank_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RankProvider.ViewHolder holder, @NonNull String s) {
        BaseActivity.typeface(holder.tv_rank);
        // The string is shown exactly as given, with no formatting.
        holder.tv_rank.setText(s);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tv_rank;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fails if layout_rank_item has no tv_rank view of type TextView.
            ButterKnife.bind(this, itemView);
        }
    }
}
