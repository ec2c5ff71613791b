/*
 * Binds one wallet history entry to a row of item_account. The holder binds its three text views
 * once when it is created. Each bind applies the typeface and copies the entry's content, time and
 * value into those views as they stand, with no formatting.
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
import com.velrania.fyapp.data.entity.account.Detail;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One row of a wallet history: what it was, when, and the amount.
 */
public class AccountProvider extends ItemViewProvider<Detail, AccountProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_account, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Detail detail) {
        BaseActivity.typeface(holder.content, holder.time, holder.value);
        holder.content.setText(detail.content);
        holder.time.setText(detail.time);
        holder.value.setText(detail.value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.value)
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three bound fields from this row's view, so onBindViewHolder
            // can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
