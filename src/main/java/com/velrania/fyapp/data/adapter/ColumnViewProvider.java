/*
 * Shared row binder for the three article kinds: each subclass only says which picture URLs its
 * Article subtype has, and this class lays out up to three of them. Click listeners are set once
 * per holder in onCreateViewHolder and read holder.article, which onBindViewHolder overwrites, so
 * taps follow the current item. A row tap starts ArticleDetailActivity with a new Article built
 * from the id; the like and collect areas call the shared OnItemListener when one is set.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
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
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.show.article.detail.ArticleDetailActivity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * An article row: title, text, up to three pictures, author, like and collect. Tapping the row
 * opens the article; like and collect go to the listener. Each kind of article gives its pictures.
 */
public abstract class ColumnViewProvider<T extends Article> extends ItemViewProvider<T, ColumnViewProvider.ViewHolder> {
    /**
     * Taken from the parent of the first holder created, then reused for every row's activity
     * start and Glide load.
     */
    private Context context;
    private ColumnArticleViewProvider.OnItemListener listener;

    public void setOnItemListener(ColumnArticleViewProvider.OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * May return null or any number of URLs; only the first three are shown.
     */
    abstract List<String> pictures(T article);

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (context == null) context = parent.getContext();
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_column_article, parent, false));
        // A fresh Article made from the id alone is passed, not the row's own object.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("Article", new Article(holder.article.id))));
        holder.itemView.findViewById(R.id.lin_zan).setOnClickListener(v -> {
            if (listener != null) listener.setZanListener(holder.article);
        });
        holder.itemView.findViewById(R.id.lin_collect).setOnClickListener(v -> {
            if (listener != null) listener.setCollectListener(holder.article);
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T article) {
        holder.article = article;
        BaseActivity.typeface(holder.title, holder.content, holder.author, holder.zanNum, holder.collectNum);
        holder.title.setText(article.title);
        holder.content.setText(article.content);
        // Without a user the line shows only the time; otherwise it shows the nickname, two
        // spaces, then the time, so nickname "Ann" and time "10:20" give "Ann  10:20".
        holder.author.setText(article.user == null ? article.time : article.user.nickname + "  " + article.time);
        holder.zanNum.setText(article.praiseCount);
        holder.collectNum.setText(article.collectCount);
        // Filled or outline icons are chosen from the article's own isPraise and isCollection
        // flags, which change only when the row is bound again.
        holder.img_zan.setImageResource(article.isPraise ? R.mipmap.zan : R.mipmap.zan1);
        holder.collect.setImageResource(article.isCollection ? R.mipmap.collect : R.mipmap.collect1);
        List<String> pictures = pictures(article);
        ImageView[] images = {holder.img1, holder.img2, holder.img3};
        // Each of the three image slots is shown and loaded when a picture exists at its index,
        // and hidden otherwise. For example, two pictures show img1 and img2 and hide img3, and a
        // null list hides all three.
        for (int i = 0; i < images.length; i++) {
            if (pictures != null && i < pictures.size()) {
                images[i].setVisibility(View.VISIBLE);
                Glide.with(context).load(pictures.get(i)).into(images[i]);
            } else images[i].setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Article article;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.img_zan)
        ImageView img_zan;
        @BindView(R.id.zanNum)
        TextView zanNum;
        @BindView(R.id.collect)
        ImageView collect;
        @BindView(R.id.collectNum)
        TextView collectNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
