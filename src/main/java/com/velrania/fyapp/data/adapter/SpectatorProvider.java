/*
 * Binds each User of a live room's spectator list into a single ImageView; avatarUrl is the only
 * field read, and Glide loads it.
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

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.User;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The avatar of a spectator of a live room.
 */
public class SpectatorProvider extends ItemViewProvider<User, SpectatorProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_spectator, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull User user) {
        // When the avatar fails to load, the app logo is shown in its place.
        Glide.with(holder.avatar.getContext()).load(user.avatarUrl).error(R.mipmap.logo).into(holder.avatar);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_spectator)
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
