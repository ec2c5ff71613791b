/*
 * Lists the reviews of a goods in one list that the adapter owns, which setList either refills or
 * extends. Each bind fills a row from one GoodsEvaluate. It hooks the praise button to that same
 * review object, so the listener receives the review the row shows. getList exposes the live list
 * to the caller.
 */
package com.velrania.fyapp.data.adapter;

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
import com.velrania.fyapp.data.entity.GoodsEvaluate;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews of a goods: writer, text, time and a praise button with the count. A praise tap goes to
 * the listener, which must be set before rows show.
 */
public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.ViewHolder> {
    /**
     * Final and owned here: setList copies entries in rather than keeping the caller's list, and
     * getList hands out this same list.
     */
    private final List<GoodsEvaluate> list = new ArrayList<>();
    private IsPraiseCommentListener isPraiseCommentListener;

    public interface IsPraiseCommentListener {
        void isPraiseListener(GoodsEvaluate goodsEvaluate);
    }

    public void setIsPraiseCommentListener(IsPraiseCommentListener isPraiseCommentListener) {
        this.isPraiseCommentListener = isPraiseCommentListener;
    }

    /**
     * Replaces the reviews when refresh is true, else appends them. A null list adds nothing.
     */
    public void setList(List<GoodsEvaluate> data, boolean refresh) {
        if (refresh) list.clear();
        // For example, refresh false with three new reviews on top of ten gives thirteen rows,
        // while refresh true with null gives none.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    public List<GoodsEvaluate> getList() {
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userIcon)
        ImageView icon;
        @BindView(R.id.userName)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.praise)
        TextView praise;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsEvaluate evaluate = list.get(position);
        BaseActivity.typeface(holder.name, holder.content, holder.time, holder.praise);
        if (evaluate.user != null) {
            holder.name.setText(evaluate.user.nickname);
            // Glide loads the avatar into the row and shows the app logo when the load fails.
            Glide.with(holder.icon.getContext()).load(evaluate.user.avatarUrl).error(R.mipmap.logo).into(holder.icon);
        }
        holder.content.setText(evaluate.content);
        holder.time.setText(evaluate.time);
        holder.praise.setText(evaluate.praiseCount);
        // zan marks a review the user has praised and zan1 one not praised; the icon sits to the
        // left of the count.
        holder.praise.setCompoundDrawablesWithIntrinsicBounds(evaluate.isPraise ? R.mipmap.zan : R.mipmap.zan1, 0, 0, 0);
        holder.praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the review captured at bind time; each bind sets a new click listener,
                // replacing the one from the row's earlier use.
                isPraiseCommentListener.isPraiseListener(evaluate);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
