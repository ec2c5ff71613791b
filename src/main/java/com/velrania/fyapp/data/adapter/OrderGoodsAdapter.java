/*
 * Shows a list of GoodsItem entries as order rows with name, quantity, price and a Glide-loaded
 * cover image. Every row tap goes to the one OnClickOrderListener. No position or item is passed
 * along, so the listener cannot tell which row was tapped. setGoodsItems swaps the list and
 * redraws. The Context is captured from the first parent in onCreateViewHolder and reused for
 * Glide.
 */
package com.velrania.fyapp.data.adapter;

import android.content.Context;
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
import com.velrania.fyapp.data.entity.GoodsItem;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsHolder> {
    /**
     * Public and held by reference; while null, getItemCount reports zero rows.
     */
    public List<GoodsItem> goodsItems;
    Context context;
    /**
     * Must be set before the first row tap, because the click handler calls it without a null
     * check.
     */
    OnClickOrderListener onClickOrderListener;

    public void setOnClickOrderListener(OnClickOrderListener onClickOrderListener) {
        this.onClickOrderListener = onClickOrderListener;
    }

    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
        notifyDataSetChanged();
    }

    @Override
    public OrderGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached from the first parent seen, then reused for every inflate and image load.
        if (context == null)
            context = parent.getContext();
        return new OrderGoodsHolder(LayoutInflater.from(context).inflate(R.layout.order_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderGoodsHolder holder, int position) {
        BaseActivity.typeface(holder.goods_name, holder.goods_num, holder.goods_price);
        holder.goods_name.setText(goodsItems.get(position).goods.name);
        // A goodsCount of 2 is shown as "x2".
        holder.goods_num.setText("x" + goodsItems.get(position).goodsCount);
        holder.goods_price.setText(goodsItems.get(position).goods.price);
        Glide.with(context).load(goodsItems.get(position).goods.coverUrl).into(holder.goods_pic);
    }

    @Override
    public int getItemCount() {
        return goodsItems == null ? 0 : goodsItems.size();
    }

    public class OrderGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_pic)
        ImageView goods_pic;

        @BindView(R.id.goods_name)
        TextView goods_name;

        @BindView(R.id.goods_price)
        TextView goods_price;

        @BindView(R.id.goods_num)
        TextView goods_num;


        public OrderGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation, not on each bind. The inner class reads the
            // adapter's listener field when the tap happens, so a listener set after rows exist
            // still receives the taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOrderListener.onClickOrder();
                }
            });
        }
    }


    /**
     * Callback for a tap on any order row; it carries no arguments.
     */
    public interface OnClickOrderListener {
        void onClickOrder();
    }
}
