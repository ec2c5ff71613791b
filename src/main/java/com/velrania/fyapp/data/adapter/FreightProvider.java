/*
 * Renders Names items as radio-style rows showing the name and an on or off radio image taken from
 * isCheck. The holder keeps the bound Names, and its two click targets pass that item to the
 * hosting EditFreightActivity: view_intent calls checkFreight and view_check calls check. The
 * activity owns the selection; this provider only reflects isCheck when a row is bound again.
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
import butterknife.OnClick;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.mvp.self.goods.EditFreightActivity;

import me.drakeet.multitype.ItemViewProvider;

public class FreightProvider extends ItemViewProvider<Names, FreightProvider.ViewHolder> {

    @NonNull
    @Override
    protected FreightProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FreightProvider.ViewHolder(inflater.inflate(R.layout.item_freight, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FreightProvider.ViewHolder holder, @NonNull final Names names) {
        BaseActivity.typeface(holder.name);
        // Stored on the holder because the click methods run later and need the item bound now;
        // each rebind replaces it.
        holder.names = names;
        holder.name.setText(names.name);
        // A checked item shows btn_radio_on and any other shows the gray off image, so a recycled
        // row always shows its current item's state.
        if (names.isCheck) {
            holder.img_unify.setImageResource(R.mipmap.btn_radio_on);
        } else {
            holder.img_unify.setImageResource(R.mipmap.btn_radio_off_gray);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Names names;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img_unify)
        ImageView img_unify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Casts the row's context to EditFreightActivity, so this provider works only in a list
         * hosted directly by that activity. Any other host makes the tap throw ClassCastException.
         */
        @OnClick(R.id.view_intent)
        void viewIntent() {
            ((EditFreightActivity) itemView.getContext()).checkFreight(names);
        }

        /**
         * Passes the bound item to the activity's check. Any change to isCheck shows up only once
         * the list rebinds.
         */
        @OnClick(R.id.view_check)
        void viewCheck() {
            ((EditFreightActivity) itemView.getContext()).check(names);
        }
    }
}
