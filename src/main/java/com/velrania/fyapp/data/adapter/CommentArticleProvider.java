/*
 * Binds each CommentArticle to an item_comment_article row and forwards two taps to an optional
 * OnArticleCommentListener: the article title to onArticleClick and the like area to
 * onZanListener. Both listeners are attached once when the holder is made and read holder.comment,
 * which each bind replaces, so taps report the comment now shown. Only the title and the like area
 * react; the rest of the row has no click handler here.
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

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.comment.CommentArticle;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A comment row: author, time, text, like, and the title of its article when it has one. Tapping
 * the title or the like goes to the listener.
 */
public class CommentArticleProvider extends ItemViewProvider<CommentArticle, CommentArticleProvider.ViewHolder> {
    private OnArticleCommentListener listener;

    public void setOnArticleCommentListener(OnArticleCommentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_comment_article, parent, false));
        holder.articleTitle.setOnClickListener(v -> {
            if (listener != null) listener.onArticleClick(holder.comment);
        });
        holder.itemView.findViewById(R.id.lin_zan).setOnClickListener(v -> {
            if (listener != null) listener.onZanListener(holder.comment);
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentArticle comment) {
        holder.comment = comment;
        BaseActivity.typeface(holder.author, holder.time, holder.content, holder.articleTitle, holder.zanNum);
        // A comment without a user shows an empty author.
        holder.author.setText(comment.user == null ? null : comment.user.nickname);
        holder.time.setText(comment.time);
        holder.content.setText(comment.content);
        holder.articleTitle.setText(comment.articleTitle);
        // Hidden only when articleTitle is null; an empty string keeps a visible, empty title that
        // still takes taps.
        holder.articleTitle.setVisibility(comment.articleTitle == null ? View.GONE : View.VISIBLE);
        holder.zanNum.setText(comment.praiseCount);
        // The like icon follows isPraise and changes only when the row is bound again.
        holder.img_zan.setImageResource(comment.isPraise ? R.mipmap.zan : R.mipmap.zan1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last bound comment; null until the first bind, and set before the views are filled.
         */
        CommentArticle comment;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.articleTitle)
        TextView articleTitle;
        @BindView(R.id.img_zan)
        ImageView img_zan;
        @BindView(R.id.zanNum)
        TextView zanNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both calls get the comment of the row that was tapped, read at tap time.
     */
    public interface OnArticleCommentListener {
        void onArticleClick(CommentArticle comment);

        void onZanListener(CommentArticle comment);
    }
}
