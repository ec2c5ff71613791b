/*
 * Shows each Address as a row of item_address and passes a tapped row's address to an
 * OnAddressListener set by the screen. The holder binds its views once. Each bind fills name,
 * phone and detailAddress and sets a fresh click listener that captures that bind's address, so a
 * recycled row reports the address it shows now.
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
import com.velrania.fyapp.data.entity.Address;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Row of one receiving address: name, phone and address; a tap tells the listener.
 */
public class AddressProvider extends ItemViewProvider<Address, AddressProvider.ViewHolder> {
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnAddressListener onAddressListener;

    public void setOnAddressListener(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Address address) {
        BaseActivity.typeface(holder.user_name, holder.user_phone, holder.address);
        holder.user_name.setText(address.name);
        holder.user_phone.setText(address.phone);
        holder.address.setText(address.detailAddress);
        // The listener field is read when the tap happens, not at bind, so setting it after rows
        // are shown still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (onAddressListener != null) onAddressListener.onAddress(address);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView user_name;
        @BindView(R.id.user_phone)
        TextView user_phone;
        @BindView(R.id.address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAddressListener {
        void onAddress(Address address);
    }
}
