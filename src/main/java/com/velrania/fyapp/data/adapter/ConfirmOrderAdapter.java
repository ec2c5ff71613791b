/*
 * Shows one card per shop of an order being confirmed, each with its own goods list and an
 * editable remark box. setShopGoodses swaps in the whole list and redraws every row.
 * onBindViewHolder fills a recycled holder and then points it at its shop. From then on, the
 * holder's text watcher writes each edit straight back into that shop's leave_word, so the
 * caller's own ShopGoods objects carry what the user typed.
 */
package com.velrania.fyapp.data.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.ShopGoods;

import java.util.List;

/**
 * One row per shop of the order to confirm: the shop's name, its goods and a remark box whose
 * text is kept in the shop's leave_word.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ConfirmOrderHolder> {
    /**
     * Held by reference, as passed in, not copied; null until setShopGoodses runs, which
     * getItemCount reports as zero rows.
     */
    List<ShopGoods> shopGoodses;

    public void setShopGoodses(List<ShopGoods> shopGoodses) {
        this.shopGoodses = shopGoodses;
        notifyDataSetChanged();
    }

    @Override
    public ConfirmOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmOrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfirmOrderHolder holder, int position) {
        ShopGoods shopGoods = shopGoodses.get(position);
        BaseActivity.typeface(holder.shop_name, holder.leave_word);
        // The row forgets its former shop first, so showing this shop's remark writes into no other.
        holder.shopGoods = null;
        holder.shop_name.setText(shopGoods.shop.name);
        holder.leave_word.setText(shopGoods.shop.leave_word);
        // Linked only after both texts are set, so from here on each user edit goes to this shop
        // and not to the one the row showed before.
        holder.shopGoods = shopGoods;
        // Hands this shop's goods to the card's own inner adapter, which was created with the
        // holder and is kept across rebinds.
        holder.adapter.setList(shopGoods.goodsItems);
    }

    @Override
    public int getItemCount() {
        return shopGoodses == null ? 0 : shopGoodses.size();
    }

    public class ConfirmOrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name)
        TextView shop_name;

        @BindView(R.id.rv_goods)
        RecyclerView rv_goods;

        @BindView(R.id.leave_word)
        EditText leave_word;

        /**
         * The shop this row currently edits; it is null between rebinds, so the watcher ignores
         * the text that binding itself puts into the box.
         */
        ShopGoods shopGoods;
        OrderDetailAdapter adapter = new OrderDetailAdapter();

        public ConfirmOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rv_goods.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Off so the inner goods list does not scroll on its own inside the outer list.
            rv_goods.setNestedScrollingEnabled(false);
            rv_goods.setAdapter(adapter);
            leave_word.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit is stored as the whole current text, including an empty string
                    // when the box is cleared.
                    if (shopGoods != null) shopGoods.shop.leave_word = editable.toString();
                }
            });
        }
    }
}
