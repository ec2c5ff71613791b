/*
 * Binds a Recommend item to the layout_commend layout, whose holder looks up six image views and
 * six title views. Only title_1 and img_1 are filled: title_1 from recommend.title, and img_1 from
 * recommend.picUrl via Glide. The other ten views keep whatever the layout defines. The Context
 * used for Glide is taken from the first parent passed to onCreateViewHolder and shared by every
 * later bind.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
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
import com.velrania.fyapp.data.entity.Recommend;

import me.drakeet.multitype.ItemViewProvider;

public class RecommendViewProvider extends ItemViewProvider<Recommend, RecommendViewProvider.ViewHolder> {
    /**
     * Set once, from the first parent seen, and reused for every image load after that.
     */
    Context context;

    @NonNull
    @Override
    protected RecommendViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (context == null)
            context = parent.getContext();
        return new RecommendViewProvider.ViewHolder(inflater.inflate(R.layout.layout_commend, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendViewProvider.ViewHolder holder, @NonNull Recommend recommend) {
        holder.title_1.setText(recommend.title);
        // Glide loads asynchronously into img_1 using the cached context, so onCreateViewHolder
        // must have run at least once before any bind.
        Glide.with(context).load(recommend.picUrl).into(holder.img_1);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_1)
        ImageView img_1;

        @BindView(R.id.img_2)
        ImageView img_2;

        @BindView(R.id.img_3)
        ImageView img_3;

        @BindView(R.id.img_4)
        ImageView img_4;

        @BindView(R.id.img_5)
        ImageView img_5;

        @BindView(R.id.img_6)
        ImageView img_6;

        @BindView(R.id.title_1)
        TextView title_1;

        @BindView(R.id.title_2)
        TextView title_2;

        @BindView(R.id.title_3)
        TextView title_3;

        @BindView(R.id.title_4)
        TextView title_4;

        @BindView(R.id.title_5)
        TextView title_5;

        @BindView(R.id.title_6)
        TextView title_6;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
