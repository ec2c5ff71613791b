/*
 * Shows IP strings as tappable rows in a MultiType list. Binding sets the row text and keeps the
 * string on the holder. A row tap hands that string to the SelectIp listener, if one is set.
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

import me.drakeet.multitype.ItemViewProvider;

public class IpProvider extends ItemViewProvider<String, IpProvider.ViewHolder> {
    SelectIp selectIp;

    public void setSelectIp(SelectIp selectIp) {
        this.selectIp = selectIp;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ip_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String ip) {
        BaseActivity.typeface(holder.ip_name);
        holder.ip_name.setText(ip);
        // Kept on the holder because its click listener is created once, in the constructor, and
        // must report the string from the latest bind.
        holder.ip = ip;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_name)
        TextView ip_name;
        String ip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored.
                    if (selectIp != null) {
                        selectIp.onIp(ip);
                    }
                }
            });
        }
    }

    /**
     * Receives the IP string of the tapped row.
     */
    public interface SelectIp {
        void onIp(String ip);
    }
}
