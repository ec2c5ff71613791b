/*
 * Supplies MultiType rows for GoodsItem entries on an order comment screen, showing each item's
 * cover, name, price and count beside a comment field and a rating bar. As the user types, the row
 * writes the text back into goodsItem.goods.comment and shows the current length out of 100. The
 * item list itself therefore carries the comments to whatever code reads it afterwards.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.util.MyRatingBar;

import me.drakeet.multitype.ItemViewProvider;

public class OrderCommentProvider extends ItemViewProvider<GoodsItem, OrderCommentProvider.ViewHolder> {
    @NonNull
    @Override
    protected OrderCommentProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new OrderCommentProvider.ViewHolder(inflater.inflate(R.layout.layout_order_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderCommentProvider.ViewHolder holder, @NonNull GoodsItem goodsItem) {
        BaseActivity.typeface(holder.text_length, holder.goods_name, holder.goods_number, holder.order_comment);
        Glide.with(holder.goodsPic.getContext()).load(goodsItem.goods.coverUrl).into(holder.goodsPic);
        holder.goods_name.setText(goodsItem.goods.name);
        // The count is prefixed with x, so a goodsCount of 3 shows as x3.
        holder.goods_number.setText("x"+goodsItem.goodsCount);
        holder.goods_price.setText(goodsItem.goods.price);
        holder.order_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit the counter shows the length over 100: typing five characters
                // shows 5/100. The 100 is only display text, and this code does not cap the
                // length.
                holder.text_length.setText(editable.length()+"/100");
                // Stores the full text on the goods object after every edit, so the latest text is
                // what stays.
                goodsItem.goods.comment = editable.toString();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_pic)
        ImageView goodsPic;
        @BindView(R.id.goods_name)
        TextView goods_name;
        @BindView(R.id.goods_price)
        TextView goods_price;
        @BindView(R.id.goods_num)
        TextView goods_number;
        @BindView(R.id.order_comment)
        TextView order_comment;
        @BindView(R.id.rb_2)
        MyRatingBar myRatingBar;
        @BindView(R.id.text_length)
        TextView text_length;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
