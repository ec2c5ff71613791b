/*
 * Provides MultiType rows for User items. onCreateViewHolder inflates user_item into a ViewHolder
 * whose constructor has ButterKnife fill userIcon, and onBindViewHolder then sets the image.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.User;

import me.drakeet.multitype.ItemViewProvider;

public class RedPacketProvider extends ItemViewProvider<User,RedPacketProvider.ViewHolder> {

    @NonNull
    @Override
    protected RedPacketProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                                                @NonNull ViewGroup viewGroup) {
        // With attachToRoot false the RecyclerView adds the row itself, while viewGroup still
        // supplies the layout params.
        return new ViewHolder(layoutInflater.inflate(R.layout.user_item,viewGroup,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RedPacketProvider.ViewHolder demoHolder,
                                    @NonNull User demo) {
        // The User is not read, so every row shows the same bg_card image.
        demoHolder.userIcon.setImageResource(R.mipmap.bg_card);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userIcon)
        ImageView userIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before any bind, because onBindViewHolder reads userIcon.
            ButterKnife.bind(this, itemView);
        }

    }


}
