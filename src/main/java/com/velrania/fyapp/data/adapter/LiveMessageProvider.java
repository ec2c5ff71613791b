/*
 * Binds one LiveMessage into a single-line chat row of a MultiType list, joining the sender's
 * nickname and the text with a full-width colon. The layout holds one TextView, and nothing here
 * handles taps or sets a typeface.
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
import com.velrania.fyapp.data.entity.live.LiveMessage;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A chat line of a live room, shown as "nickname：content".
 */
public class LiveMessageProvider extends ItemViewProvider<LiveMessage, LiveMessageProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_live_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LiveMessage liveMessage) {
        // For a nickname "x" and the content "hi", the row reads "x：hi".
        holder.message.setText(liveMessage.nickname + "：" + liveMessage.content);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
