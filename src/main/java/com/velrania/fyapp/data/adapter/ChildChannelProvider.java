/*
 * Shows each Product as an item_channel row. Glide loads pictureUrl and falls back to the logo on
 * error, tag goes into the title and name into the text below it. A tap builds an ArticleHot from
 * the product's id, name and target, with target becoming its type, and hands it to
 * IntangibleCulturalHeritageFragment.startInfo, which decides what to open.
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
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.mvp.show.article.home.fragment.IntangibleCulturalHeritageFragment;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A channel item: picture, tag and name. A tap opens it by its target, as the home channel does.
 */
public class ChildChannelProvider extends ItemViewProvider<Product, ChildChannelProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The click listener is made once per holder and reads holder.product at tap time, so it
        // follows whichever product the row was last bound to.
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_channel, parent, false));
        holder.itemView.setOnClickListener(v -> {
            ArticleHot articleHot = new ArticleHot();
            articleHot.id = holder.product.id;
            articleHot.name = holder.product.name;
            articleHot.type = holder.product.target;
            IntangibleCulturalHeritageFragment.startInfo(v.getContext(), articleHot);
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Product product) {
        // Set first, so a tap on this recycled row reports the new product.
        holder.product = product;
        BaseActivity.typeface(holder.title, holder.title_content);
        Glide.with(holder.img_pic.getContext()).load(product.pictureUrl).error(R.mipmap.logo).into(holder.img_pic);
        holder.title.setText(product.tag);
        holder.title_content.setText(product.name);
    }

    /**
     * Static, because it needs nothing from the enclosing provider.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        Product product;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title_content)
        TextView title_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
